/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a CardResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.CardResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface AccountAccessRequestListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<CardResponse> response);

}
