/*
 * Forwards a ShowBusInstallmentInfoRequest to the facade's busInstallmentInfo and returns the
 * Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class ShowBusInstallmentInfoUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;
    @Inject
    public ShowBusInstallmentInfoUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * No null checks on the facade or the request in this class.
     */
    public final Single execute(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return paymentDataRepository.busInstallmentInfo(showBusInstallmentInfoRequest);
    }
}
