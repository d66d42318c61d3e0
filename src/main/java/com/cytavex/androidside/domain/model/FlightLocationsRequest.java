/*
 * Wraps one KeyValueModelTwoType of String and Integer under data, which is the body of a flight
 * location lookup.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.google.gson.annotations.SerializedName;

public class FlightLocationsRequest {

    @SerializedName("data")
    public KeyValueModelTwoType<String, Integer> data;

    public FlightLocationsRequest(KeyValueModelTwoType<String, Integer> data) {
        this.data = data;
    }
}
