/*
 * Fetches last-installment data for a request by delegating to the payment data repository and
 * returning its Single unchanged.
 */
package payment2;

import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import io.reactivex.Single;

import payment.PaymentDataStoreFacade;

import app.usecase.BaseUseCase;

public final class PaymentInstallmentUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public PaymentInstallmentUseCase(PaymentDataStoreFacade paymentDataRepository) {
        // A null repository fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(paymentDataRepository, "paymentDataRepository");
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single getLastInstallmentData2(LastInstallmentDataRequest request) {
        Single lastInstallment = this.paymentDataRepository.lastInstallment(request);
        // A null Single from the repository throws NullPointerException here instead of reaching
        // the subscriber.
        Intrinsics.checkNotNullExpressionValue(lastInstallment, "getLastInstallmentData(...)");
        return lastInstallment;
    }
}
