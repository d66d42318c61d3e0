package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * The Stripe payment intent created for a bus order paid with Google Pay: its id, the client
 * secret the Google Pay launcher confirms it with, and the order code kept in its metadata.
 */
public class CreatePaymentIntentStripeResponse {

    @SerializedName("id")
    public String id;
    @SerializedName("client_secret")
    public String clientSecret;
    @SerializedName("metadata")
    public MetaData metaData;

    public static class MetaData {
        @SerializedName("OrderCode")
        public String OrderCode;
    }
}
