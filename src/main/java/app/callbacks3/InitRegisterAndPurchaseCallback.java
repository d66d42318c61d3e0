/*
 * Adapts the result of a register-and-purchase request for an InitRegisterAndPurchaseListener. A
 * successful body is decoded with Gson into an MPResponse and handed to onSuccess. Every other
 * outcome ends in onFailed, either as a newly built ServiceError or as the one received.
 */
package app.callbacks3;

import errors.ErrorMessageFormatter;

import com.google.gson.Gson;
import com.mirovia.RegisterAndPurchaseResponseType;
import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener;
import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.mp.Loggable;
import com.mirovia.turkiye.response.ServiceError;

import java.lang.reflect.Type;

public final class InitRegisterAndPurchaseCallback implements ResponseHandler {

    public final InitRegisterAndPurchaseListener listener;

    public InitRegisterAndPurchaseCallback(InitRegisterAndPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The target is given as a reflective Type from RegisterAndPurchaseResponseType rather
            // than as a Class.
            Type responseType = new RegisterAndPurchaseResponseType().getType();
            MPResponse mpResponse = new Gson().fromJson(response, responseType);
            listener.onSuccess(mpResponse);
        } catch (Exception exception) {
            // Any exception here, including one raised by onSuccess, is logged and reported with
            // ResponseDecodeFailure and the formatted message.
            MPError mpError = MPError.ResponseDecodeFailure;
            String message = exception.getMessage();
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
        // A null exceptionResponse is tolerated: the message becomes null.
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
