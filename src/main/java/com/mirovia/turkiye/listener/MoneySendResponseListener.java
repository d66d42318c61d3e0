/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a MoneySendResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.moneysend.MoneySendResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface MoneySendResponseListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<MoneySendResponse> response);

}
