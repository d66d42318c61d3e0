/*
 * Request body carrying a single parameter key string, set by the constructor.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class ActiveCurrencyRequest {

    @SerializedName("parameter-key")
    public String parameterKey;

    public ActiveCurrencyRequest(String parameterKey) {
        this.parameterKey = parameterKey;
    }
}
