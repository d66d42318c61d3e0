/*
 * One saved journey alert: its id, partner id, origin and destination station names, departure
 * time, whether it is empty, and a minimum seat count that arrives as a string.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class JourneyAlertsResponse {

    @SerializedName("departure-time")
    public String departureTime;
    @SerializedName("destination-station-name")
    public String destinationStationName;
    @SerializedName("id")
    public int id;
    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("minimum-seat-count")
    public String minimumSeatCount;
    @SerializedName("origin-station-name")
    public String originStationName;
    @SerializedName("partner-id")
    public int partnerId;
}
