/*
 * A Gson request body that names an order by contact details, partner and PNR; Gson leaves null
 * strings out, but partnerId is always sent as a number.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class OrderRequestData {

    @SerializedName("email")
    public String email;
    @SerializedName("partner-id")
    public int partnerId;
    @SerializedName("phone")
    public String phone;
    @SerializedName("phone-no")
    public String phoneNo;
    @SerializedName("pnr")
    public String pnr;
}
