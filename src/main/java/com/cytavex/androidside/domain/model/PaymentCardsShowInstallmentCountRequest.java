/*
 * A Gson body with an amount and a journey id; both are primitives, so both are always sent.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class PaymentCardsShowInstallmentCountRequest {

    @SerializedName("amount")
    public double amount;
    @SerializedName("journey-id")
    public int journeyId;
}
