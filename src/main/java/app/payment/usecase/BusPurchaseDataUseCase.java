/*
 * Passes a BusPurchaseRequestData to the facade's busPurchase and returns its Single as is.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class BusPurchaseDataUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public BusPurchaseDataUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No null checks here, so a null request goes to the facade unchanged.
     */
    public final Single execute(BusPurchaseRequestData requestData) {
        return paymentDataRepository.busPurchase(requestData);
    }
}
