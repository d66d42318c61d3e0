package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.GeneralAccountResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of moving the account to the current user id: the SDK's answer (mpResponse) or its error.
 */
public final class MasterpassUpdateUserResponse extends MasterpassResponse {
    public MPResponse<GeneralAccountResponse> mpResponse;

    public MasterpassUpdateUserResponse(MPResponse<GeneralAccountResponse> mpResponse) {
        this.mpResponse = mpResponse;
    }

    public MasterpassUpdateUserResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
