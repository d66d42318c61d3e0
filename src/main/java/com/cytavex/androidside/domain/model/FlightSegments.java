/*
 * One flight leg, held as strings: the airline and provider airline codes, flight number, origin
 * and destination airports, departure, arrival and segment code. It is the element type of the
 * flightSegments list in FlightJourneyDetailsRequest.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class FlightSegments {

    @SerializedName("_class")
    public String _class;
    @SerializedName("airline-code")
    public String airlineCode;
    @SerializedName("arrival")
    public String arrival;
    @SerializedName("departure")
    public String departure;
    @SerializedName("destination-airport")
    public String destinationAirport;
    @SerializedName("flight-number")
    public String flightNumber;
    @SerializedName("origin-airport")
    public String originAirport;
    @SerializedName("provider-airline-code")
    public String providerAirlineCode;
    @SerializedName("segment-code")
    public String segmentCode;
}
