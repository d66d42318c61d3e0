package app.paymentresult.repository;

import javax.inject.Inject;

import io.reactivex.Single;
import paymentresult.PaymentResultStore;

/**
 * Repository of a purchase's payment result: reads it from the store by the result key.
 */
public class PaymentResultDataRepository {

    private final PaymentResultStore paymentResultStore;

    @Inject
    public PaymentResultDataRepository(PaymentResultStore paymentResultStore) {
        this.paymentResultStore = paymentResultStore;
    }

    public final Single getPaymentResult(String key) {
        return paymentResultStore.fetchPaymentResult(key);
    }
}
