package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class SeatReservationInfo {

    @SerializedName("has-seat-reservation")
    public boolean hasSeatReservation;
}
