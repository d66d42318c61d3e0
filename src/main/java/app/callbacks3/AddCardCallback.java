/*
 * Turns the outcome of an add-card request into calls on one AddCardListener. A JSON body is
 * decoded with Gson into an MPResponse and passed to onSuccess. Decode failures, service errors
 * and HTTP errors all end in onFailed with a ServiceError.
 */
package app.callbacks3;

import errors.ErrorMessageFormatter;

import com.google.gson.Gson;
import com.mirovia.AddCardResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.AddCardListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import java.lang.reflect.Type;

public final class AddCardCallback implements ResponseHandler {

    public final AddCardListener listener;

    public AddCardCallback(AddCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // Any exception from decoding, from the null check or from the listener's own onSuccess is
        // caught below, so onFailed can follow an onSuccess call.
        try {
            Type responseType = new AddCardResponseType().getType();
            MPResponse mpResponse = new Gson().fromJson(response, responseType);
            // Gson returns null instead of throwing for an empty body, so this sends that case
            // down the failure path.
            if (mpResponse == null) {
                throw new IllegalStateException("Empty add-card response");
            }
            listener.onSuccess(mpResponse);
        } catch (Exception exception) {
            MPError mpError = MPError.ResponseDecodeFailure;
            String message = exception.getMessage();
            // A null exception message becomes an empty string before formatting.
            if (message == null) {
                message = "";
            }
            String msg = ErrorMessageFormatter.format(mpError, message);
            Loggable.INSTANCE.pushLog(msg);
            listener.onFailed(new ServiceError(mpError, msg, null, null, null));
        }
    }

    @Override
    public void onFailure(ServiceError mpError) {
        listener.onFailed(mpError);
    }

    @Override
    public void onHttpError(ExceptionResponse exceptionResponse) {
        // exceptionResponse may be null; the message is then null, and the response is still kept
        // as the last ServiceError argument.
        MPError mpError2 = MPError.HttpStatusNotSuccess;
        ServiceError error = new ServiceError(
                mpError2,
                exceptionResponse != null ? exceptionResponse.getMessage() : null,
                null,
                null,
                exceptionResponse
        );
        listener.onFailed(error);
    }
}
