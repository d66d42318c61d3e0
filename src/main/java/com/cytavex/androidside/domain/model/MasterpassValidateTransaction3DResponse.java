package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

/**
 * Outcome of a 3-D Secure page: success (validateTransaction3DResult), a step that asks for more
 * (serviceResult), the bank's error (serviceError) or an internal error message.
 */
public final class MasterpassValidateTransaction3DResponse extends MasterpassResponse {
    public ValidateTransaction3DResult validateTransaction3DResult;

    public MasterpassValidateTransaction3DResponse(ValidateTransaction3DResult validateTransaction3DResult) {
        this.validateTransaction3DResult = validateTransaction3DResult;
    }

    public MasterpassValidateTransaction3DResponse(ServiceError serviceError) {
        super(serviceError);
    }

    public MasterpassValidateTransaction3DResponse(ServiceResponse serviceResult) {
        this.serviceResult = serviceResult;
    }

    public MasterpassValidateTransaction3DResponse(String internalError) {
        this.internalError = internalError;
    }
}
