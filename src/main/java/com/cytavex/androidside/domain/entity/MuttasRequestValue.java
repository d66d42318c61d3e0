/*
 * Holds the values of a request tied to an airport trip: airport and IATA codes, stop code and
 * location, departure time, direction and return-flight flags, two validation flags, a ticket
 * count and a unit price. Its only constructor takes the ticket count, and the other fields are
 * assigned afterwards.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class MuttasRequestValue {

    @SerializedName("airport-code")
    public String airportCode;
    @SerializedName("airport-name")
    public String airportName;
    @SerializedName("departure-time")
    public String departureTime;
    @SerializedName("iata-code")
    public String iataCode;
    @SerializedName("is-for-return-flight")
    public boolean isForReturnFlight;
    @SerializedName("is-towards-airport")
    public boolean isTowardsAirport;
    @SerializedName("quantity-validation-control")
    public boolean quantityValidationControl;
    @SerializedName("stop-code")
    public String stopCode;
    @SerializedName("stop-location")
    public String stopLocation;
    @SerializedName("ticket-count")
    public int ticketCount;
    /**
     * Kept as text here, while MuttasStops.unitPrice is a double, so converting between the two
     * needs parsing or formatting.
     */
    @SerializedName("unit-price")
    public String unitPrice;
    @SerializedName("validation-control")
    public boolean validationControl;

    /**
     * Sets only the ticket count; every other field keeps its Java default (null strings, false
     * flags) until it is assigned.
     */
    public MuttasRequestValue(int ticketCount) {
        this.ticketCount = ticketCount;
    }
}
