package app.favorites;

import app.network.ApiService;
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestModel;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Requests the cross-sell banner shown after a completed hotel booking.
 */
public final class HotelSuccessBannerUseCase {

    private final ApiService apiService;

    @Inject
    public HotelSuccessBannerUseCase(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public final pi.f_2 getSuccessBanner(HotelSuccessBannerRequestModel HotelSuccessBannerRequestModel) {
        // Returned without a null check, unlike the other favorites calls.
        return this.apiService.getHotelCompletedCrossSellBanner(HotelSuccessBannerRequestModel);
    }
}
