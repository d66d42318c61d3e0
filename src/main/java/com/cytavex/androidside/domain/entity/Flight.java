/*
 * Gson-mapped flight offer with id, provider, duration, purchase code, segments,
 * per-passenger-type baggage and prices, and fare options with their feature details.
 */
package com.cytavex.androidside.domain.entity;

import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class Flight {

    @SerializedName("id")
    public String id;
    @SerializedName("has-branded-fares")
    public boolean hasDradeLor;
    @SerializedName("provider-name")
    public String providerName;
    @SerializedName("branded-fares-feature")
    public List<FlightJourneyDetailsResponse> brandedFaresFeature;
    @SerializedName("branded-fares")
    public List<DradeLor> brandedFares;
    @SerializedName("duration")
    public String duration;
    @SerializedName("passenger-baggages")
    public List<TypeValueModel<String, PassengerBaggage>> passengerBaggages;
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> passengerPrices;
    @SerializedName("purchase-code")
    public String purchaseCode;
    /**
     * Starts as an empty ArrayList, which stays when the JSON has no segments key; an explicit
     * null in the JSON replaces it with null.
     */
    @SerializedName("segments")
    public List<Segment> segments = new ArrayList<>();
}
