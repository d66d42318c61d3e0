/*
 * Payment part of a bus purchase, set by the constructor: a nullable Integer terminal id and the
 * card data.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusPurchasePayment {

    @SerializedName("terminal-id")
    public Integer terminalId;
    @SerializedName("card")
    public PurchasePaymentCard card;

    public BusPurchasePayment(Integer terminalId, PurchasePaymentCard card) {
        this.terminalId = terminalId;
        this.card = card;
    }
}
