/*
 * Use case that takes a PaymentDataStoreFacade by constructor injection and keeps it in a private
 * final field, out of reach of subclasses.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class BasePaymentUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public BasePaymentUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

}
