/*
 * Describes one chosen flight as JSON: route ids and names, the two airports, the airline, dates
 * and times as strings, and price, fee and commission as doubles. Primitive fields fall back to 0
 * or false when unset, so they are always sent. Unset strings, airports and the transfer list are
 * null, and Gson leaves them out.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.Airport;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DWRFlightSelectionRequest {

    /**
     * The Java field keeps the leading underscore so that its name matches the JSON key _class.
     */
    @SerializedName("_class")
    public String _class;
    @SerializedName("additional-commission-amount")
    public double additionalCommissionAmount;
    @SerializedName("airline-id")
    public int airlineId;
    @SerializedName("airline-name")
    public String airlineName;
    @SerializedName("currency")
    public String currency;
    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("departure-time")
    public String departureTime;
    @SerializedName("dest-port")
    public Airport destPort;
    @SerializedName("destination-id")
    public int destinationId;
    @SerializedName("destination-name")
    public String destinationName;
    @SerializedName("duration")
    public int duration;
    @SerializedName("fee")
    public double fee;
    @SerializedName("is-domestic")
    public boolean isDomestic;
    /**
     * When isReturn is false, returnDate can stay null, and the key is then left out.
     */
    @SerializedName("is-return")
    public boolean isReturn;
    @SerializedName("org-port")
    public Airport orgPort;
    @SerializedName("origin-id")
    public int originId;
    @SerializedName("origin-name")
    public String originName;
    @SerializedName("price")
    public double price;
    @SerializedName("return-date")
    public String returnDate;
    @SerializedName("ticket-segment")
    public String ticketSegment;
    @SerializedName("transfer-stations")
    public List<Integer> transferStations;
}
