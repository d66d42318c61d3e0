package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * Order part of a hotel reservation: its code, currency string, int id and price.
 */
public class OrderModel {

    @SerializedName("code")
    public String code;
    @SerializedName("currency")
    public String currency;
    @SerializedName("id")
    public int id;
    @SerializedName("price")
    public double price;
}
