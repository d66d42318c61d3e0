/*
 * Makes HotelDetailViewModel instances for the lifecycle library from the four injected hotel use
 * cases and the application; every instance this factory creates shares those same use-case
 * objects.
 */
package mobile.travel.app.presentation.viewmodel.hotel;

import androidx.lifecycle.ViewModel;

import app.favorites.HotelCommentUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;

import base.BaseViewModelFactory;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

/**
 * Builds the hotel detail screen's HotelDetailViewModel from the injected hotel use cases.
 */
public class HotelViewModelFactory extends BaseViewModelFactory {
    /**
     * Kept here as well as passed to super, because create hands it to each new view model.
     */
    private final CytavexApplication application;
    private final HotelProductInfoUseCase hotelProductInfoUseCase;
    private final HotelCommentUseCase hotelCommentUseCase;
    private final HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase;
    private final HotelOffersUseCase hotelOffersUseCase;

    @Inject
    public HotelViewModelFactory(CytavexApplication application, HotelProductInfoUseCase hotelProductInfoUseCase,
                                 HotelCommentUseCase hotelCommentUseCase,
                                 HotelSearchAvailabilityUseCase hotelSearchAvailabilityUseCase,
                                 HotelOffersUseCase hotelOffersUseCase) {
        super(application);
        this.application = application;
        this.hotelProductInfoUseCase = hotelProductInfoUseCase;
        this.hotelCommentUseCase = hotelCommentUseCase;
        this.hotelSearchAvailabilityUseCase = hotelSearchAvailabilityUseCase;
        this.hotelOffersUseCase = hotelOffersUseCase;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // The test asks whether HotelDetailViewModel can be assigned to the requested class, so
        // HotelDetailViewModel itself passes and so does any supertype, such as ViewModel.class.
        // Each call returns a fresh instance.
        if (modelClass.isAssignableFrom(HotelDetailViewModel.class)) {
            return new HotelDetailViewModel(this.application, this.hotelProductInfoUseCase, this.hotelCommentUseCase,
                    this.hotelSearchAvailabilityUseCase, this.hotelOffersUseCase);
        }
        // Any other requested class, for example a different view model, fails here rather than
        // returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
