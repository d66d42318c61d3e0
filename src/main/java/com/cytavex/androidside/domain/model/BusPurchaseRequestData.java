package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class BusPurchaseRequestData {

    @SerializedName("installment-count")
    public Integer installmentCount;
    @SerializedName("order-code")
    public String orderCode;
}
