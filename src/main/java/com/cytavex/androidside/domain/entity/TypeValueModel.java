package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A value of type V tagged with a type of type T (for example a passenger type and its price).
 */
public class TypeValueModel<T, V> {

    @SerializedName("type")
    public T type;
    @SerializedName("value")
    public V value;

    public TypeValueModel(T type, V value) {
        this.type = type;
        this.value = value;
    }
}
