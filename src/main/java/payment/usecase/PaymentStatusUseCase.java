/*
 * Passes a session id to the injected payment facade's sessionId method and returns its Single
 * unchanged, leaving subscription, scheduling and error handling to the caller.
 */
package payment.usecase;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class PaymentStatusUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentStatusUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single loadPaymentStatus(String sessionId) {
        return paymentDataRepository.sessionId(sessionId);
    }

}
