package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of verifying a one-time code: the SDK's answer (mpResponse) or its error.
 */
public final class MasterpassValidateTransactionResponse extends MasterpassResponse {
    public MPResponse<VerifyResponse> mpResponse;

    public MasterpassValidateTransactionResponse(MPResponse<VerifyResponse> mpResponse) {
        this.mpResponse = mpResponse;
    }

    public MasterpassValidateTransactionResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
