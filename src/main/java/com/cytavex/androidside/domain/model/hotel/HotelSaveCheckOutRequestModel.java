package com.cytavex.androidside.domain.model.hotel;

import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * hotel/savecheckoutactivity: the checkout of a begun transaction: its rooms (HotelSaveCheckOutRoomModel),
 * the guests, the contact and the reservation note. The answer is the activity id the purchase names.
 */
public class HotelSaveCheckOutRequestModel {

    @SerializedName("beginTransactionCode")
    public String beginTransactionCode;
    @SerializedName("searchId")
    public String searchId;
    @SerializedName("offerId")
    public String offerId;
    @SerializedName("productId")
    public String productId;
    @SerializedName("rooms")
    public List<HotelSaveCheckOutRoomModel> rooms;
    @SerializedName("passengers")
    public List<Passenger> passengers;
    @SerializedName("contactEmail")
    public String contactEmail;
    @SerializedName("contactPhone")
    public String contactPhone;
    @SerializedName("note")
    public String note;
}
