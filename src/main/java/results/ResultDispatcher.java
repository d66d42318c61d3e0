package results;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Hands a Masterpass step's response on to the next step of the repository's chain. kind names the
 * operation (4 validate 3-D Secure, 5 get cards, 6 update user, 7 purchase, 9 validate transaction,
 * 10 resend OTP, 11 delete card, 12 link card, 13 register card); the response, with its own
 * service and internal error fields, goes on as it is, for the screen's result handler to read.
 */
public final class ResultDispatcher implements Function<Object, Publisher<Object>> {

    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Publisher<Object> apply(Object response) {
        return Flowable.just(response);
    }
}
