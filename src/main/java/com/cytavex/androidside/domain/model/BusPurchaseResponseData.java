package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;
import com.cytavex.androidside.domain.entity.BusPurchaseResponseDataRequest;
import com.cytavex.androidside.domain.entity.PurchasedBusTicket;
import java.util.List;

public class BusPurchaseResponseData {

    @SerializedName("completed")
    public Boolean completed;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("order-status")
    public String orderStatus;
    @SerializedName("pos-status")
    public String posStatus;
    /** Set when the payment needs a further terminal step (3-D Secure page or a terminal such as Masterpass). */
    @SerializedName("request")
    public BusPurchaseResponseDataRequest request;
    /** Payment terminal that handled the order; 1012 is Masterpass. */
    @SerializedName("terminal-id")
    public long terminalId;
    @SerializedName("tickets")
    public List<PurchasedBusTicket> tickets;
}
