/*
 * Request body for creating a Stripe payment intent for a journey and an order; Gson writes
 * journeyId as an int and the rest as strings.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentIntentStripeRequest {

    @SerializedName("journey-id")
    public int journeyId;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("terms-and-conditions")
    public String termsAndConditions;
    @SerializedName("wallet")
    public String wallet;
}
