/*
 * Response model carrying one boolean in data; declaring the field after isData changes nothing.
 */
package com.cytavex.androidside.models;

public class ResponseSetAlarm extends ResponseTemplate{
    public boolean isData() {
        return data;
    }

    boolean data;


    public void setData(boolean data) {
        this.data = data;
    }

}
