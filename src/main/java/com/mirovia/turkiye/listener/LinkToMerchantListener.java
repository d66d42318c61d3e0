/*
 * Callback interface whose failure path takes a ServiceError and whose success path takes an
 * MPResponse wrapping a LinkToMerchantResponse.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.account.LinkToMerchantResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface LinkToMerchantListener {
    void onFailed(ServiceError error);

    void onSuccess(MPResponse<LinkToMerchantResponse> response);

}
