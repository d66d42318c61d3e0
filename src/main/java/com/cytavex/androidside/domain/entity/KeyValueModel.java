package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A string key with a value of type T.
 */
public class KeyValueModel<T> {

    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public T value;

    public KeyValueModel(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
