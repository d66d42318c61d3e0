/*
 * Passes a raw ArrayList to the facade's draftList and returns its Single; element types are not
 * checked here, so any list contents reach the facade.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import java.util.ArrayList;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentIdsListUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentIdsListUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(ArrayList value) {
        return paymentDataRepository.draftList(value);
    }
}
