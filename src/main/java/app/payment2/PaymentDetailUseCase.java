/*
 * Looks up one payment by order id, passing the boxed id straight to the injected
 * PaymentDataStoreFacade and returning the Single it gives back.
 */
package app.payment2;

import javax.inject.Inject;

import repository.PaymentFacade;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class PaymentDetailUseCase extends BaseUseCase {

    private final PaymentFacade paymentRepository;

    @Inject
    public PaymentDetailUseCase(PaymentDataStoreFacade paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public final Single getPaymentById(final Integer orderId) {
        return ((PaymentDataStoreFacade) paymentRepository).orderId(orderId);
    }
}
