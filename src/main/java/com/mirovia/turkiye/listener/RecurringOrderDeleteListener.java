/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a RecurringOrderDeleteResponse payload.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface RecurringOrderDeleteListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<RecurringOrderDeleteResponse> response);

}
