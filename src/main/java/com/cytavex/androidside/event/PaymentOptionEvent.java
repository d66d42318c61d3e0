package com.cytavex.androidside.event;

import com.cytavex.androidside.models.ResponsePaymentOptions;

/**
 * Posted by the older payment option tabs (loyalty points, third party) when the user chooses to pay
 * with that option; carries the chosen option.
 */
public class PaymentOptionEvent {

    private final ResponsePaymentOptions.Data paymentOption;

    public PaymentOptionEvent(ResponsePaymentOptions.Data paymentOption) {
        this.paymentOption = paymentOption;
    }

    public ResponsePaymentOptions.Data getPaymentOption() {
        return paymentOption;
    }
}
