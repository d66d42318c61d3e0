/*
 * Request body with an order code and a nullable Long passenger id for a partial refund
 * calculation.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class CalculateBusPartialRefundRequest {

    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("passenger-id")
    public Long passengerId;
}
