/*
 * Looks up a hotel reservation by its code, e-mail and phone; phone is sent as a JSON number, not
 * as text.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class SearchHotelReservationDetailRequest {

    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public long phone;
    @SerializedName("reservation-code")
    public String reservationCode;
}
