package com.cytavex.androidside.data.exception;

/**
 * An error that the screens do not show to the user (the flow goes on without an alert).
 */
public class SkipErrorException extends RuntimeException {

    public SkipErrorException() {
        super();
    }

    public SkipErrorException(Throwable cause) {
        super(cause);
    }
}
