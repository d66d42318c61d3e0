package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson holder for one hotel reservation, combining hotel, order and reservation parts with price
 * figures, policies, notes and an optional coupon.
 */
public class HotelReservationModel {

    @SerializedName("coupon")
    public Coupon coupon;
    /**
     * Boxed discount values are null when absent from the JSON.
     */
    @SerializedName("discount")
    public Double discount;
    @SerializedName("discountRatio")
    public Float discountRatio;
    @SerializedName("displayNotes")
    public List<String> displayNotes;
    /**
     * The primitive prices read as 0 when absent.
     */
    @SerializedName("fakePrice")
    public double fakePrice;
    @SerializedName("hotel")
    public HotelModel hotel;
    @SerializedName("isPast")
    public boolean isPast;
    @SerializedName("order")
    public OrderModel order;
    @SerializedName("policies")
    public List<HotelPolicies> policies;
    @SerializedName("price")
    public double price;
    @SerializedName("providerCode")
    public String providerCode;
    @SerializedName("refundableInfo")
    public Integer refundableInfo;
    @SerializedName("reservation")
    public ReservationModel reservation;
    @SerializedName("title")
    public String title;
}
