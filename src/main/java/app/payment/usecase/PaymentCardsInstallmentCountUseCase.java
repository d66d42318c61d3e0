/*
 * Forwards a PaymentCardsShowInstallmentCountRequest to installmentCountForCards on the facade and
 * returns the Single as is.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentCardsInstallmentCountUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentCardsInstallmentCountUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No checks; a null request goes through unchanged.
     */
    public final Single execute(PaymentCardsShowInstallmentCountRequest request){
        return paymentDataRepository.installmentCountForCards(request);
    }
}
