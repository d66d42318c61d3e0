/*
 * Passes a BusPurchaseRequestData to busPurchaseSubmit, the same request type that
 * BusPurchaseDataUseCase sends to busPurchase.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class BusPurchaseUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public BusPurchaseUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * Returns the facade's Single unchanged, with no checks.
     */
    public final Single execute(BusPurchaseRequestData requestData) {
        return paymentDataRepository.busPurchaseSubmit(requestData);
    }
}
