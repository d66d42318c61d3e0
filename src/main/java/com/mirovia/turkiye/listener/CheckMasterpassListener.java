/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a CheckMasterpassResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.CheckMasterpassResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface CheckMasterpassListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<CheckMasterpassResponse> response);

}
