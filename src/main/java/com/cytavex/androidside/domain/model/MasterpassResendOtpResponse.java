package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.models.account.GeneralAccountResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Result of asking for the one-time code again: the SDK's answer (resendOtpResult) or its error.
 */
public final class MasterpassResendOtpResponse extends MasterpassResponse {
    public MPResponse<GeneralAccountResponse> resendOtpResult;

    public MasterpassResendOtpResponse(MPResponse<GeneralAccountResponse> resendOtpResult) {
        this.resendOtpResult = resendOtpResult;
    }

    public MasterpassResendOtpResponse(ServiceError serviceError) {
        super(serviceError);
    }
}
