package com.cytavex.androidside.domain.model;

/**
 * Asks for the user's Masterpass account and saved cards. MasterpassRepository fills every field
 * (token, reference number, phone number as account key, user id).
 */
public final class MasterpassGetCardsRequest {
    public String token;
    public String referenceNo;
    public String accountKey;
    public String userId;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassGetCardsRequest() {
    }
}
