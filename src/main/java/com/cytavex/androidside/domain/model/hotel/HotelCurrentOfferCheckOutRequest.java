package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * hotel/getcurrentofferforcheckout: the room offer chosen in the hotel detail, in the search that
 * found it (the names as HotelOffersRequestModel sends them).
 */
public class HotelCurrentOfferCheckOutRequest {

    @SerializedName("searchId")
    public String searchId;
    @SerializedName("offerId")
    public String offerId;
    @SerializedName("productId")
    public String productId;
}
