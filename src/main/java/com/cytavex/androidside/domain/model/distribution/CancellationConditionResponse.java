package com.cytavex.androidside.domain.model.distribution;

import com.google.gson.annotations.SerializedName;

public class CancellationConditionResponse {

    @SerializedName("is-cancel-allowed")
    public boolean isCancelAllowed;
    @SerializedName("penalty-total")
    public Double penaltyTotal;
    @SerializedName("price-total")
    public Double priceTotal;
    @SerializedName("refund-total")
    public Double refundTotal;
}
