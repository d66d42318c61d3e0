package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * hotel/purchase: the saved checkout activity of a begun transaction, paid by the card
 * (HotelSubPayment, as HotelPaymentCreditCardFragment builds it), with the coupon applied on the checkout, if one is.
 */
public class HotelPurchaseRequest {

    @SerializedName("beginTransactionCode")
    public String beginTransactionCode;
    @SerializedName("activityId")
    public String activityId;
    @SerializedName("payment")
    public HotelSubPayment payment;
    @SerializedName("couponCode")
    public String couponCode;
}
