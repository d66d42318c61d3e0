/*
 * Gson-mapped room guest of a hotel offer. It is Serializable, so it can pass through Java
 * serialization, such as a Serializable extra in an Android Bundle or Intent.
 */
package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A guest of a room offer (the offer's travellers, HotelOfferRoomTravellerModel; the checkout's session.travellers). */
public class Traveller implements Serializable {

    @SerializedName("birthDateFrom")
    public String birthDateFrom;
    @SerializedName("originalRoomName")
    public String originalRoomName;
    /**
     * passengerType and type are separate int codes read from different keys.
     */
    @SerializedName("passengerType")
    public int passengerType;
    @SerializedName("roomName")
    public String roomName;
    @SerializedName("roomNumber")
    public String roomNumber;
    @SerializedName("title")
    public String title;
    @SerializedName("travellerAge")
    public String travellerAge;
    @SerializedName("type")
    public int type;
}
