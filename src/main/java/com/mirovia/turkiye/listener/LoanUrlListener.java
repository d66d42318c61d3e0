/*
 * Declares five callbacks: an internal error with a message, onPost with no arguments, a
 * ServiceError, a raw ServiceResponse, and success with a Status3D.
 */
package com.mirovia.turkiye.listener;

import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

public interface LoanUrlListener {
    void onInternalError(String message);

    void onPost();

    void onServiceError(ServiceError error);

    void onServiceResponse(ServiceResponse response);

    void onSuccess(Status3D status);

}
