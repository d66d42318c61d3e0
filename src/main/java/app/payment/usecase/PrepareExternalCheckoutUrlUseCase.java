/*
 * Forwards a PrepareExternalCheckoutUrlRequestData to the facade's externalCheckoutUrl and returns
 * that Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PrepareExternalCheckoutUrlUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PrepareExternalCheckoutUrlUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No checks here; a null request is passed on.
     */
    public final Single execute(PrepareExternalCheckoutUrlRequestData request) {
        return paymentDataRepository.externalCheckoutUrl(request);
    }
}
