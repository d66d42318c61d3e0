package app.favorites;

import io.reactivex.Single;

import app.network.CytavexApi;
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestModel;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Requests the cross-sell banner shown after a completed hotel booking.
 */
public final class HotelSuccessBannerUseCase {

    private final CytavexApi apiService;

    @Inject
    public HotelSuccessBannerUseCase(CytavexApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public final Single getSuccessBanner(HotelSuccessBannerRequestModel HotelSuccessBannerRequestModel) {
        // Returned without a null check, unlike the other favorites calls; the banner is the answer's data.
        return this.apiService.getHotelCompletedCrossSellBanner(HotelSuccessBannerRequestModel).map(response -> response.data);
    }
}
