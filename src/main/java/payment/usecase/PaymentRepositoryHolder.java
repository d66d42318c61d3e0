/*
 * Keeps the injected payment facade in a public final field so callers can reach it directly; it
 * defines no operations of its own.
 */
package payment.usecase;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;

public class PaymentRepositoryHolder extends BaseUseCase {

    public final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentRepositoryHolder(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }
}
