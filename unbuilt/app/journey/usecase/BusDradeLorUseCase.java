package app.journey.usecase;

import app.api.PaymentApiService;

import com.cytavex.androidside.domain.model.UpsellOfferRequestData;

import gj.s_2;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Asks the payment service for bus branded fare offerings rather than the journey repository.
 */
public final class BusDradeLorUseCase extends BaseUseCase {
    private final PaymentApiService paymentApiService;

    @Inject
    public BusDradeLorUseCase(PaymentApiService paymentApiService) {
        s_2.h(paymentApiService, "paymentApiService");
        this.paymentApiService = paymentApiService;
    }

    public final f_2 execute(UpsellOfferRequestData upsellOfferRequestData) {
        f_2 offerings = this.paymentApiService.getBusDradelorOfferings(upsellOfferRequestData);
        // Fails at once if the service returns null instead of passing null on.
        s_2.g(offerings, "getBusDradelorOfferings(...)");
        return offerings;
    }
}
