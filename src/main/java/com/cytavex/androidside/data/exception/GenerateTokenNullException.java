package com.cytavex.androidside.data.exception;

/**
 * The payment token request returned no token; showError tells the screen to show an alert for
 * it.
 */
public class GenerateTokenNullException extends RuntimeException {

    public boolean showError;

    public GenerateTokenNullException() {
        super();
    }

    public GenerateTokenNullException(String message) {
        super(message);
    }
}
