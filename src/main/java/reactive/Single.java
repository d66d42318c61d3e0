package reactive;

import io.reactivex.Flowable;

/**
 * The one-item streams the Masterpass response checks return from Flowable.flatMap: a response
 * without a service error passes on as it is, a failed one as an error.
 */
public final class Single {
    private Single() {
    }

    public static <T> Flowable<T> just(T value) {
        return Flowable.just(value);
    }

    public static <T> Flowable<T> error(Throwable error) {
        return Flowable.error(error);
    }
}
