package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The price of one seat group of a bus seat plan (GaldaVikDetailsPricing.prices); the journey
 * list and the seat picker read the adult price (the lowest one is shown as "from").
 */
public class SeatPrices {

    @SerializedName("adult")
    public double adult;
}
