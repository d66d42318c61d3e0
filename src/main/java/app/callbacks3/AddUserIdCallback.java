/*
 * Relays an add-user-id response to an AddUserIdListener. The JSON body is decoded with Gson into
 * an MPResponse for onSuccess. Any decode exception, service error or non-success HTTP status
 * reaches onFailed as a ServiceError.
 */
package app.callbacks3;

import errors.ErrorMessageFormatter;

import com.google.gson.Gson;
import com.mirovia.AddUserIdResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.AddUserIdListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import java.lang.reflect.Type;

public final class AddUserIdCallback implements ResponseHandler {

    public final AddUserIdListener listener;

    public AddUserIdCallback(AddUserIdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        // Exceptions from decoding or thrown inside onSuccess are caught and reported as
        // ResponseDecodeFailure.
        try {
            Type responseType = new AddUserIdResponseType().getType();
            MPResponse mpResponse = new Gson().fromJson(response, responseType);
            listener.onSuccess(mpResponse);
        } catch (Exception exception) {
            MPError mpError = MPError.ResponseDecodeFailure;
            String message = exception.getMessage();
            if (message == null) {
                message = "";
            }
            // The formatted text is logged first and then reused as the ServiceError message, so
            // the log and the listener see the same wording.
            String msg = ErrorMessageFormatter.format(mpError, message);
            Loggable.INSTANCE.pushLog(msg);
            listener.onFailed(new ServiceError(mpError, msg, null, null, null));
        }
    }

    @Override
    public void onFailure(ServiceError mpError) {
        // Service errors from the caller are passed on unchanged.
        listener.onFailed(mpError);
    }

    @Override
    public void onHttpError(ExceptionResponse exceptionResponse) {
        // Only the message is copied out of exceptionResponse, and a null response gives a null
        // message; the response object itself goes in the last slot.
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
