package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.view.MPCheckBox;
import com.mirovia.turkiye.view.MPText;

/**
 * A new card to save in Masterpass, from the card form: number and CVV stay in the SDK's secure
 * text fields, the expiry as month and year (the data store sends it as YYMM), and the terms box
 * the SDK checks. MasterpassRepository sets the token, reference number, account key and user id.
 */
public final class MasterpassRegisterCardRequest {
    public MPText cardNumberEditText;
    public int expMonth;
    public int expYear;
    public String cardHolderName;
    public String cardName;
    public MPText cvvEditText;
    public MPCheckBox termsAndConditions;
    public String paymentToken;
    public String requestReferenceNo;
    public String accountKey;
    public String userId;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassRegisterCardRequest(MPText cardNumberEditText, int expMonth, int expYear, String cardHolderName,
                                         String cardName, MPText cvvEditText, MPCheckBox termsAndConditions) {
        this.cardNumberEditText = cardNumberEditText;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cardHolderName = cardHolderName;
        this.cardName = cardName;
        this.cvvEditText = cvvEditText;
        this.termsAndConditions = termsAndConditions;
    }
}
