/*
 * Gson-read answer that describes one hotel offer: its board, its cancellation and payment terms,
 * its price, the remaining quota, the nights, the notes and the rooms. Primitive fields such as
 * night, quota and isRefundable read 0 or false when the answer leaves out their key.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HotelOffersResponseModel {

    @SerializedName("boardItem")
    public HotelOffersBoardItem boardItem;
    @SerializedName("cancellationPolicies")
    public List<HotelOffersCancellationPolicies> cancellationPolicies;
    @SerializedName("coupon")
    public String coupon;
    @SerializedName("handicaps")
    public List<HotelOffersHandicap> handicaps;
    @SerializedName("isRefundable")
    public boolean isRefundable;
    @SerializedName("night")
    public int night;
    @SerializedName("notes")
    public List<String> notes;
    @SerializedName("paymentOptions")
    public List<PaymentOptions> paymentOptions;
    @SerializedName("price")
    public HotelOffersPrice price;
    @SerializedName("quota")
    public int quota;
    /**
     * roomInfo and roomItem share one type but are filled from separate keys, so either can be
     * null on its own.
     */
    @SerializedName("roomInfo")
    public HotelOffersRoomInfo roomInfo;
    @SerializedName("roomItem")
    public HotelOffersRoomInfo roomItem;
    @SerializedName("rooms")
    public List<HotelOfferRoomModel> rooms;
}
