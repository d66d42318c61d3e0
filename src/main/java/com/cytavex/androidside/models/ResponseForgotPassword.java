/*
 * Response model carrying one String in data, beside the ResponseTemplate fields.
 */
package com.cytavex.androidside.models;

public class ResponseForgotPassword extends ResponseTemplate{

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
