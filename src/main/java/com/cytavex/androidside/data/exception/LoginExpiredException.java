package com.cytavex.androidside.data.exception;

/**
 * The user's login has expired and must be renewed.
 */
public class LoginExpiredException extends RuntimeException {

    public LoginExpiredException() {
        super();
    }

    public LoginExpiredException(String message) {
        super(message);
    }
}
