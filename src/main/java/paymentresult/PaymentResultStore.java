/*
 * Injected store that forwards payment result requests to ApiPaymentResultSource, which asks
 * FetchByStringRequest; callers get back that same Single.
 */
package paymentresult;

import javax.inject.Inject;

import io.reactivex.Single;

public class PaymentResultStore {

    private final ApiPaymentResultSource apiPaymentResultDataStore;

    @Inject
    public PaymentResultStore(ApiPaymentResultSource apiPaymentResultDataStore) {
        this.apiPaymentResultDataStore = apiPaymentResultDataStore;
    }

    public final Single fetchPaymentResult(String paymentResultUrl) {
        return apiPaymentResultDataStore.fetchPaymentResult(paymentResultUrl);
    }
}
