/*
 * One stop as Gson reads it: its location, journey and partner codes, and its unit price as a
 * double, which stays 0.0 when the key is absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class MuttasStops {

    @SerializedName("journey-code")
    public String journeyCode;
    @SerializedName("location")
    public String location;
    @SerializedName("partner-code")
    public String partnerCode;
    @SerializedName("unit-price")
    public double unitPrice;
}
