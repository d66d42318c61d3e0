/*
 * Response model carrying a single boolean result in data, read through isData.
 */
package com.cytavex.androidside.models;

public class ResponseContactForm extends ResponseTemplate{

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
