/*
 * Summary search body for an origin, a destination and a departure date.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class GaldaVikSummaryRequestData {

    @SerializedName("origin-id")
    public Integer originId;
    @SerializedName("destination-id")
    public Integer destinationId;
    @SerializedName("departure-date")
    public String departureDate;

    /**
     * The ids are Integer, so passing null here leaves those keys out of the JSON instead of
     * sending 0.
     */
    public GaldaVikSummaryRequestData(Integer originId, Integer destinationId, String departureDate) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.departureDate = departureDate;
    }
}
