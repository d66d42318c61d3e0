/*
 * Routes the result of a money-send call to a MoneySendResponseListener. A body is parsed with a
 * fresh Gson into the Type from MoneySendResponseType, cast to MPResponse and passed to onSuccess.
 * A parse failure, a ServiceError from the transport or an HTTP error response each become an
 * onFailed call.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.MoneySendResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.MoneySendResponseListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class MoneySendResponseHandler implements ResponseHandler {
    public final MoneySendResponseListener listener;

    public MoneySendResponseHandler(MoneySendResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String json) {
        try {
            Type type = new MoneySendResponseType().getType();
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
            // The formatted text is both pushed to the log and used as the error message, in that
            // order.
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
        // With a null exceptionResponse, the error still carries HttpStatusNotSuccess, but its
        // message and attached response are both null.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }
}
