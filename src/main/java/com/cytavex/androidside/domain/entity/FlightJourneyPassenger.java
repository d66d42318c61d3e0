/*
 * Pairs a passenger type string with an int value, written to JSON under the keys "type" and
 * "value".
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightJourneyPassenger {

    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public int value;

    public FlightJourneyPassenger(String type, int value) {
        this.type = type;
        this.value = value;
    }
}
