/*
 * Passes a token string to the injected payment facade's bankCode method and returns its Single
 * unchanged, with subscription and error handling left to the caller.
 */
package payment.usecase;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class PaymentByTokenUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentByTokenUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single loadPaymentByToken(String token) {
        return paymentDataRepository.bankCode(token);
    }

}
