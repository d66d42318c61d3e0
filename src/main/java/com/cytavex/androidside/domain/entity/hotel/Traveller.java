package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

public class Traveller {

    @SerializedName("birthDateFrom")
    public String birthDateFrom;
    @SerializedName("originalRoomName")
    public String originalRoomName;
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
