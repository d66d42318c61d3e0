/*
 * One baggage allowance: an amount, its unit, and an optional dimension text.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PassengerBaggage {

    @SerializedName("amount")
    public double amount;
    @SerializedName("dimension")
    public String dimension;
    @SerializedName("unit")
    public String unit;

    /**
     * No-arg form for Gson and for callers that set the fields one by one.
     */
    public PassengerBaggage() {
    }

    /**
     * Leaves dimension null.
     */
    public PassengerBaggage(String unit, double amount) {
        this.unit = unit;
        this.amount = amount;
    }
}
