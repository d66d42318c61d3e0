package com.cytavex.androidside.data.exception;

/**
 * A Masterpass call failed; serviceError is the error the Masterpass service returned.
 */
public class MasterpassException extends RuntimeException {

    public String serviceError;

    public MasterpassException() {
        super();
    }

    public MasterpassException(String serviceError) {
        super(serviceError);
        this.serviceError = serviceError;
    }
}
