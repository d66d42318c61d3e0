package com.cytavex.androidside.domain.model;

/**
 * Asks for the one-time code of the transaction in progress again. MasterpassRepository replaces
 * the token and sets the reference number.
 */
public final class MasterpassResendOtpRequest {
    public String referenceNo;
    public String paymentToken;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassResendOtpRequest(String referenceNo, String paymentToken) {
        this.referenceNo = referenceNo;
        this.paymentToken = paymentToken;
    }
}
