package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * The board (meal plan) of a room offer.
 */
public class HotelOffersBoardItem {

    @SerializedName("name")
    public String name;

    @SerializedName("boardCategoryId")
    public int boardCategoryId;
}
