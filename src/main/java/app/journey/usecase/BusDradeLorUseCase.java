/*
 * Injectable use case that passes an upsell-offer request to the remote source's payment request
 * and returns the resulting Single. The constructor argument and the returned value are both
 * null-checked with Kotlin intrinsics, so a missing service or a null Single fails at once rather
 * than later in the chain.
 */
package app.journey.usecase;

import app.api.CytavexRemoteSource;

import com.cytavex.androidside.domain.model.UpsellOfferRequestData;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public final class BusDradeLorUseCase extends BaseUseCase {
    private final CytavexRemoteSource paymentApiService;

    @Inject
    public BusDradeLorUseCase(CytavexRemoteSource paymentApiService) {
        Intrinsics.checkNotNullParameter(paymentApiService, "paymentApiService");
        this.paymentApiService = paymentApiService;
    }

    public final Single execute(UpsellOfferRequestData upsellOfferRequestData) {
        Single offerings = this.paymentApiService.requestUpsellOfferPayment(upsellOfferRequestData);
        Intrinsics.checkNotNullExpressionValue(offerings, "getBusDradelorOfferings(...)");
        return offerings;
    }
}
