/*
 * Passes a reservation number to the injected payment facade's cardNumber method and returns its
 * Single unchanged, adding no scheduling, mapping or error handling, so the caller subscribes.
 */
package payment.usecase;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class CancelPaymentUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public CancelPaymentUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single cancelPayment(String reservationNumber) {
        return paymentDataRepository.cardNumber(reservationNumber);
    }

}
