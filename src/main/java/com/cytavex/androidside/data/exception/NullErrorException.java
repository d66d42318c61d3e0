package com.cytavex.androidside.data.exception;

import com.cytavex.androidside.domain.model.CytavexResponseModel;

/**
 * The backend answered without the data the caller needs; responseModel is that answer.
 */
public class NullErrorException extends RuntimeException {

    public CytavexResponseModel responseModel;

    public NullErrorException() {
        super();
    }

    public NullErrorException(CytavexResponseModel responseModel) {
        super(responseModel != null ? responseModel.userMessage : null);
        this.responseModel = responseModel;
    }
}
