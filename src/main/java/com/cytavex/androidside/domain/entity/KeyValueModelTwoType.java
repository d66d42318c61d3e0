package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A key of type K with a value of type V.
 */
public class KeyValueModelTwoType<K, V> {

    @SerializedName("key")
    public K key;
    @SerializedName("value")
    public V value;

    public KeyValueModelTwoType() {
    }

    public KeyValueModelTwoType(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
