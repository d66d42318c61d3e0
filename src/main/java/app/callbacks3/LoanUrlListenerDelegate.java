/*
 * Wraps a LoanUrlListener and passes each of its five callbacks, with the same argument, straight
 * to the wrapped listener, adding no logic of its own.
 */
package app.callbacks3;

import com.mirovia.turkiye.listener.LoanUrlListener;
import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

public final class LoanUrlListenerDelegate implements LoanUrlListener {
    /**
     * Set once in the constructor; a null listener only surfaces as a NullPointerException on the
     * first forwarded call.
     */
    public final LoanUrlListener listener;

    public LoanUrlListenerDelegate(LoanUrlListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onServiceResponse(ServiceResponse response) {
        this.listener.onServiceResponse(response);
    }

    @Override
    public final void onServiceError(ServiceError error) {
        this.listener.onServiceError(error);
    }

    @Override
    public final void onInternalError(String message) {
        this.listener.onInternalError(message);
    }

    @Override
    public final void onSuccess(Status3D status) {
        this.listener.onSuccess(status);
    }

    @Override
    public final void onPost() {
        this.listener.onPost();
    }
}
