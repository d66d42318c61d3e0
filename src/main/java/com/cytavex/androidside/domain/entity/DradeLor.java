/*
 * Gson-mapped fare option of a flight: brand name, code, colour, departure date, index,
 * per-passenger-type prices and a total.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DradeLor {

    @SerializedName("background-color")
    public String backgroundColor;
    @SerializedName("brand-name")
    public String brandName;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("drade-lor-code")
    public String dradeLorCode;
    @SerializedName("index")
    public int index;
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> passengerPrices;
    @SerializedName("total-price")
    public Value totalPrice;
    @SerializedName("passenger-drade-lor")
    public PassengerDradeLor passengerDradeLor;

    /**
     * The only constructor. When Gson reads a DradeLor, for example in Flight.brandedFares, there
     * is no no-arg constructor to call, so it skips this one and passengerDradeLor comes only from
     * its JSON key.
     */
    public DradeLor(PassengerDradeLor passengerDradeLor) {
        this.passengerDradeLor = passengerDradeLor;
    }
}
