package com.cytavex.androidside.domain.entity.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelOffersPrice;
import com.google.gson.annotations.SerializedName;

/**
 * One policy entry of a hotel reservation: a due date string and the HotelOffersPrice attached to
 * it.
 */
public class HotelPolicies {

    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("price")
    public HotelOffersPrice price;
}
