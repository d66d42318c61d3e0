package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A value of type T with the status the backend gives it (for example whether a fare offers it).
 */
public class StatusValueModel<T> {

    @SerializedName("status")
    public Integer status;
    @SerializedName("value")
    public T value;

    public StatusValueModel() {
    }

    public StatusValueModel(Integer status, T value) {
        this.status = status;
        this.value = value;
    }
}
