/*
 * Response model carrying one String in data, exposed through getData and setData.
 */
package com.cytavex.androidside.models;

public class ResponseSystemTime extends ResponseTemplate{
    String data ;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }




}
