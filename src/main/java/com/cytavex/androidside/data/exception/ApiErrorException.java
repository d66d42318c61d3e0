package com.cytavex.androidside.data.exception;

import com.cytavex.androidside.domain.model.CytavexResponseModel;

/**
 * The backend answered with an error: the message is the text for the user, responseModel the
 * answer itself when there is one, exceptionTitleResId the string resource of the alert title
 * (0 for the default title).
 */
public class ApiErrorException extends RuntimeException {

    public CytavexResponseModel responseModel;
    public int exceptionTitleResId;

    public ApiErrorException() {
        super();
    }

    public ApiErrorException(String message) {
        super(message);
    }
}
