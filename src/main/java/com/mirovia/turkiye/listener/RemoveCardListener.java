/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a RemoveCardResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.RemoveCardResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface RemoveCardListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<RemoveCardResponse> response);

}
