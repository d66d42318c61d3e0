/*
 * One installment plan offered at payment: the installment count, the first amount and the
 * installment amount, the total, the commission rate and a name, with flags for no fee, selected
 * plan, total price shown and bus sale.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class InstallmentOption {

    @SerializedName("first-amount")
    public double firstAmount;
    /**
     * Null when the reply has no "flight-installment-detail" key.
     */
    @SerializedName("flight-installment-detail")
    public FlightInstallmentDetailResponse flightInstallmentDetail;
    @SerializedName("installment-amount")
    public double installmentAmount;
    /**
     * Kept as sent; the class computes no amounts from the rate.
     */
    @SerializedName("installment-commission-rate")
    public double installmentCommissionRate;
    /**
     * Reads as 0 when missing.
     */
    @SerializedName("installment-count")
    public int installmentCount;
    @SerializedName("is-bus")
    public boolean isBus;
    @SerializedName("is-no-installment-fee")
    public boolean isNoInstallmentFee;
    @SerializedName("is-selected-installment")
    public boolean isSelectedInstallment;
    @SerializedName("is-visibility-total-price")
    public boolean isVisibilityTotalPrice;
    @SerializedName("name")
    public String name;
    @SerializedName("total-amount")
    public double totalAmount;
    /** Payment terminal (bank POS) that offers this installment plan; sent with the purchase. */
    @SerializedName("terminal-id")
    public int terminalId;
}
