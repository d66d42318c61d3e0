/*
 * Holds an airport or city location of a flight search as Gson reads it. Missing numeric keys read
 * as 0 and a missing "is-domestic" reads as false, so a zero id cannot be told apart from an
 * absent one.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightLocation {

    @SerializedName("airport-code")
    public String airportCode;
    @SerializedName("airport-name")
    public String airportName;
    @SerializedName("city-id")
    public int cityID;
    @SerializedName("country-code")
    public int countryCode;
    @SerializedName("country-id")
    public String countryId;
    @SerializedName("id")
    public int id;
    @SerializedName("is-domestic")
    public boolean isDomestic;
    @SerializedName("location-id")
    public long locationID;
    @SerializedName("location-name")
    public String locationName;
    @SerializedName("long-name")
    public String longName;
    @SerializedName("name")
    public String name;
    @SerializedName("short-name")
    public String shortName;
}
