/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping an OverdraftResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.OverdraftResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface OverdraftResponseListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<OverdraftResponse> response);

}
