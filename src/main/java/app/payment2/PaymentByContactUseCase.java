/*
 * Fetches payment data for a terminal user contact by passing it to the injected
 * PaymentDataStoreFacade and returning the Single it gives back. The field is typed as
 * PaymentFacade and is cast back for the call.
 */
package app.payment2;

import javax.inject.Inject;

import com.cytavex.androidside.domain.entity.TerminalUserContact;

import repository.PaymentFacade;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;
import app.usecase.BaseUseCase;

public class PaymentByContactUseCase extends BaseUseCase {

    private final PaymentFacade paymentRepository;

    @Inject
    public PaymentByContactUseCase(PaymentDataStoreFacade paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public final Single getPaymentByContact(TerminalUserContact userContact) {
        return ((PaymentDataStoreFacade) paymentRepository).terminalUserContact(userContact);
    }
}
