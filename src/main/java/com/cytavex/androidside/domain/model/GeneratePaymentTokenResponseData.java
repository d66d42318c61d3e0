package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class GeneratePaymentTokenResponseData {

    @SerializedName("token")
    public String token;
}
