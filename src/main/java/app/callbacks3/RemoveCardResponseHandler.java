/*
 * Routes ResponseHandler callbacks to a RemoveCardListener. ServiceErrors are forwarded as given,
 * and HTTP errors are wrapped as HttpStatusNotSuccess with the response attached. A body is
 * decoded by Gson into the type from RemoveCardResponseType and delivered through onSuccess. Any
 * exception in that block, including one from onSuccess, is logged and turned into a
 * ResponseDecodeFailure for onFailed.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.RemoveCardResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.RemoveCardListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;

import java.lang.reflect.Type;

public final class RemoveCardResponseHandler implements ResponseHandler {
    public final RemoveCardListener listener;

    public RemoveCardResponseHandler(RemoveCardListener removeCardListener) {
        this.listener = removeCardListener;
    }

    @Override
    public final void onFailure(ServiceError serviceError) {
        this.listener.onFailed(serviceError);
    }

    @Override
    public final void onHttpError(ExceptionResponse exceptionResponse) {
        // The message is null when exceptionResponse is null.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }

    @Override
    public final void onResponse(String str) {
        try {
            Type type = new RemoveCardResponseType().getType();
            Object fromJson = new Gson().fromJson(str, type);
            // A null from Gson, as for an empty string, reaches onSuccess as null, while an object
            // of another class fails the cast and is caught.
            this.listener.onSuccess((MPResponse) fromJson);
        } catch (Exception e) {
            MPError mPError = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            // A missing exception message is formatted as an empty string.
            if (message == null) {
                message = "";
            }
            String errorMessage = ErrorMessageFormatter.format(mPError, message);
            Loggable.INSTANCE.pushLog(errorMessage);
            this.listener.onFailed(new ServiceError(mPError, errorMessage, null, null, null));
        }
    }
}
