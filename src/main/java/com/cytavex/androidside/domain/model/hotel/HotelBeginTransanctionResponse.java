/*
 * The answer to beginning a hotel booking: the transaction code that later calls such as
 * HotelBookingDetailRequest send back, and the payment options.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.google.gson.annotations.SerializedName;

public class HotelBeginTransanctionResponse {

    @SerializedName("beginTransactionCode")
    public String beginTransactionCode;
    @SerializedName("paymentOptions")
    public AllocateDataPaymentOption paymentOptions;
}
