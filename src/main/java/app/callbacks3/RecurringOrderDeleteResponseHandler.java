/*
 * Adapts the ResponseHandler callbacks to a RecurringOrderDeleteListener. Transport failures pass
 * straight through. HTTP errors become a ServiceError with HttpStatusNotSuccess. A body is decoded
 * with Gson into an MPResponse for onSuccess. Any exception raised while decoding, casting or
 * running onSuccess is logged and reported through onFailed as ResponseDecodeFailure.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mirovia.RecurringOrderDeleteResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;

import java.lang.reflect.Type;

public final class RecurringOrderDeleteResponseHandler implements ResponseHandler {
    public final RecurringOrderDeleteListener listener;

    public RecurringOrderDeleteResponseHandler(RecurringOrderDeleteListener recurringOrderDeleteListener) {
        this.listener = recurringOrderDeleteListener;
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onFailure(ServiceError error) {
        this.listener.onFailed(error);
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onHttpError(ExceptionResponse exceptionResponse) {
        // The message comes from exceptionResponse when there is one and is null otherwise; the
        // response object itself is passed along in the error.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }

    @Override // app.callbacks3.ResponseHandler
    public final void onResponse(String response) {
        try {
            // The Type from RecurringOrderDeleteResponseType tells Gson which generic response
            // class to build.
            Type type = new RecurringOrderDeleteResponseType().getType();
            Gson gson = new Gson();
            Object fromJson = gson.fromJson(response, type);
            // Gson returns null for an empty body. Throwing here sends that case to the catch as a
            // decode failure instead of calling onSuccess with null.
            if (fromJson == null) {
                throw new JsonParseException("Empty response body");
            }
            this.listener.onSuccess((MPResponse) fromJson);
        } catch (Exception e) {
            MPError mPError = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            // A null exception message becomes an empty string before formatting.
            if (message == null) {
                message = "";
            }
            String errorMessage = ErrorMessageFormatter.format(mPError, message);
            Loggable.INSTANCE.pushLog(errorMessage);
            this.listener.onFailed(new ServiceError(mPError, errorMessage, null, null, null));
        }
    }
}
