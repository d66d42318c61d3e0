/*
 * Holds only the message text the backend returns after a cancellation.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class HotelCancelReservationByReasonResponse {

    @SerializedName("message")
    public String message;
}
