/*
 * Builds HotelPaymentResultViewModel instances for the lifecycle ViewModel machinery and gives
 * each one the application and the two injected use cases. It supports only that class and rejects
 * any other.
 */
package app.hotel2;

import androidx.lifecycle.ViewModel;


import usecase.HotelSalesContractUseCase;

import app.favorites.HotelSuccessBannerUseCase;


import com.cytavex.androidside.CytavexApplication;

import kotlin.jvm.internal.Intrinsics;
import base.BaseViewModelFactory;

import javax.inject.Inject;

public class HotelViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final HotelSalesContractUseCase hotelSalesContractUseCase;
    private final HotelSuccessBannerUseCase hotelBannerResponseUseCase;

    @Inject
    public HotelViewModelFactory(CytavexApplication cytavexApplication, HotelSalesContractUseCase salesContract, HotelSuccessBannerUseCase bannerResponse) {
        super(cytavexApplication);
        // Both use cases are null-checked up front, so a missing dependency fails at construction
        // rather than in a later create call.
        Intrinsics.checkNotNullParameter(salesContract, "hotelSalesContractUseCase");
        Intrinsics.checkNotNullParameter(bannerResponse, "hotelBannerResponseUseCase");
        this.application = cytavexApplication;
        this.hotelSalesContractUseCase = salesContract;
        this.hotelBannerResponseUseCase = bannerResponse;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom is true for HotelPaymentResultViewModel itself or any of its
        // supertypes, such as ViewModel.
        if (cls.isAssignableFrom(HotelPaymentResultViewModel.class)) {
            return new HotelPaymentResultViewModel(this.application, this.hotelSalesContractUseCase, this.hotelBannerResponseUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
