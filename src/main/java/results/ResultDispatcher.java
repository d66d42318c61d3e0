package results;

import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.data.exception.MasterpassException;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
import com.cytavex.androidside.domain.model.MasterpassResponse;
import com.mirovia.turkiye.response.ServiceError;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Checks a Masterpass step's response before the repository's chain goes on. kind names the
 * operation (4 validate 3-D Secure, 5 get cards, 6 update user, 7 purchase, 8 payment token,
 * 9 validate transaction, 10 resend OTP, 11 delete card, 12 link card, 13 register card).
 * A response carrying a service error fails the chain with a MasterpassException (code and
 * description; for get cards, kind 5, the whole service error is attached instead, so the screen
 * can read the account-not-found/not-linked block); a token response without a token fails with
 * GenerateTokenNullException. Any other response goes on as it is.
 */
public final class ResultDispatcher implements Function<Object, Publisher<Object>> {

    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Publisher<Object> apply(Object response) {
        if (kind == 8) {
            if (((GeneratePaymentTokenResponseData) response).token == null) {
                return Flowable.error(new GenerateTokenNullException());
            }
            return Flowable.just(response);
        }
        if (response instanceof MasterpassResponse) {
            ServiceError serviceError = ((MasterpassResponse) response).serviceError;
            if (serviceError != null) {
                if (kind == 5) {
                    MasterpassException exception = new MasterpassException();
                    exception.serviceError = serviceError;
                    return Flowable.error(exception);
                }
                return Flowable.error(new MasterpassException(serviceError.getResponseCode(), serviceError.getResponseDesc()));
            }
        }
        return Flowable.just(response);
    }
}
