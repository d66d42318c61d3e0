/*
 * Passes a VoucherRequestModel to the facade's voucher call and returns its Single unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.VoucherRequestModel;
import io.reactivex.Single;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public class VoucherUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public VoucherUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * A null model reaches the facade as given.
     */
    public final Single execute(VoucherRequestModel model){
        return paymentDataRepository.voucher(model);
    }
}
