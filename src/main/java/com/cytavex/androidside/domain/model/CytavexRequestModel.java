package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every backend request: the payload travels in data.
 */
public class CytavexRequestModel<T> {

    @SerializedName("data")
    public T data;

    public CytavexRequestModel() {
    }

    public CytavexRequestModel(T data) {
        this.data = data;
    }
}
