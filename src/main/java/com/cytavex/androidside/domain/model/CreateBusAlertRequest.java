/*
 * Body of a bus seat-alert request, which Gson writes with hyphenated keys.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.AlertOption;
import com.cytavex.androidside.domain.entity.AlertPeriod;
import com.google.gson.annotations.SerializedName;

public class CreateBusAlertRequest {

    @SerializedName("alert-option")
    public AlertOption alertOption;
    @SerializedName("destination-location-id")
    public long destinationLocationId;
    /**
     * gender is a Boolean, so it can stay null, and Gson then leaves the key out by default; the
     * long ids and the seat count default to 0 instead.
     */
    @SerializedName("gender")
    public Boolean gender;
    @SerializedName("journey-id")
    public long journeyId;
    @SerializedName("number-of-seats")
    public int numberOfSeats;
    @SerializedName("origin-location-id")
    public long originLocationId;
    @SerializedName("period")
    public AlertPeriod period;
}
