package com.cytavex.androidside.models.flightmodel.journeyclasses;

import com.google.gson.annotations.SerializedName;

/**
 * An airline of the older flight search answer, kept in the airline map by its code. Written from
 * its callers (the flight lists show its name or code and its logo by id).
 */
public class AirlineValue implements java.io.Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
