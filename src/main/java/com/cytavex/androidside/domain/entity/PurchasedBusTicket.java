/*
 * One purchased bus ticket: the passenger and the PNR code it was issued under.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PurchasedBusTicket {

    @SerializedName("passenger")
    public BusPurchasePassenger passenger;
    @SerializedName("pnr-code")
    public String pnrCode;
}
