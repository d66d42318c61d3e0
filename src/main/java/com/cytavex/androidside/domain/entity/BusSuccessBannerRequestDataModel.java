/*
 * Payload describing a completed bus trip for a success-banner request, with every field set by
 * the constructor. The booleans, destinationId and passengerCount are primitives, so Gson always
 * writes them, as false or 0, rather than leaving them out.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class BusSuccessBannerRequestDataModel {

    @SerializedName("departure-date")
    public String departureDate;
    @SerializedName("arrival-date")
    public String arrivalDate;
    @SerializedName("is-turkey-location")
    public boolean isTurkeyLocation;
    @SerializedName("is-one-way")
    public boolean isOneWay;
    @SerializedName("destination-id")
    public long destinationId;
    @SerializedName("destination-name")
    public String destinationName;
    @SerializedName("passenger-count")
    public int passengerCount;

    /**
     * Arguments follow the field order. The two Strings at the start and the two adjacent booleans
     * can be swapped by mistake and still compile.
     */
    public BusSuccessBannerRequestDataModel(String departureDate, String arrivalDate, boolean isTurkeyLocation, boolean isOneWay, long destinationId, String destinationName, int passengerCount) {
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.isTurkeyLocation = isTurkeyLocation;
        this.isOneWay = isOneWay;
        this.destinationId = destinationId;
        this.destinationName = destinationName;
        this.passengerCount = passengerCount;
    }
}
