package payment.usecase;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import reactive.ResultStream;

/**
 * Use case that passes the reservation number to the facade's cardNumber call to cancel a payment.
 */
public class CancelPaymentUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public CancelPaymentUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final ResultStream cancelPayment(String reservationNumber) {
        return paymentDataRepository.cardNumber(reservationNumber);
    }

}
