/*
 * Each constructor sets only one of purchaseResult and the inherited serviceError and leaves the
 * other null, so a screen can tell the outcome by which field is non-null.
 */
package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.payment.PaymentResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of a Masterpass payment: the SDK's answer (purchaseResult) or its error.
 */
public final class MasterpassPurchaseResponse extends MasterpassResponse {
    public MPResponse<PaymentResponse> purchaseResult;

    public MasterpassPurchaseResponse(MPResponse<PaymentResponse> purchaseResult) {
        this.purchaseResult = purchaseResult;
    }

    /**
     * Passes the error to MasterpassResponse's constructor, so it lands in the shared serviceError
     * field that all Masterpass screens check.
     */
    public MasterpassPurchaseResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
