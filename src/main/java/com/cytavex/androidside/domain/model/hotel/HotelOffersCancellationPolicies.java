/*
 * One cancellation rule of a room offer: a due date and the price tied to it.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelOffersCancellationPolicies {

    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("price")
    public HotelOffersPrice price;
}
