/*
 * Reply with a cancel status code and a message; the Integer code is null when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightOpenTicketResponse {

    @SerializedName("cancel-status")
    public Integer cancelStatus;
    @SerializedName("message")
    public String message;
}
