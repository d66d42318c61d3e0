/*
 * Passes a String to the facade's cardToken and returns its Single unchanged; null or empty
 * strings are forwarded without checks.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentByStringUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentByStringUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(String value) {
        return paymentDataRepository.cardToken(value);
    }
}
