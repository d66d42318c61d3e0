/*
 * Inner data of a hotel success banner request: the check-in date as a string and the city id.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class HotelSuccessBannerRequestDataModel {

    @SerializedName("check-in-date")
    public String checkInDate;
    @SerializedName("city-id")
    public int cityId;

    public HotelSuccessBannerRequestDataModel(String checkInDate, int cityId) {
        this.checkInDate = checkInDate;
        this.cityId = cityId;
    }
}
