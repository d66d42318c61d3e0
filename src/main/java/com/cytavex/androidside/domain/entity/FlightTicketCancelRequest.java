/*
 * Cancel request naming a booking by PNR with the refund total, and with the order id when the
 * three-argument constructor is used.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightTicketCancelRequest {

    @SerializedName("pnr")
    public String pnr;
    @SerializedName("refund-total")
    public double refundTotal;
    @SerializedName("order-id")
    public int orderId;

    /**
     * Leaves orderId at 0, and Gson always writes primitives, so the body carries "order-id":0
     * rather than leaving the key out.
     */
    public FlightTicketCancelRequest(String pnr, double refundTotal) {
        this.pnr = pnr;
        this.refundTotal = refundTotal;
    }

    public FlightTicketCancelRequest(String pnr, double refundTotal, int orderId) {
        this.pnr = pnr;
        this.refundTotal = refundTotal;
        this.orderId = orderId;
    }
}
