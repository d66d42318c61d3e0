/*
 * Passes a boxed Long user id to the facade's userId and returns its Single; null is forwarded as
 * given.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentIdUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentIdUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(Long userId) {
        return paymentDataRepository.userId(userId);
    }
}
