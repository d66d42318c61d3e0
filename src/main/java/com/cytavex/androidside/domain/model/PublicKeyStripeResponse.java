package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/** The Stripe publishable key the app pays with (payment/getpublickeyandsecretkeyofstripe). */
public class PublicKeyStripeResponse {

    @SerializedName("stripe-pubkey")
    public String stripePubkey;
}
