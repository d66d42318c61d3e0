/*
 * Where a hotel stands relative to the nearest city centre: the distance, the location and its
 * name, and display flags.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class NearestCityCenter {

    /**
     * The distance comes twice: distanceKm as a number and distanceM as a String.
     */
    @SerializedName("distanceKm")
    public double distanceKm;
    @SerializedName("distanceM")
    public String distanceM;
    @SerializedName("geoLocation")
    public GeoLocation geoLocation;
    @SerializedName("isCityCenter")
    public boolean isCityCenter;
    @SerializedName("isShowCityCenterDistanceInfo")
    public boolean isShowCityCenterDistanceInfo;
    @SerializedName("isShowCityCenterPin")
    public boolean isShowCityCenterPin;
    @SerializedName("locationName")
    public String locationName;
}
