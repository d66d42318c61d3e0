/*
 * Holds one flight journey offer as Gson reads it from kebab-case keys: the flights it is made of,
 * the provider, cabin class, currency, total price and the prices per passenger type.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightJourney {

    @SerializedName("class-type")
    public String classType;
    @SerializedName("currency")
    public String currency;
    @SerializedName("flights")
    public List<Flight> flights;
    @SerializedName("id")
    public String id;
    @SerializedName("passenger-prices")
    public List<TypeValueModel<String, FlightPassengerPrice>> passengerPrices;
    @SerializedName("price")
    public Value price;
    @SerializedName("provider")
    public String provider;
}
