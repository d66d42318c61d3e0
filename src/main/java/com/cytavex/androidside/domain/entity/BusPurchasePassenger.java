package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusPurchasePassenger {

    @SerializedName("passenger")
    public Passenger passenger;
    @SerializedName("journey-id")
    public int journeyId;

    public BusPurchasePassenger(Passenger passenger, int journeyId) {
        this.passenger = passenger;
        this.journeyId = journeyId;
    }
}
