/*
 * The callback contract for a request: onResponse receives the raw body string, onFailure a
 * ServiceError and onHttpError an ExceptionResponse.
 */
package app.callbacks3;

import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.response.ServiceError;

public interface ResponseHandler {
    void onResponse(String response);

    void onFailure(ServiceError error);

    void onHttpError(ExceptionResponse error2);
}
