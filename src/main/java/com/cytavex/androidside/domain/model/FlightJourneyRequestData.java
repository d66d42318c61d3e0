/*
 * Search body for flight journeys between an origin and a destination, on a departure date with an
 * optional return date, for a list of passengers.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneyRequestData {

    /**
     * Typed as List<Object>, so Gson writes each element by its runtime type.
     */
    @SerializedName("branded-fares")
    public List<Object> brandedFares;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("destination-id")
    public int destinationId;
    @SerializedName("destination-location")
    public String destinationLocation;
    /**
     * A primitive boolean, so it is sent as false unless set.
     */
    @SerializedName("is-drade-lor-included")
    public boolean isDradeLorIncluded;
    @SerializedName("origin-id")
    public int originId;
    @SerializedName("origin-location")
    public String originLocation;
    @SerializedName("passengers")
    public List<FlightJourneyPassenger> passengers;
    @SerializedName("return-date")
    public String returnDate;
    @SerializedName("selected-journey-ids")
    public List<Object> selectedJourneyIds;
}
