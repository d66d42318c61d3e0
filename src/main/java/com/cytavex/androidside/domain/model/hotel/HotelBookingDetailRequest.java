/*
 * Asks for a hotel booking's details by the beginTransactionCode from
 * HotelBeginTransanctionResponse, together with the booking number, the order code and the order
 * date; documentType is always sent as a number.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelBookingDetailRequest {

    @SerializedName("beginTransactionCode")
    public String beginTransactionCode;
    @SerializedName("bkgNumber")
    public String bkgNumber;
    @SerializedName("documentType")
    public int documentType;
    @SerializedName("hotelOrderCode")
    public String hotelOrderCode;
    @SerializedName("orderDate")
    public String orderDate;
}
