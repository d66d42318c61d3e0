/*
 * Penalty information as a message, plus a success flag that defaults to false.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class HotelCancellationPenaltyInfoResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
}
