/*
 * Forwards a FlightSalesContractRequest to the injected payment facade's flightSalesContract
 * method and returns the Single as produced; nothing is mapped or scheduled here, so the caller
 * subscribes and handles errors.
 */
package payment.usecase;

import com.cytavex.androidside.domain.model.FlightSalesContractRequest;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class SalesContractUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public SalesContractUseCase(PaymentDataStoreFacade paymentDataRepository) {
        super();
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single loadSalesContract(FlightSalesContractRequest requestData) {
        return paymentDataRepository.flightSalesContract(requestData);
    }

}
