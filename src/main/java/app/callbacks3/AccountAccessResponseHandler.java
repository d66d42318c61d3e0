/*
 * Connects a request's outcome to one AccountAccessRequestListener. A response body is decoded by
 * a new Gson into the Type that AccountAccessResponseType supplies, cast to MPResponse and given
 * to onSuccess. A decode error, a transport ServiceError or an HTTP error response each reach the
 * listener through onFailed.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.AccountAccessResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.AccountAccessRequestListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class AccountAccessResponseHandler implements ResponseHandler {
    public final AccountAccessRequestListener listener;

    public AccountAccessResponseHandler(AccountAccessRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String json) {
        try {
            Type type = new AccountAccessResponseType().getType();
            Object obj = new Gson().fromJson(json, type);
            // A body that decodes to null is reported as a decode failure.
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
            MPResponse response = (MPResponse) obj;
            this.listener.onSuccess(response);
        } catch (Exception e) {
            MPError error = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            // Some exceptions, such as a bare NullPointerException, carry no message, so the
            // formatter is given an empty string instead.
            if (message == null) {
                message = "";
            }
            String logMessage = ErrorMessageFormatter.format(error, message);
            // The formatted text is logged before the listener is told, and the same text becomes
            // the ServiceError's message.
            Loggable.INSTANCE.pushLog(logMessage);
            this.listener.onFailed(new ServiceError(error, logMessage, null, null, null));
        }
    }

    @Override
    public final void onFailure(ServiceError error) {
        error.toString();
        this.listener.onFailed(error);
    }

    @Override
    public final void onHttpError(ExceptionResponse exceptionResponse) {
        String.valueOf(exceptionResponse);
        // A null exceptionResponse still yields HttpStatusNotSuccess, with a null message and no
        // attached response.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }
}
