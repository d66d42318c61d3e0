/*
 * Wraps another Transaction3DListener and forwards each of its four callbacks to it unchanged,
 * with the same argument and no extra handling. Because it implements the same interface, it can
 * stand wherever the wrapped listener is expected.
 */
package app.callbacks3;

import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

public final class Transaction3DCallback implements Transaction3DListener {

    /**
     * Every callback goes here; it is never checked for null.
     */
    public final Transaction3DListener listener;

    public Transaction3DCallback(Transaction3DListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInternalError(String message) {
        listener.onInternalError(message);
    }

    @Override
    public void onServiceError(ServiceError mpError) {
        listener.onServiceError(mpError);
    }

    @Override
    public void onServiceResponse(ServiceResponse serviceResponse) {
        listener.onServiceResponse(serviceResponse);
    }

    @Override
    public void onSuccess(ValidateTransaction3DResult payload) {
        listener.onSuccess(payload);
    }
}
