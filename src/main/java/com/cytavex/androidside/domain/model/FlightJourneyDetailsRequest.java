/*
 * Asks for a flight's fare details. It sends the flight's segments, a return flag, per-passenger
 * prices, the passengers and the provider name. Each segment is a FlightSegments, and each price
 * pairs a String with a FlightPassengerPrice.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourneyDetailsRequest {

    @SerializedName("flight-segments")
    public List<FlightSegments> flightSegments;
    @SerializedName("is-return")
    public boolean isReturn;
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> passengerPrices;
    @SerializedName("passengers")
    public List<Passengers> passengers;
    @SerializedName("provider-name")
    public String providerName;
}
