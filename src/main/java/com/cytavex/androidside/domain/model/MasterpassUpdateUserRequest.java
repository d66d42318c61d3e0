package com.cytavex.androidside.domain.model;

/**
 * Moves the Masterpass account to the app's current user id. MasterpassRepository fills every
 * field.
 */
public final class MasterpassUpdateUserRequest {
    public String paymentToken;
    public String referenceNo;
    public String accountKey;
    public String currentUserId;
    public String newUserId;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassUpdateUserRequest() {
    }
}
