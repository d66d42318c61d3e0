package com.cytavex.androidside.data.exception;

/**
 * The payment token request returned no token.
 */
public class GenerateTokenNullException extends RuntimeException {

    public GenerateTokenNullException() {
        super();
    }

    public GenerateTokenNullException(String message) {
        super(message);
    }
}
