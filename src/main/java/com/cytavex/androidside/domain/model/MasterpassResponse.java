package com.cytavex.androidside.domain.model;

import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

/**
 * What a Masterpass call answered, as the screens read it: the SDK's error when the call failed,
 * a step result that asks for more (serviceResult) or an internal error message. The subclasses
 * add the call's own result.
 */
public class MasterpassResponse {
    public ServiceError serviceError;
    public ServiceResponse serviceResult;
    public String internalError;

    public MasterpassResponse() {
    }

    public MasterpassResponse(ServiceError serviceError) {
        this.serviceError = serviceError;
    }
}
