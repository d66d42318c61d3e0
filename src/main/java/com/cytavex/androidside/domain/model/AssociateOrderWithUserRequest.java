package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an email, a phone and a ticket-info string, all set by its one constructor.
 */
public class AssociateOrderWithUserRequest {

    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;
    @SerializedName("ticket-info")
    public String ticketInfo;

    public AssociateOrderWithUserRequest(String email, String phone, String ticketInfo) {
        this.email = email;
        this.phone = phone;
        this.ticketInfo = ticketInfo;
    }
}
