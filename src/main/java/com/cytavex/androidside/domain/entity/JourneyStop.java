/*
 * One stop on a route: its name, station, time, duration text, a map link and flags for origin,
 * destination and segment stop.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class JourneyStop {

    @SerializedName("duration-time")
    public String durationTime;
    @SerializedName("is-destination")
    public boolean isDestination;
    @SerializedName("is-origin")
    public boolean isOrigin;
    /**
     * Boxed, so a missing key gives null, unlike isOrigin and isDestination, which give false.
     */
    @SerializedName("is-segment-stop")
    public Boolean isSegmentStop;
    @SerializedName("map-url")
    public String mapUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("station")
    public String station;
    @SerializedName("time")
    public String time;
}
