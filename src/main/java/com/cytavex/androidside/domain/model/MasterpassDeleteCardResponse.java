package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.RemoveCardResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of removing a saved card: the SDK's answer (removeCardResult) or its error.
 */
public final class MasterpassDeleteCardResponse extends MasterpassResponse {
    public MPResponse<RemoveCardResponse> removeCardResult;

    public MasterpassDeleteCardResponse(MPResponse<RemoveCardResponse> removeCardResult) {
        this.removeCardResult = removeCardResult;
    }

    public MasterpassDeleteCardResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
