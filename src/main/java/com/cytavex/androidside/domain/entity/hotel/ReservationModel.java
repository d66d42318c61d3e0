package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reservation details of a hotel booking as Gson maps them. Dates and times are plain strings. It
 * also carries the guest list, room and board names, price and payment fields, and provider,
 * booking and reservation codes.
 */
public class ReservationModel {

    @SerializedName("accommodationAmount")
    public double accommodationAmount;
    /**
     * adultCount and roomCount arrive as strings, unlike the int childCount.
     */
    @SerializedName("adultCount")
    public String adultCount;
    @SerializedName("bkgNumber")
    public String bkgNumber;
    @SerializedName("boardName")
    public String boardName;
    @SerializedName("checkInDate")
    public String checkInDate;
    @SerializedName("checkInTime")
    public String checkInTime;
    @SerializedName("checkOutDate")
    public String checkOutDate;
    @SerializedName("checkOutTime")
    public String checkOutTime;
    @SerializedName("childCount")
    public int childCount;
    @SerializedName("email")
    public String email;
    @SerializedName("guests")
    public List<HotelPassenger> guests;
    @SerializedName("hotelName")
    public String hotelName;
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("installmentDelta")
    public Double installmentDelta;
    @SerializedName("isAccommodationTaxIncluded")
    public boolean isAccommodationTaxIncluded;
    @SerializedName("isRefundable")
    public boolean isRefundable;
    @SerializedName("night")
    public int night;
    @SerializedName("operationCode")
    public String operationCode;
    /**
     * A long here, wider than the int id of OrderModel.
     */
    @SerializedName("orderId")
    public long orderId;
    @SerializedName("originalRoomName")
    public String originalRoomName;
    @SerializedName("paymentType")
    public String paymentType;
    @SerializedName("phone")
    public String phone;
    /**
     * Untyped list, so Gson fills it with its default types: maps for objects, Double for numbers,
     * and strings, booleans or lists as found.
     */
    @SerializedName("policies")
    public List<Object> policies;
    @SerializedName("price")
    public double price;
    @SerializedName("providerId")
    public int providerId;
    @SerializedName("reservationCode")
    public String reservationCode;
    @SerializedName("rezNumber")
    public String rezNumber;
    @SerializedName("roomCount")
    public String roomCount;
    @SerializedName("roomName")
    public String roomName;
    @SerializedName("roomSize")
    public String roomSize;
    @SerializedName("state")
    public String state;
}
