/*
 * Wraps the hotel banner data under a "data" key; there is no constructor, so the field is set
 * directly.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class HotelSuccessBannerRequestModel {

    @SerializedName("data")
    public HotelSuccessBannerRequestDataModel data;
}
