/*
 * Requests the payment list by calling currentStore on the injected PaymentDataStoreFacade and
 * returns that Single without further mapping.
 */
package app.payment2;

import javax.inject.Inject;

import repository.PaymentFacade;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class PaymentListUseCase extends BaseUseCase {

    private final PaymentFacade paymentRepository;

    @Inject
    public PaymentListUseCase(PaymentDataStoreFacade paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public final Single getPayments() {
        return ((PaymentDataStoreFacade) paymentRepository).currentStore();
    }
}
