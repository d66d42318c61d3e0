/*
 * Forwards a BusTermsOfUseRequest to the facade's busTermsOfUse and returns its Single unchanged,
 * with no checks of its own.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class BusTermsOfUseUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public BusTermsOfUseUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * A null request reaches the facade as given.
     */
    public final Single execute(BusTermsOfUseRequest request){
        return paymentDataRepository.busTermsOfUse(request);
    }
}
