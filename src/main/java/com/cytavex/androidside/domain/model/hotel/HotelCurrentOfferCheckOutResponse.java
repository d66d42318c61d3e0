package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** hotel/getcurrentofferforcheckout's answer: the offer as it stands now (its current price). */
public class HotelCurrentOfferCheckOutResponse {

    @SerializedName("offer")
    public HotelOfferModel offer;
}
