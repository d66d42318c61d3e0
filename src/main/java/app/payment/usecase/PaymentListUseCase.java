/*
 * Passes a raw ArrayList to the facade's passengerList and returns its Single; no check is made on
 * the list, its elements or null.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import java.util.ArrayList;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class PaymentListUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentListUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(ArrayList data) {
        return  paymentDataRepository.passengerList(data);
    }
}
