/*
 * One facility of a room offer, given as a name and an icon string.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelOffersFacilities {

    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
}
