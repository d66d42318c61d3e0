/*
 * Sends a PriceForTicketDraftRequest to the facade's ticketPrice and returns its Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PriceForTicketDraftUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PriceForTicketDraftUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * Null input is forwarded as given.
     */
    public final Single execute(PriceForTicketDraftRequest request) {
        return paymentDataRepository.ticketPrice(request);
    }
}
