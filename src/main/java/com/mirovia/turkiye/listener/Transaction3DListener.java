/*
 * Declares four callbacks: an internal error with a message string, a ServiceError, a raw
 * ServiceResponse, and success carrying a ValidateTransaction3DResult.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

public interface Transaction3DListener {
    void onInternalError(String message);

    void onServiceError(ServiceError error);

    void onServiceResponse(ServiceResponse response);

    void onSuccess(ValidateTransaction3DResult result);

}
