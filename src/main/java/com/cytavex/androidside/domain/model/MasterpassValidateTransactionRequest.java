package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.view.MPText;

/**
 * The one-time code the user typed (in a Masterpass secure text field) for the transaction in
 * progress. MasterpassRepository sets the token and reference number it is verified with.
 */
public final class MasterpassValidateTransactionRequest {
    public MPText editText;
    public String jToken;
    public String referenceNo;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassValidateTransactionRequest(MPText editText, String jToken) {
        this.editText = editText;
        this.jToken = jToken;
    }
}
