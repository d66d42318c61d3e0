/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping VerifyResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface VerifyListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<VerifyResponse> response);

}
