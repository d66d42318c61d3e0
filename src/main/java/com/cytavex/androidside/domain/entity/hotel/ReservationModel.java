package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

public class ReservationModel {

    @SerializedName("originalRoomName")
    public String originalRoomName;
    @SerializedName("roomCount")
    public String roomCount;
    @SerializedName("roomSize")
    public String roomSize;
}
