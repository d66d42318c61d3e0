/*
 * Sends an InstallmentOptionsRequestData to the facade's cardInstallments and returns the
 * resulting Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class InstallmentOptionsUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public InstallmentOptionsUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No validation here; whatever the request holds reaches the facade as given.
     */
    public final Single execute(InstallmentOptionsRequestData requestData) {
        return paymentDataRepository.cardInstallments(requestData);
    }
}
