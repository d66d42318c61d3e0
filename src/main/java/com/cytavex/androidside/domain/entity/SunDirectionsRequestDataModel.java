/*
 * Request for sun directions along a trip: origin and destination ids, the journey duration and
 * the departure date as text.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class SunDirectionsRequestDataModel {

    @SerializedName("origin-id")
    public long originId;
    @SerializedName("destination-id")
    public long destinationId;
    @SerializedName("journey-duration")
    public int journeyDuration;
    @SerializedName("departure-date")
    public String departureDate;

    /**
     * Sets all four fields at once, so nothing is left at its default.
     */
    public SunDirectionsRequestDataModel(long originId, long destinationId, int journeyDuration, String departureDate) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.journeyDuration = journeyDuration;
        this.departureDate = departureDate;
    }
}
