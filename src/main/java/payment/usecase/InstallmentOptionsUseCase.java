/*
 * Sends an InstallmentOptionsRequestData to the injected payment facade's installmentOptions
 * method and returns the Single it produces as is; nothing is subscribed or transformed here, so
 * the caller picks schedulers and handles errors.
 */
package payment.usecase;

import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;

import javax.inject.Inject;

import app.usecase.BaseUseCase;
import payment.PaymentDataStoreFacade;
import io.reactivex.Single;

public class InstallmentOptionsUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public InstallmentOptionsUseCase(PaymentDataStoreFacade paymentDataRepository) {
        super();
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single loadInstallmentOptions(InstallmentOptionsRequestData requestData) {
        return paymentDataRepository.installmentOptions(requestData);
    }

}
