package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class BusPurchaseResponseData {

    @SerializedName("completed")
    public Boolean completed;
    @SerializedName("success")
    public Boolean success;
}
