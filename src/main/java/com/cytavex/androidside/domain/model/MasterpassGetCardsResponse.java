package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.CardResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * The user's Masterpass account and saved cards (accountAccess), or the SDK's error. The error is
 * read as mpServiceError, whose exception block (account not found / not linked) the screens act on;
 * an error without that block (no answer, a refused request) is also serviceError, which fails the
 * request (ResultDispatcher kind 5) and shows the error alert.
 */
public final class MasterpassGetCardsResponse extends MasterpassResponse {
    public MPResponse<CardResponse> accountAccess;
    public ServiceError mpServiceError;

    public MasterpassGetCardsResponse(MPResponse<CardResponse> accountAccess) {
        this.accountAccess = accountAccess;
    }

    public MasterpassGetCardsResponse(ServiceError serviceError) {
        super(serviceError.getExceptionResponse() == null ? serviceError : null);
        this.mpServiceError = serviceError;
    }
}
