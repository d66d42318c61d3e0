/*
 * Forwards ResponseHandler callbacks to an UpdateUserIdListener. ServiceErrors pass through. HTTP
 * errors become HttpStatusNotSuccess errors that keep the original response. The response text is
 * decoded by Gson with the UpdateUserIdResponseType type and given to onSuccess as an MPResponse.
 * An exception anywhere in that block is logged and sent to onFailed as ResponseDecodeFailure, and
 * that includes one thrown by onSuccess.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.UpdateUserIdResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.UpdateUserIdListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;

import java.lang.reflect.Type;

public final class UpdateUserIdResponseHandler implements ResponseHandler {
    public final UpdateUserIdListener listener;

    public UpdateUserIdResponseHandler(UpdateUserIdListener updateUserIdListener) {
        this.listener = updateUserIdListener;
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onFailure(ServiceError error) {
        this.listener.onFailed(error);
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onHttpError(ExceptionResponse exceptionResponse) {
        // The message is null if there is no exceptionResponse.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onResponse(String response) {
        try {
            // The runtime Type tells Gson which generic response class to instantiate.
            Type type = new UpdateUserIdResponseType().getType();
            Gson gson = new Gson();
            Object fromJson = gson.fromJson(response, type);
            // Null from Gson, as for an empty body, is handed on as null. A decoded object of
            // another class throws on the cast and is caught.
            this.listener.onSuccess((MPResponse) fromJson);
        } catch (Exception e) {
            MPError mPError = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            // A null message becomes an empty string before it is formatted.
            if (message == null) {
                message = "";
            }
            String errorMessage = ErrorMessageFormatter.format(mPError, message);
            Loggable.INSTANCE.pushLog(errorMessage);
            this.listener.onFailed(new ServiceError(mPError, errorMessage, null, null, null));
        }
    }
}
