/*
 * Forwards a CreatePaymentIntentStripeRequest to the facade's stripePaymentIntent and returns that
 * Single without checks or transformation.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class CreatePaymentIntentStripeUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public CreatePaymentIntentStripeUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * A null request is passed on unchanged.
     */
    public final Single execute(CreatePaymentIntentStripeRequest request) {
        return paymentDataRepository.stripePaymentIntent(request);
    }
}
