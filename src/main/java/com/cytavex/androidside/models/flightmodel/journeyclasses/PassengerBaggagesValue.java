package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;

/**
 * A baggage allowance: its unit ("Weight" for kilograms, else pieces, "None" for no baggage) and
 * amount. Written from its callers (the flight info step).
 */
public class PassengerBaggagesValue implements Serializable {
    private String unit;
    private double amount;

    public PassengerBaggagesValue(String unit, double amount) {
        this.unit = unit;
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public double getAmount() {
        return amount;
    }
}
