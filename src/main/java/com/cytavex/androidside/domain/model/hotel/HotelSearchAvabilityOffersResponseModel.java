/*
 * One offer of a search-result hotel: its availability, check-in date and board, its handicaps,
 * the refund and pay-at-hotel flags, the nights and the price.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelSearchAvabilityOffersResponseModel {

    @SerializedName("availability")
    public int availability;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("boardItem")
    public HotelSearchAvabilityBoardItemResponseModel boardItem;
    @SerializedName("handicaps")
    public List<HotelOffersHandicap> handicaps;
    @SerializedName("id")
    public String id;
    @SerializedName("isRefundable")
    public boolean isRefundable;
    @SerializedName("isPayInHotel")
    public boolean isPayInHotel;
    @SerializedName("night")
    public int night;
    /**
     * This price type is not the offers answer's HotelOffersPrice; this one holds amount,
     * discount, discountRatio and fakeAmount.
     */
    @SerializedName("price")
    public HotelSearchAvabilityPriceResponseModel price;
}
