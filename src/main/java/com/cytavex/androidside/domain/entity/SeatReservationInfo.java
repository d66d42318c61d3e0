/*
 * Whether a seat reservation is held; the boxed after-seat number stays null when it is absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class SeatReservationInfo {

    @SerializedName("after-seat-number")
    public Integer afterSeatNumber;
    @SerializedName("has-seat-reservation")
    public boolean hasSeatReservation;
}
