/*
 * Forwards a FlightPurchaseRequest to the injected payment facade's flightPurchase method and
 * returns its Single untouched, leaving subscription, threading and error handling entirely to the
 * caller.
 */
package payment.usecase;

import com.cytavex.androidside.domain.model.FlightPurchaseRequest;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class FlightPurchaseUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public FlightPurchaseUseCase(PaymentDataStoreFacade paymentDataRepository) {
        super();
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single purchaseFlight(FlightPurchaseRequest requestData) {
        return paymentDataRepository.flightPurchase(requestData);
    }

}
