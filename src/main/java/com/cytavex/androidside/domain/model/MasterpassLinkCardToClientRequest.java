package com.cytavex.androidside.domain.model;

/**
 * Links the user's Masterpass account to this merchant. MasterpassRepository fills every field.
 */
public final class MasterpassLinkCardToClientRequest {
    public String paymentToken;
    public String referenceNo;
    public String accountKey;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassLinkCardToClientRequest() {
    }
}
