/*
 * Describes the card part of a purchase request, sent with kebab-case keys: a card's number,
 * expiration and security code, a type, an optional id, an optional Masterpass block and a hybrid
 * payment sub-type. Each constructor fills only the fields for one kind of payment and leaves the
 * others null or 0.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class PurchasePaymentCard {

    @SerializedName("expiration")
    public String expiration;
    @SerializedName("number")
    public String number;
    @SerializedName("security-code")
    public String securityCode;
    @SerializedName("type")
    public String type;
    /**
     * Primitive int, so it is sent as 0 when it is not set.
     */
    @SerializedName("id")
    public int id;
    /**
     * Null unless the Masterpass constructor or a caller sets it.
     */
    @SerializedName("masterpass")
    public PaymentCardMasterpass masterpass;
    /** Sub-type of a "Hybrid" card payment (the bus checkout sends 100). */
    @SerializedName("hybrid-payment-type")
    public int hybridPaymentType;

    /**
     * Leaves every field unset so callers can fill it field by field.
     */
    public PurchasePaymentCard() {
    }

    /**
     * Only the type is set; number, expiration and security code stay null.
     */
    public PurchasePaymentCard(String type) {
        this.type = type;
    }

    /**
     * Sets the type and an id, with no card number data.
     */
    public PurchasePaymentCard(String type, int id) {
        this.type = type;
        this.id = id;
    }

    /**
     * The Masterpass form; PaymentCardMasterpass documents type "Token" for this case.
     */
    public PurchasePaymentCard(String type, PaymentCardMasterpass masterpass) {
        this.type = type;
        this.masterpass = masterpass;
    }
}
