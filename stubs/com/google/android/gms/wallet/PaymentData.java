// Stand-in for Google Pay's result com.google.android.gms.wallet.PaymentData (play-services-wallet, which no
// package registry here serves): the payment data JSON returned by the Google Pay sheet.
package com.google.android.gms.wallet;

public final class PaymentData {
    public final String json;

    public PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
