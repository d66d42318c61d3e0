package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.PassengerCount;
import com.google.gson.annotations.SerializedName;
import com.cytavex.androidside.domain.entity.PassengerSeat;
import java.util.List;

public class UpsellOfferRequestData {

    @SerializedName("product-type")
    public String productType;
    @SerializedName("product-code")
    public String productCode;
    @SerializedName("passenger-counts")
    public List<PassengerCount> passengerCounts;
    /**
     * Left null by the bus callers (the only ones passing it), so Gson leaves it out; its name in
     * the request is not known from the tree.
     */
    @SerializedName("departure-date")
    public String departureDate;
    /** Seat number and price of each bus passenger (seat 1 for branded fares). */
    @SerializedName("passenger-seats")
    public List<PassengerSeat> passengerSeats;

    public UpsellOfferRequestData(String productType, String productCode, List<PassengerCount> passengerCounts) {
        this.productType = productType;
        this.productCode = productCode;
        this.passengerCounts = passengerCounts;
    }

    public UpsellOfferRequestData(String productType, String productCode, List<PassengerCount> passengerCounts,
                                  String departureDate, List<PassengerSeat> passengerSeats) {
        this(productType, productCode, passengerCounts);
        this.departureDate = departureDate;
        this.passengerSeats = passengerSeats;
    }
}
