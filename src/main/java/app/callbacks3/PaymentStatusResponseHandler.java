/*
 * Passes a payment-status result to a PaymentResponseListener. A body is parsed by Gson into the
 * Type that PaymentStatusResponseType supplies and sent to onSuccess as an MPResponse. Parse
 * errors, transport ServiceErrors and HTTP error responses are each reported through onFailed.
 */
package app.callbacks3;

import com.google.gson.Gson;
import com.mirovia.PaymentStatusResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.PaymentResponseListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import errors.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class PaymentStatusResponseHandler implements ResponseHandler {
    public final PaymentResponseListener listener;

    public PaymentStatusResponseHandler(PaymentResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String json) {
        try {
            Type type = new PaymentStatusResponseType().getType();
            Object obj = new Gson().fromJson(json, type);
            // A body that decodes to null is reported as a decode failure.
            Intrinsics.checkNotNullExpressionValue(obj, "fromJson(...)");
            MPResponse response = (MPResponse) obj;
            this.listener.onSuccess(response);
        } catch (Exception e) {
            MPError error = MPError.ResponseDecodeFailure;
            String message = e.getMessage();
            // Exceptions without a message give an empty string, so the formatter's input is
            // non-null.
            if (message == null) {
                message = "";
            }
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
        // A null exceptionResponse yields HttpStatusNotSuccess with a null message and no attached
        // response.
        this.listener.onFailed(new ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse != null ? exceptionResponse.getMessage() : null, null, null, exceptionResponse));
    }
}
