/*
 * Retrieves a payment result by key by forwarding to the injected payment result repository and
 * returning its Single unchanged.
 */
package paymentresult2;

import javax.inject.Inject;

import io.reactivex.Single;
import app.paymentresult.repository.PaymentResultDataRepository;
import app.usecase.BaseUseCase;

public class PaymentResultProvider extends BaseUseCase {

    private final PaymentResultDataRepository paymentResultDataRepository;

    @Inject
    public PaymentResultProvider(PaymentResultDataRepository paymentResultDataRepository) {
        this.paymentResultDataRepository = paymentResultDataRepository;
    }

    /**
     * No scheduler is applied here, so the caller decides which threads the returned Single runs
     * and reports on.
     */
    public final Single getPaymentResult(String key){
        return paymentResultDataRepository.getPaymentResult(key);
    }

}
