/*
 * Gson-mapped cabin baggage option: the baggage item and its price, which reads 0.0 when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class CabinBaggageModel {

    @SerializedName("baggage")
    public PassengerBaggage baggage;
    @SerializedName("price")
    public double price;
}
