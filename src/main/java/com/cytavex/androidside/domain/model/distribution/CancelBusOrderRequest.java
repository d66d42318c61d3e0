/*
 * Names a bus order item by order code, item code and PNR, together with the traveller, the
 * contact details and the partner. partnerId is a boxed Integer, so Gson drops it when it is null;
 * refundTotal is always sent as a number.
 */
package com.cytavex.androidside.domain.model.distribution;

import com.google.gson.annotations.SerializedName;

public class CancelBusOrderRequest {

    @SerializedName("email")
    public String email;
    @SerializedName("item-code")
    public String itemCode;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("partner-id")
    public Integer partnerId;
    @SerializedName("phone")
    public String phone;
    @SerializedName("pnr")
    public String pnr;
    @SerializedName("refund-total")
    public double refundTotal;
    @SerializedName("traveller-identity")
    public String travellerIdentity;
    @SerializedName("traveller-name")
    public String travellerName;
}
