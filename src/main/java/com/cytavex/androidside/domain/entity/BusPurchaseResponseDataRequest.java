package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusPurchaseResponseDataRequest {

    @SerializedName("terminal-method")
    public PaymentOption terminalMethod;
}
