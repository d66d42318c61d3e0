/*
 * Gson-mapped pair of a journey id string and the passenger it applies to.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusPassengersForTerms {

    @SerializedName("journey-id")
    public String journeyID;
    @SerializedName("passenger")
    public Passenger passenger;
}
