package com.cytavex.androidside.domain.model;

/**
 * A payment with a saved Masterpass card. The screen gives the card, amount, order and
 * installments; MasterpassRepository adds the payment token, reference number and account key
 * before MasterpassApiHelper.purchase sends it.
 */
public final class MasterpassPurchaseRequest {
    public String cardName;
    public int amount;
    public String orderNo;
    public int installmentCount;
    public String paymentToken;
    public String referenceNo;
    public String accountKey;
    /** ICA of the card's bank; when set, the payment token is asked for that bank. */
    public String bankIca;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassPurchaseRequest(String cardName, int amount, String orderNo) {
        this.cardName = cardName;
        this.amount = amount;
        this.orderNo = orderNo;
    }

    public MasterpassPurchaseRequest(String cardName, int amount, String orderNo, String bankIca) {
        this(cardName, amount, orderNo);
        this.bankIca = bankIca;
    }

    public MasterpassPurchaseRequest(String cardName, int amount, String orderNo, int installmentCount, String bankIca) {
        this(cardName, amount, orderNo, bankIca);
        this.installmentCount = installmentCount;
    }
}
