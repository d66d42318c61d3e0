/*
 * Purchase body for a flight order, tied together by its order code. It carries billing details, a
 * contact email and phone, an optional coupon code and installment count, the passengers, the
 * payment, and the codes of any upsell products.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.cytavex.androidside.domain.entity.Passenger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightPurchaseRequest {

    @SerializedName("billing-information")
    public BillingInformation billingInformation;
    @SerializedName("contact-email")
    public String contactEmail;
    @SerializedName("contact-phone")
    public String contactPhone;
    @SerializedName("coupon-code")
    public String couponCode;
    /**
     * installmentCount is an Integer, so leaving it null drops the key from the JSON instead of
     * sending 0.
     */
    @SerializedName("installment-count")
    public Integer installmentCount;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("passengers")
    public List<Passenger> passengers;
    @SerializedName("payment")
    public BusPurchasePayment payment;
    @SerializedName("upsell-products")
    public List<String> upsellProducts;

    /**
     * billingInformation is the only field with a setter; every other field is assigned directly.
     */
    public void setBillingInformation(BillingInformation billingInformation) {
        this.billingInformation = billingInformation;
    }
}
