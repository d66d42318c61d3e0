package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class FlightJourneyRequestData {

    @SerializedName("departure-date")
    public String departureDate;
}
