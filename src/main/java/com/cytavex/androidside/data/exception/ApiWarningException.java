package com.cytavex.androidside.data.exception;

/**
 * The backend answered with a warning to show the user; exceptionTitleResId is the string resource
 * of the alert title (0 for the default title).
 */
public class ApiWarningException extends RuntimeException {

    public int exceptionTitleResId;

    public ApiWarningException() {
        super();
    }

    public ApiWarningException(String message) {
        super(message);
    }

    public ApiWarningException(String message, int exceptionTitleResId) {
        super(message);
        this.exceptionTitleResId = exceptionTitleResId;
    }
}
