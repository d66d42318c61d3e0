package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;

/**
 * A flight's baggage allowance for one passenger type ("Adult" ...) as the older flight search
 * answers it. Written from its callers (the flight info step shows the largest allowance).
 */
public class PassengerBaggage implements Serializable {
    private String type;
    private PassengerBaggagesValue value;

    public void setType(String type) {
        this.type = type;
    }

    public PassengerBaggagesValue getValue() {
        return value;
    }

    public void setValue(PassengerBaggagesValue value) {
        this.value = value;
    }
}
