/*
 * Response model carrying one boolean in data, read through isData and set by setData.
 */
package com.cytavex.androidside.models;

public class ResponseValidate extends ResponseTemplate {

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
