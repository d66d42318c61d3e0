/*
 * A passenger type with how many passengers of that type are counted, built together in one call.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PassengerCount {

    @SerializedName("type")
    public String type;
    @SerializedName("count")
    public int count;

    public PassengerCount(String type, int count) {
        this.type = type;
        this.count = count;
    }
}
