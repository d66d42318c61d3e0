/*
 * Use case that turns an amount into the facade's priceAmount Single and returns it unchanged.
 */
package app.payment.usecase;

import app.usecase.BaseUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import payment.PaymentDataStoreFacade;

public final class HotelInstallmentOptionsToggleUseCase extends BaseUseCase {

    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public HotelInstallmentOptionsToggleUseCase(PaymentDataStoreFacade paymentDataRepository) {
        // Fails at construction if injection supplies null, instead of on the first execute.
        Intrinsics.checkNotNullParameter(paymentDataRepository, "paymentDataRepository");
        this.paymentDataRepository = paymentDataRepository;
    }

    public final Single execute(Double d) {
        Single hotelInstallmentOptionsToggle = this.paymentDataRepository.priceAmount(d);
        // The check covers only the returned Single; d is a boxed Double that may be null and is
        // passed on as given.
        Intrinsics.checkNotNullExpressionValue(hotelInstallmentOptionsToggle, "getHotelInstallmentOptionsToggle(...)");
        return hotelInstallmentOptionsToggle;
    }
}
