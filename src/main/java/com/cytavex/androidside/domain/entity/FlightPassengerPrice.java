/*
 * Price parts for one passenger type; base and tax read as 0 when missing, while commission, fee
 * and net read as null.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightPassengerPrice {

    @SerializedName("additional-commission-amount")
    public Double additionalCommissionAmount;
    @SerializedName("base")
    public double base;
    @SerializedName("fee")
    public Double fee;
    @SerializedName("net")
    public Double net;
    @SerializedName("tax")
    public double tax;
}
