/*
 * Describes one purchased flight ticket as read from JSON: the passenger, the e-ticket and PNR
 * codes, the outbound and return Flight objects, a state text, an open-coupon flag, a list of
 * airport pairs typed String and Airport, and a position.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PurchasedFlightTicket {

    @SerializedName("airports")
    public List<KeyValueModelTwoType<String, Airport>> airports;
    @SerializedName("eticket")
    public String eticket;
    @SerializedName("flight")
    public Flight flight;
    @SerializedName("is-open-coupon")
    public boolean isOpenCoupon;
    @SerializedName("passenger")
    public Passenger passenger;
    @SerializedName("pnr")
    public String pnr;
    @SerializedName("return-flight")
    public Flight returnFlight;
    @SerializedName("state")
    public String state;
    /**
     * Primitive int, 0 when the key is absent; getPosition only returns it.
     */
    @SerializedName("position")
    public int position;

    public int getPosition() {
        return position;
    }
}
