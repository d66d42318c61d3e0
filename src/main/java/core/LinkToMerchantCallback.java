/*
 * Turns the outcome of a link-to-merchant request into calls on one LinkToMerchantListener. The
 * body is decoded with Gson into an MPResponse of the shape LinkToMerchantResponseType gives and
 * passed to onSuccess. Decode errors, transport failures and non-success HTTP statuses all end in
 * onFailed, and only decode errors are logged as well.
 */
package core;

import app.callbacks3.ResponseHandler;

import com.google.gson.Gson;
import com.mirovia.LinkToMerchantResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.LinkToMerchantListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;

import java.lang.reflect.Type;

/**
 * Adapts raw response text into LinkToMerchantListener calls, so every outcome reaches the listener through onSuccess
 * or onFailed.
 */
public final class LinkToMerchantCallback implements ResponseHandler {

    public final LinkToMerchantListener listener;

    public LinkToMerchantCallback(LinkToMerchantListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            Type responseType = new LinkToMerchantResponseType().getType();
            MPResponse mpResponse = new Gson().fromJson(response, responseType);
            listener.onSuccess(mpResponse);
        } catch (Exception exception) {
            // This catch also covers exceptions thrown inside onSuccess, which are then reported
            // through onFailed.
            MPError mpError = MPError.ResponseDecodeFailure;
            String message = exception.getMessage();
            // With no exception message the formatter gets "" and appends no detail, giving
            // "ResponseDecodeFailure: The response could not be decoded."
            if (message == null) {
                message = "";
            }
            String msg = ErrorMessageFormatter.format(mpError, message);
            Loggable.INSTANCE.pushLog(msg);
            listener.onFailed(new ServiceError(mpError, msg, null, null, null));
        }
    }

    @Override
    public void onFailure(ServiceError error) {
        // Already in the listener's error type, so forwarded as is.
        listener.onFailed(error);
    }

    @Override
    public void onHttpError(ExceptionResponse exceptionResponse) {
        // A null ExceptionResponse yields a null message; otherwise its message becomes the error
        // text and the object itself is kept in the ServiceError.
        listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess,
                exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }
}
