/*
 * One geographic location in a hotel's product info: its name and its numeric level.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelProductInfoGeoBaseLocationsResponseModel {

    @SerializedName("level")
    public int level;
    @SerializedName("name")
    public String name;
}
