// Stand-in for Google Pay's com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet, which no package
// registry here serves): the JSON of a "ready to pay?" question to the Google Pay service stand-in (PaymentsClient).
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    public final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
