/*
 * A price group of the seat plan: an int id with its SeatPrices.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class GaldaVikDetailsPricing {

    @SerializedName("id")
    public int id;
    @SerializedName("prices")
    public SeatPrices prices;
}
