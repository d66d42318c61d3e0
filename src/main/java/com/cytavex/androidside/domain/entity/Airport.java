/*
 * Gson model of an airport: its code, a separate IATA code, numeric id, location and name, mapped
 * from hyphenated keys.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Airport {

    @SerializedName("code")
    public String code;
    @SerializedName("iata-code")
    public String iataCode;
    @SerializedName("id")
    public int id;
    @SerializedName("location")
    public Location location;
    @SerializedName("name")
    public String name;
}
