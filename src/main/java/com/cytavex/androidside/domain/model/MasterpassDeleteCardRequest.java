package com.cytavex.androidside.domain.model;

/**
 * Removes the saved card of the given name from the user's Masterpass account.
 * MasterpassRepository sets the token, reference number and account key.
 */
public final class MasterpassDeleteCardRequest {
    public String cardName;
    public String paymentToken;
    public String referenceNo;
    public String accountKey;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassDeleteCardRequest(String cardName) {
        this.cardName = cardName;
    }
}
