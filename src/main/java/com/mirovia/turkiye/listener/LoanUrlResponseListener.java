/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping LoanResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.loan.LoanResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface LoanUrlResponseListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<LoanResponse> response);
}
