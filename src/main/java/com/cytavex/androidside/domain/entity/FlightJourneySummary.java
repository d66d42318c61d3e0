/*
 * Summarises a flight search with origin and destination locations, the durations and the journey
 * count; a missing "journey-count" reads as 0.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneySummary {

    @SerializedName("destinations")
    public List<FlightLocation> destinations;
    @SerializedName("durations")
    public KeyValueModel<String> durations;
    @SerializedName("journey-count")
    public int journeyCount;
    @SerializedName("origins")
    public List<FlightLocation> origins;
}
