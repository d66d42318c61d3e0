package com.cytavex.androidside.payment;

/**
 * The card the user typed in the older card form (number without spaces, CVC, expiry month and
 * year as typed, "-1" when missing) with the ticket draft it pays for. Written from its callers
 * (the card form fills it and posts it in a PaymentRequestEvent; nothing built reads it yet).
 */
public class CreditCard {

    private String cardNumber;
    private String cvc;
    private String ticketDraftId;
    private String year;
    private String month;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setTicketDraftId(String ticketDraftId) {
        this.ticketDraftId = ticketDraftId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    public String getNumber() {
        return cardNumber;
    }

    public String getSecurityCode() {
        return cvc;
    }

    public String getExpiryMonth() {
        return month;
    }

    public String getExpiryYear() {
        return year;
    }
}
