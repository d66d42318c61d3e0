package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class Journey {

    @SerializedName("departure")
    public String departure;
    @SerializedName("internet-price")
    public Double internetPrice;
    @SerializedName("original-price")
    public Double originalPrice;
}
