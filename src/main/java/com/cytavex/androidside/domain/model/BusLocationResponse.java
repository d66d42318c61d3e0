package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class BusLocationResponse {

    @SerializedName("address")
    public String address;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("plate")
    public String plate;
    @SerializedName("description")
    public String description;
    @SerializedName("is-success")
    public boolean isSuccess;

    public String getDescription() {
        return description;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
