/*
 * One chosen seat number with its price, both set together by the constructor.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PassengerSeat {

    @SerializedName("seat-number")
    public int seatNumber;
    @SerializedName("price")
    public double price;

    public PassengerSeat(int seatNumber, double price) {
        this.seatNumber = seatNumber;
        this.price = price;
    }
}
