package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Identifies a bus ticket passenger for cancellation conditions: a nullable partner id, email,
 * order code and an int passenger id.
 */
public class BusTicketCancellationConditionsRequest {

    @SerializedName("partner-id")
    public Integer PartnerId;
    @SerializedName("email")
    public String email;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("passenger-id")
    public int passengerId;
}
