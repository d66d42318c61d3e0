/*
 * One payment option: an id, a type, a method, and installment details for flights.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PaymentOption {

    @SerializedName("flight-installment-detail")
    public FlightInstallmentDetailResponse flightInstallmentDetail;
    @SerializedName("id")
    public int id;
    @SerializedName("method")
    public String method;
    @SerializedName("type")
    public String type;

    /**
     * id stays 0 and method stays null.
     */
    public PaymentOption(String type) {
        this.type = type;
    }

    /**
     * Sets id and type only; method and the installment detail stay null.
     */
    public PaymentOption(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
