/*
 * Passes a boxed Long to the facade's longId and returns its Single; a null value is forwarded,
 * not rejected.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentByIdUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentByIdUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(Long value) {
        return paymentDataRepository.longId(value);
    }
}
