/*
 * A latitude and longitude pair; a missing value reads as 0.0.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class GeoLocation {

    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
