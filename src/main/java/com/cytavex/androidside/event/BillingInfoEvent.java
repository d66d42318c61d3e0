package com.cytavex.androidside.event;

import com.google.gson.JsonObject;

/**
 * EventBus event of the older flight payment: the company billing details the billing dialog
 * collected, or null when the user closed it without confirming. Written from its callers.
 */
public class BillingInfoEvent {
    private final JsonObject billingInfo;

    public BillingInfoEvent(JsonObject billingInfo) {
        this.billingInfo = billingInfo;
    }

    public JsonObject getBillingInfo() {
        return billingInfo;
    }
}
