package com.cytavex.androidside.data.exception;

import com.cytavex.androidside.domain.model.CytavexResponseModel;

/**
 * A ticket cancellation failed; responseModel is the backend's answer.
 */
public class CancelTicketException extends RuntimeException {

    public CytavexResponseModel responseModel;

    public CancelTicketException() {
        super();
    }

    public CancelTicketException(String message) {
        super(message);
    }
}
