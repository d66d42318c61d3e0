/*
 * One leg's route: a departure time as text and the origin and destination airports.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Route {

    @SerializedName("departure")
    public String departure;
    @SerializedName("destination")
    public Airport destination;
    @SerializedName("origin")
    public Airport origin;
}
