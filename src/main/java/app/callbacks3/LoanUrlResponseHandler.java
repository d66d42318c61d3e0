/*
 * Adapts a request's outcome to a LoanUrlResponseListener. A response body is decoded by Gson into
 * the Type that LoanUrlResponseType supplies and handed to onSuccess as an MPResponse. Every
 * failure path ends in onFailed: transport errors pass through unchanged, and HTTP errors are
 * wrapped with HttpStatusNotSuccess.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.LoanUrlResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.LoanUrlResponseListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class LoanUrlResponseHandler implements ResponseHandler {
    public final LoanUrlResponseListener listener;

    public LoanUrlResponseHandler(LoanUrlResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String json) {
        try {
            Type type = new LoanUrlResponseType().getType();
            Object obj = new Gson().fromJson(json, type);
            // A body that decodes to null is reported as a decode failure.
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
            MPResponse response = (MPResponse) obj;
            this.listener.onSuccess(response);
        } catch (Exception e) {
            MPError error = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // The same formatted text goes to the log first and then into the ServiceError as its
            // message.
            String logMessage = ErrorMessageFormatter.format(error, message);
            Loggable.INSTANCE.pushLog(logMessage);
            this.listener.onFailed(new ServiceError(error, logMessage, null, null, null));
        }
    }

    @Override
    public final void onFailure(ServiceError error) {
        this.listener.onFailed(error);
    }

    @Override
    public final void onHttpError(ExceptionResponse exceptionResponse) {
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }
}
