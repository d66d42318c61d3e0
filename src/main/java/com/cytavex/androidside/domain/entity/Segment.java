/*
 * Describes one flight segment as Gson reads it: airline, marketing, operating and provider codes,
 * class code, arrival time and duration as text, available seats, a promo flag and its Route.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Segment {

    @SerializedName("airline-code")
    public String airlineCode;
    @SerializedName("arrival")
    public String arrival;
    /**
     * Primitive int, so a missing key reads as 0 seats.
     */
    @SerializedName("available-seats")
    public int availableSeats;
    @SerializedName("class-code")
    public String classCode;
    @SerializedName("code")
    public String code;
    @SerializedName("duration")
    public String duration;
    @SerializedName("marketing-airline")
    public String marketingAirline;
    @SerializedName("operating-airline")
    public String operatingAirline;
    @SerializedName("promo")
    public boolean promo;
    @SerializedName("provider-code")
    public String providerCode;
    @SerializedName("provider-airline-code")
    public String providerAirlineCode;
    /**
     * Holds the origin, destination and departure time; null when the key is absent.
     */
    @SerializedName("route")
    public Route route;
}
