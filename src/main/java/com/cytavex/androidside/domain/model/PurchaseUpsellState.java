package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of buying one upsell: whether it succeeded and the state the backend reports.
 */
public class PurchaseUpsellState {

    @SerializedName("success")
    public boolean success;
    @SerializedName("state")
    public String state;
}
