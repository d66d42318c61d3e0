/*
 * One payment option of a hotel or an offer, given as a numeric type.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class PaymentOptions {

    @SerializedName("paymentType")
    public int paymentType;
}
