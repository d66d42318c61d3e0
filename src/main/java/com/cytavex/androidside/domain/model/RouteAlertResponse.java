/*
 * A route alert as the backend returns it: the place names, the departure time and the id.
 * minimumSeatCount arrives as a string, so it must be parsed before it can be compared as a
 * number.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class RouteAlertResponse {

    @SerializedName("departure-time")
    public String departureTime;
    @SerializedName("destination-location-name")
    public String destinationLocationName;
    @SerializedName("id")
    public int id;
    @SerializedName("is-empty")
    public boolean isEmpty;
    @SerializedName("minimum-seat-count")
    public String minimumSeatCount;
    @SerializedName("origin-location-name")
    public String originLocationName;
}
