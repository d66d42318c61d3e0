package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/** One day of a flight price summary: the departure day and the lowest price found for it. */
public class OutboundPrice {

    @SerializedName("date")
    public String date;
    @SerializedName("price")
    public Double price;
}
