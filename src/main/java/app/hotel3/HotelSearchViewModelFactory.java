/*
 * ViewModel factory, injected with the application and two use cases, that creates only
 * HotelSearchViewModel and passes those three dependencies to it.
 */
package app.hotel3;

import androidx.lifecycle.ViewModel;

import base.BaseViewModelFactory;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelSessionUseCase;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public class HotelSearchViewModelFactory extends BaseViewModelFactory {

    private final CytavexApplication application;
    private final HotelSessionUseCase hotelQuickFiltersUseCase;
    private final HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase;

    @Inject
    public HotelSearchViewModelFactory(CytavexApplication application,
                                HotelSessionUseCase hotelQuickFiltersUseCase,
                                HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase) {
        super(application);
        // Both use cases are checked for null at construction, so a missing one fails here rather
        // than at create; the application is not checked in this constructor.
        Intrinsics.checkNotNullParameter(hotelQuickFiltersUseCase, "hotelQuickFiltersUseCase");
        Intrinsics.checkNotNullParameter(hotelSearchAvabilityUseCase, "hotelSearchAvabilityUseCase");
        this.application = application;
        this.hotelQuickFiltersUseCase = hotelQuickFiltersUseCase;
        this.hotelSearchAvabilityUseCase = hotelSearchAvabilityUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts any supertype requested, e.g. asking for ViewModel itself
        // still yields a HotelSearchViewModel.
        if (modelClass.isAssignableFrom(HotelSearchViewModel.class)) {
            // Instantiate HotelSearchViewModel
            return new HotelSearchViewModel(application, hotelQuickFiltersUseCase, hotelSearchAvabilityUseCase);
        }
        // Every other class fails with IllegalArgumentException instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
