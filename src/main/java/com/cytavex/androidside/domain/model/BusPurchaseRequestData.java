/*
 * Request body for buying bus tickets: order code, passengers, payment and payment intent id,
 * coupon and installment choices, success and fail URIs, seat selection method, terminal id and
 * chosen upsell products.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.BusPurchasePassenger;
import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BusPurchaseRequestData {

    /**
     * Primitive booleans and ints are always written, as false or 0 when not set.
     */
    @SerializedName("apply-modifiers")
    public boolean applyModifiers;
    @SerializedName("can-use-contact-information")
    public boolean canUseContactInformation;
    @SerializedName("coupon-code")
    public String couponCode;
    @SerializedName("fail-uri")
    public String failUri;
    /**
     * Boxed, so it can stay null when no installment count is given.
     */
    @SerializedName("installment-count")
    public Integer installmentCount;
    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("passengers")
    public List<BusPurchasePassenger> passengers;
    @SerializedName("payment")
    public BusPurchasePayment payment;
    @SerializedName("payment-intent-id")
    public String paymentIntentId;
    @SerializedName("seat-selection-method")
    public int seatSelectionMethod;
    @SerializedName("selected-drade-lor")
    public String selectedDradeLor;
    @SerializedName("success-uri")
    public String successUri;
    /**
     * An int here, while BusPurchaseResponseData reads terminal-id as a long.
     */
    @SerializedName("terminal-id")
    public int terminalId;
    @SerializedName("upsell-products")
    public List<String> upsellProducts;
}
