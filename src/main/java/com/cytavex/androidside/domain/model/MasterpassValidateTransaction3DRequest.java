package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.view.MPWebView;

/**
 * 3-D Secure validation of the transaction in progress, shown in the given web view; the bank's
 * page returns to returnUrl. MasterpassRepository sets the token.
 */
public final class MasterpassValidateTransaction3DRequest {
    public MPWebView webView;
    public String returnUrl;
    public String jToken;
    public GeneratePaymentTokenRequestData tokenRequestData;

    public MasterpassValidateTransaction3DRequest(MPWebView webView) {
        this.webView = webView;
    }

    public MasterpassValidateTransaction3DRequest(MPWebView webView, String returnUrl) {
        this.webView = webView;
        this.returnUrl = returnUrl;
    }
}
