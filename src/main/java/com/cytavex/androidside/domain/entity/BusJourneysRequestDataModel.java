/*
 * Request body for a bus journey search, filled through the constructor. Both ids are primitive
 * longs, so Gson always writes them, while departureDate is a String in whatever format the caller
 * passes.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusJourneysRequestDataModel {

    @SerializedName("origin-id")
    public long originId;
    @SerializedName("destination-id")
    public long destinationId;
    @SerializedName("departure-date")
    public String departureDate;

    public BusJourneysRequestDataModel(long originId, long destinationId, String departureDate) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.departureDate = departureDate;
    }
}
