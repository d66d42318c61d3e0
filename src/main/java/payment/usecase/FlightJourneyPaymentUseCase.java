/*
 * Hands a FlightJourneyRequestData to the injected payment facade's flightJourney method and
 * returns the resulting Single as is; no threading or mapping is applied here, so the caller
 * subscribes and chooses schedulers.
 */
package payment.usecase;

import com.cytavex.androidside.domain.model.FlightJourneyRequestData;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class FlightJourneyPaymentUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public FlightJourneyPaymentUseCase(PaymentDataStoreFacade paymentDataRepository) {
        super();
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single loadFlightJourneyPayment(FlightJourneyRequestData requestData) {
        return paymentDataRepository.flightJourney(requestData);
    }

}
