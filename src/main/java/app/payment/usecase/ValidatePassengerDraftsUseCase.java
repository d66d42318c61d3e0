/*
 * Forwards a ValidatePassengerDraftsRequestData to the facade's passengerDrafts and returns that
 * Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class ValidatePassengerDraftsUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public ValidatePassengerDraftsUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No checks; null is passed on as given.
     */
    public final Single execute(ValidatePassengerDraftsRequestData request) {
        return paymentDataRepository.passengerDrafts(request);
    }
}
