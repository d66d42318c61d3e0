/*
 * One geo area to search within: a numeric geo id and a location type.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityGeoBasedParams {

    @SerializedName("geoId")
    public int geoId;
    @SerializedName("locationType")
    public int locationType;
}
