/*
 * Holds data tied to an airport, read from JSON: its IATA code and name, a departure time, flags
 * for direction, return flight, zero quantity and spinner selection, a passenger count, and a list
 * of MuttasStops with their prices.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MuttasRepoValue {

    @SerializedName("airport-iata-code")
    public String airportIataCode;
    @SerializedName("airport-name")
    public String airportName;
    @SerializedName("departure-time")
    public String departureTime;
    @SerializedName("is-for-return-flight")
    public boolean isForReturnFlight;
    @SerializedName("is-quantity-zero")
    public boolean isQuantityZero;
    /**
     * A selection-state flag carried in the same model as the server values.
     */
    @SerializedName("is-spinner-selected")
    public boolean isSpinnerSelected;
    @SerializedName("is-towards-airport")
    public boolean isTowardsAirport;
    @SerializedName("muttas-passenger-count")
    public int muttasPassengerCount;
    @SerializedName("partner-airport-code")
    public String partnerAirportCode;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("stops")
    public List<MuttasStops> stops;
}
