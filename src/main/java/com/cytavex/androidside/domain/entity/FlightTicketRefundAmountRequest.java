/*
 * Asks for the refund amount of a booking by PNR, optionally with its order id.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightTicketRefundAmountRequest {

    @SerializedName("pnr")
    public String pnr;
    @SerializedName("order-id")
    public int orderId;

    /**
     * orderId stays 0 and is still sent, as "order-id":0.
     */
    public FlightTicketRefundAmountRequest(String pnr) {
        this.pnr = pnr;
    }

    public FlightTicketRefundAmountRequest(String pnr, int orderId) {
        this.pnr = pnr;
        this.orderId = orderId;
    }
}
