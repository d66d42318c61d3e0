package com.cytavex.androidside.models.flightmodel.journeyclasses;

import com.google.gson.annotations.SerializedName;

/**
 * An airport of the older flight search answer, kept in the airport map by its code. Written from
 * its callers (the flight screens show its name and IATA code).
 */
public class AirportValue implements java.io.Serializable {
    @SerializedName("iata-code")
    private String iataCode;
    @SerializedName("name")
    private String name;

    public String getIataCode() {
        return iataCode;
    }

    public String getName() {
        return name;
    }
}
