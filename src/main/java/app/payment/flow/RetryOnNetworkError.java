package app.payment.flow;

import io.reactivex.Single;

import com.cytavex.androidside.data.exception.ApiErrorException;


import io.reactivex.functions.Function;
/**
 * Used as the retry function of a stream: it turns the error stream into one that allows a single
 * retry.
 */
public final class RetryOnNetworkError implements Function {
    /**
     * Set on the first absorbed error and never reset, so one instance allows at most one retry in
     * its lifetime.
     */
    private boolean hasRetried = false;

    // Only the first error that is not an ApiErrorException is absorbed; all others are emitted again.
    public static Single handleError(RetryOnNetworkError retryOnNetworkError, Throwable th) {
        // An ApiErrorException is passed on at once, even on the first error.
        if (retryOnNetworkError.hasRetried || (th instanceof ApiErrorException)) {
            return Single.error(th);
        }
        retryOnNetworkError.hasRetried = true;
        return Single.just(Boolean.TRUE);
    }

    @Override
    public final Object apply(Object obj) {
        // Maps each incoming error through handleError via an InputContentCommitter of kind 0
        // wrapping this instance.
        return ((io.reactivex.Flowable) obj).flatMapSingle(new InputContentCommitter(0, this));
    }
}
