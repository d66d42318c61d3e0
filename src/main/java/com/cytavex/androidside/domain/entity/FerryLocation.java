/*
 * Gson-mapped ferry location with a String id, unlike the long ids of BusLocation, plus location,
 * long and short names.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FerryLocation {

    @SerializedName("id")
    public String id;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("long-name")
    public String longName;
    @SerializedName("short-name")
    public String shortName;
}
