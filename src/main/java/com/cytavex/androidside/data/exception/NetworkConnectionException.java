package com.cytavex.androidside.data.exception;

/**
 * No network connection to reach the backend.
 */
public class NetworkConnectionException extends RuntimeException {

    public NetworkConnectionException() {
        super();
    }

    public NetworkConnectionException(String message) {
        super(message);
    }
}
