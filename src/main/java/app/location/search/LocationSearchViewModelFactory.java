/*
 * Builds LocationSearchViewModel instances. The injected constructor receives the application, the
 * use cases and the two scheduler helpers once and stores them; create then passes them into a new
 * view model on each call. A second constructor accepts the same dependencies in a different order
 * and forwards them to the first. create accepts only classes that LocationSearchViewModel can be
 * assigned to, and throws IllegalArgumentException for any other.
 */
package app.location.search;

import androidx.lifecycle.ViewModel;


import app.usecase.SendLocationSearchUseCase;

import app.flight.locations.FlightLocationsStore;

import app.favorites.HotelSearchTermUseCase;
import app.favorites.LocationUseCase;

import app.ticket.usecase.Partners;

import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.location.usecase.LocationCacheUseCase;

import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetFlightPriceCalendarUseCase;

import app.usecase3.LoadingImageUseCase;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.SubmitNewCampaignUseCase;

import ferry.location.FerryLocationFetcher;
import ferry.location.FerryLocationStore;

import rentcar.LastSearchedRentCarLocationsUseCase;
import rentcar.RentCarLocationUseCase;


import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import base.BaseViewModelFactory;

public class LocationSearchViewModelFactory extends BaseViewModelFactory {
    /**
     * Holds the dependencies until create needs them. application is kept here as well as being
     * passed to BaseViewModelFactory, because create hands it to every view model it builds.
     */
    private final CytavexApplication application;
    private final GetLocationByCodeUseCase busLocationsUseCase;
    private final Partners partnersUseCase;
    private final LocationCacheUseCase lastSearchedBusLocationsUseCase;
    private final GetFlightLocationsUseCase flightLocationsUseCase;
    private final HotelSearchTermUseCase hotelSearchTermUseCase;
    private final FerryLocationFetcher ferryLocationsUseCase;
    private final RentCarLocationUseCase rentCarLocationUseCase;
    private final FlightLocationsStore lastSearchedFlightLocationsUseCase;
    private final FerryLocationStore lastSearchedFerryLocationUseCase;
    private final LocationUseCase lastSearchedHotelLocationsUseCase;
    private final LastSearchedRentCarLocationsUseCase lastSearchedRentCarLocationUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final LoadingImageUseCase getImageUrlUseCase;
    private final SubmitNewCampaignUseCase getCampaignsByVersionUseCase;
    private final GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase;
    private final SendLocationSearchUseCase sendDwhKeywordSearchUseCase;

    /**
     * This is the constructor the injector calls. Its parameter order mirrors the
     * LocationSearchViewModel constructor, with the campaign use case added at the end.
     */
    @Inject
    public LocationSearchViewModelFactory(CytavexApplication application, GetLocationByCodeUseCase busLocationsUseCase,
                                          Partners partnersUseCase, LocationCacheUseCase lastSearchedBusLocationsUseCase,
                                          GetFlightLocationsUseCase flightLocationsUseCase, HotelSearchTermUseCase hotelSearchTermUseCase,
                                          FerryLocationFetcher ferryLocationsUseCase, RentCarLocationUseCase rentCarLocationUseCase,
                                          FlightLocationsStore lastSearchedFlightLocationsUseCase,
                                          FerryLocationStore lastSearchedFerryLocationUseCase,
                                          LocationUseCase lastSearchedHotelLocationsUseCase,
                                          LastSearchedRentCarLocationsUseCase lastSearchedRentCarLocationUseCase,
                                          LoadingImageUseCase getImageUrlUseCase,
                                          GetLocationsByRequestUseCase locationsUseCase,
                                          NoOpHelper executionThread, SecondaryHelper postExecutionThread,
                                          GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase,
                                          SendLocationSearchUseCase sendDwhKeywordSearchUseCase,
                                          SubmitNewCampaignUseCase getCampaignsByVersionUseCase) {
        // The application reaches the base factory before any field is assigned.
        super(application);
        this.application = application;
        this.busLocationsUseCase = busLocationsUseCase;
        this.partnersUseCase = partnersUseCase;
        this.lastSearchedBusLocationsUseCase = lastSearchedBusLocationsUseCase;
        this.flightLocationsUseCase = flightLocationsUseCase;
        this.hotelSearchTermUseCase = hotelSearchTermUseCase;
        this.ferryLocationsUseCase = ferryLocationsUseCase;
        this.rentCarLocationUseCase = rentCarLocationUseCase;
        this.lastSearchedFlightLocationsUseCase = lastSearchedFlightLocationsUseCase;
        this.lastSearchedFerryLocationUseCase = lastSearchedFerryLocationUseCase;
        this.lastSearchedHotelLocationsUseCase = lastSearchedHotelLocationsUseCase;
        this.lastSearchedRentCarLocationUseCase = lastSearchedRentCarLocationUseCase;
        this.getImageUrlUseCase = getImageUrlUseCase;
        this.locationsUseCase = locationsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.getFlightPricesCalendarUseCase = getFlightPricesCalendarUseCase;
        this.sendDwhKeywordSearchUseCase = sendDwhKeywordSearchUseCase;
        this.getCampaignsByVersionUseCase = getCampaignsByVersionUseCase;
    }

    /**
     * The argument order ComponentInjector3 (MainActivity's fragments) passes: the same use cases,
     * each placed by its type (its rent-car "fetcher" is the last-searched rent-car use case).
     */
    public LocationSearchViewModelFactory(CytavexApplication application, GetLocationsByRequestUseCase locationsUseCase,
                                          Partners partnersUseCase, GetLocationByCodeUseCase busLocationsUseCase,
                                          GetFlightLocationsUseCase flightLocationsUseCase, HotelSearchTermUseCase hotelSearchTermUseCase,
                                          FerryLocationFetcher ferryLocationsUseCase,
                                          app.rentcar.location.RentCarLocationFetcher lastSearchedRentCarLocationUseCase,
                                          GetFlightPriceCalendarUseCase getFlightPricesCalendarUseCase,
                                          FerryLocationStore lastSearchedFerryLocationUseCase,
                                          LocationUseCase lastSearchedHotelLocationsUseCase,
                                          RentCarLocationUseCase rentCarLocationUseCase,
                                          LoadingImageUseCase getImageUrlUseCase,
                                          LocationCacheUseCase lastSearchedBusLocationsUseCase,
                                          NoOpHelper executionThread, SecondaryHelper postExecutionThread,
                                          FlightLocationsStore lastSearchedFlightLocationsUseCase,
                                          SendLocationSearchUseCase sendDwhKeywordSearchUseCase,
                                          SubmitNewCampaignUseCase getCampaignsByVersionUseCase) {
        // Reorders the arguments into the injected constructor's order. The RentCarLocationFetcher
        // argument fills the LastSearchedRentCarLocationsUseCase slot, which the compiler allows
        // only if it is assignable to that type, and it then serves the view model's last-searched
        // rent-car loads and saves.
        this(application, busLocationsUseCase, partnersUseCase, lastSearchedBusLocationsUseCase, flightLocationsUseCase,
                hotelSearchTermUseCase, ferryLocationsUseCase, rentCarLocationUseCase, lastSearchedFlightLocationsUseCase,
                lastSearchedFerryLocationUseCase, lastSearchedHotelLocationsUseCase, lastSearchedRentCarLocationUseCase,
                getImageUrlUseCase, locationsUseCase, executionThread, postExecutionThread, getFlightPricesCalendarUseCase,
                sendDwhKeywordSearchUseCase, getCampaignsByVersionUseCase);
    }

    /**
     * The suppression covers the raw Class parameter; the result is returned as a plain ViewModel
     * with no cast to the requested type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom is true when modelClass is LocationSearchViewModel or one of its
        // supertypes. For example, create(LocationSearchViewModel.class) and
        // create(ViewModel.class) both return a new view model, while an unrelated ViewModel
        // subclass reaches the exception.
        if (modelClass.isAssignableFrom(LocationSearchViewModel.class)) {
            // Each call builds a fresh instance, but the use-case and helper objects passed in are
            // the same ones for every view model this factory makes, so any state they hold is
            // shared between those instances.
            return new LocationSearchViewModel(application, busLocationsUseCase,
                    partnersUseCase, lastSearchedBusLocationsUseCase,
                    flightLocationsUseCase, hotelSearchTermUseCase, ferryLocationsUseCase,
                    rentCarLocationUseCase, lastSearchedFlightLocationsUseCase, lastSearchedFerryLocationUseCase,
                    lastSearchedHotelLocationsUseCase, lastSearchedRentCarLocationUseCase, getImageUrlUseCase,
                    locationsUseCase, executionThread, postExecutionThread, getFlightPricesCalendarUseCase,
                    sendDwhKeywordSearchUseCase);
        } else {
            // The message does not name the requested class, so a misrouted request shows only
            // this generic text.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
