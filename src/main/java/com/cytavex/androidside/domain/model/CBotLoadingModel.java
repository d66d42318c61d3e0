package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson holder with a single string read from the key prod.
 */
public class CBotLoadingModel {

    @SerializedName("prod")
    public String prod;
}
