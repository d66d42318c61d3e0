/*
 * Outcome of a flight purchase: completed and success flags, the order code, a request object
 * typed BusPurchaseResponseDataRequest, the terminal id and the purchased tickets. Both flags read
 * false when their keys are absent.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusPurchaseResponseDataRequest;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlightPurchaseResponse {

    @SerializedName("completed")
    public boolean completed;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("request")
    public BusPurchaseResponseDataRequest request;
    @SerializedName("success")
    public boolean success;
    @SerializedName("terminal-id")
    public long terminalId;
    @SerializedName("tickets")
    public List<PurchasedFlightTicket> tickets;
}
