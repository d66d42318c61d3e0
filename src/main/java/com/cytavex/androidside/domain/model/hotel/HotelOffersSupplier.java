/*
 * Supplier of a hotel offer, carrying only its name as read by Gson.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelOffersSupplier {

    @SerializedName("name")
    public String name;
}
