package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** hotel/begintransanction: the offer whose booking begins (its answer's code is the order code). */
public class HotelBeginTransanctionRequest {

    @SerializedName("searchId")
    public String searchId;
    @SerializedName("offerId")
    public String offerId;
    @SerializedName("productId")
    public String productId;
}
