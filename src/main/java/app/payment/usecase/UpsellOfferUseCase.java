/*
 * Sends an UpsellOfferRequestData to the facade's upsellOffer and returns its Single as is.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class UpsellOfferUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public UpsellOfferUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * A null request is forwarded unchecked.
     */
    public final Single execute(UpsellOfferRequestData requestData) {
        return paymentDataRepository.upsellOffer(requestData);
    }
}
