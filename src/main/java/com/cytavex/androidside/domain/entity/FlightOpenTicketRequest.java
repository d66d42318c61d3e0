/*
 * Request body that names a booking by order id and PNR together with an amount, all three sent as
 * JSON strings.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightOpenTicketRequest {

    @SerializedName("order-id")
    public String orderId;
    @SerializedName("pnr")
    public String pnr;
    /**
     * The amount goes out as quoted text, such as "120.50", not as a number.
     */
    @SerializedName("amount")
    public String amount;

    public FlightOpenTicketRequest(String orderId, String pnr, String amount) {
        this.orderId = orderId;
        this.pnr = pnr;
        this.amount = amount;
    }
}
