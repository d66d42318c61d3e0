package com.cytavex.androidside.data.exception;

import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.response.ServiceError;

/**
 * A Masterpass call failed: errorCode and the message come from the service error, or the whole
 * serviceError is attached; isInternalError marks errors raised by the app's own Masterpass flow.
 */
public class MasterpassException extends RuntimeException {

    public String errorCode;
    public ServiceError serviceError;
    public boolean isInternalError;

    public MasterpassException() {
        super();
    }

    public MasterpassException(MPError errorCode, String message) {
        super(message);
        this.errorCode = errorCode != null ? errorCode.name() : null;
    }
}
