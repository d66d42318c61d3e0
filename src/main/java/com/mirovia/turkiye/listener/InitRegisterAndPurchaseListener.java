/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a RegisterAndPurchaseResponse payload.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface InitRegisterAndPurchaseListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<RegisterAndPurchaseResponse> response);

}
