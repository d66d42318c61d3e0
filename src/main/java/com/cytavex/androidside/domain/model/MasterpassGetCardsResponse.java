package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.CardResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * The user's Masterpass account and saved cards (accountAccess), or the SDK's error. The error is
 * read both as serviceError and, for its exception block (account not found / not linked), as
 * mpServiceError: both hold the same error.
 */
public final class MasterpassGetCardsResponse extends MasterpassResponse {
    public MPResponse<CardResponse> accountAccess;
    public ServiceError mpServiceError;

    public MasterpassGetCardsResponse(MPResponse<CardResponse> accountAccess) {
        this.accountAccess = accountAccess;
    }

    public MasterpassGetCardsResponse(ServiceError serviceError) {
        super(serviceError);
        this.mpServiceError = serviceError;
    }
}
