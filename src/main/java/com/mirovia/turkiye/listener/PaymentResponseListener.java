/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a PaymentResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.models.payment.PaymentResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface PaymentResponseListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<PaymentResponse> response);

}
