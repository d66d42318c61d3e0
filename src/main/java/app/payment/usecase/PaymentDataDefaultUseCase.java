/*
 * Use case with no input: execute returns the facade's defaultStore Single, with nothing added or
 * checked here.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentDataDefaultUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentDataDefaultUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * Each call asks the facade again; nothing is cached here.
     */
    public final Single execute() {
        return paymentDataRepository.defaultStore();
    }
}
