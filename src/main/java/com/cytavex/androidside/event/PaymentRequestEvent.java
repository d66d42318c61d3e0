package com.cytavex.androidside.event;

import com.cytavex.androidside.models.ResponseInstallmentOptions;
import com.cytavex.androidside.payment.CreditCard;

/**
 * EventBus event of the older screens: the user asked to pay with the typed card (whether the SMS
 * permission box was ticked, and the chosen installment, or null for none). Written from its
 * posters.
 */
public class PaymentRequestEvent {

    private final CreditCard card;
    private final boolean allowSms;
    private final ResponseInstallmentOptions.Data installment;

    public PaymentRequestEvent(CreditCard card, boolean allowSms, ResponseInstallmentOptions.Data installment) {
        this.card = card;
        this.allowSms = allowSms;
        this.installment = installment;
    }
    /** As the older flight payment's event: the card without SMS permission or installment. */
    public PaymentRequestEvent(CreditCard card) {
        this(card, false, null);
    }

    public CreditCard getCreditCard() {
        return card;
    }
}
