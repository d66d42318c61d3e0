/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a GeneralAccountResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.GeneralAccountResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface RecurringOrderListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<GeneralAccountResponse> response);

}
