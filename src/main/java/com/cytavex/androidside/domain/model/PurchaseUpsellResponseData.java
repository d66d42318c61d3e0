/*
 * One key-value entry of an upsell purchase answer: the offer bought and its PurchaseUpsellState
 * outcome.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.google.gson.annotations.SerializedName;

public class PurchaseUpsellResponseData {

    @SerializedName("key")
    public UpsellOffer key;
    @SerializedName("value")
    public PurchaseUpsellState value;
}
