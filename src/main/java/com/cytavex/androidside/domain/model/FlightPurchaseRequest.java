package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class FlightPurchaseRequest {

    @SerializedName("installment-count")
    public int installmentCount;
}
