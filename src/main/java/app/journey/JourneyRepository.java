/*
 * Gives presentation code one injectable entry point for journey data: bus routes and alerts,
 * flights with their prices and alternative dates, car-pooling summaries, hotel reservation
 * details and cancellations, surveys, banners and partners. A caller builds the request model,
 * calls the matching method and subscribes to the returned raw Single, so only the caller and the
 * data source know the element type. The repository keeps no state besides its one final
 * dependency, so its methods can be called in any order and an instance can be shared.
 */
package app.journey;

import app.datasource.RemoteDataSourceProvider;

import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.model.AlternateBusRouteRequest;
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;
import com.cytavex.androidside.domain.model.GaldaVikSummaryRequestData;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsRequest;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightJourneySummaryRequest;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesRequestModel;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest;
import com.cytavex.androidside.domain.model.PartnersRequestModel;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Thin pass-through over the remote data source: every method forwards its argument unchanged and
 * returns the source's Single result as is, adding no caching, validation or mapping.
 */
public class JourneyRepository {

    /**
     * Set once by the constructor and never replaced, so every method in this class talks to the
     * same provider instance.
     */
    private final RemoteDataSourceProvider journeyDataStoreFactory;

    /**
     * Marked for constructor injection, so the dependency-injection container builds this class
     * with its provider and no further setup call is needed before use.
     */
    @Inject
    public JourneyRepository(RemoteDataSourceProvider journeyDataStoreFactory) {
        this.journeyDataStoreFactory = journeyDataStoreFactory;
    }

    /**
     * Returns the provider's Single without subscribing to it or adding schedulers, so the caller
     * picks threads and handles errors; the same holds for every method below.
     */
    public final Single createBusAlert(CreateBusAlertRequest request) {
        return this.journeyDataStoreFactory.createBusAlert(request);
    }

    public final Single createSurvey(CreateSurveyRequestModel requestData) {
        return this.journeyDataStoreFactory.createSurvey(requestData);
    }

    /**
     * The raw ArrayList reaches the provider as the same reference with no element-type check;
     * loadCachedDates below treats its list the same way.
     */
    public final Single loadCachedRoutes(ArrayList cachedDepartureIds) {
        return this.journeyDataStoreFactory.loadCachedRoutes(cachedDepartureIds);
    }

    public final Single getAlternateBusRoute(AlternateBusRouteRequest request) {
        return this.journeyDataStoreFactory.getAlternateBusRoute(request);
    }

    public final Single getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel requestParams) {
        return this.journeyDataStoreFactory.getAlternativeFlightDates(requestParams);
    }

    public final Single getBanners(GetBannersRequest request) {
        return this.journeyDataStoreFactory.getBanners(request);
    }

    /**
     * The id string is forwarded as given; an empty or null id is not rejected here.
     */
    public final Single getJourneyById(String journeyId) {
        return this.journeyDataStoreFactory.getJourneyById(journeyId);
    }

    public final Single getGaldaVikDetails(GaldaVikDetailsRequest request) {
        return this.journeyDataStoreFactory.getGaldaVikDetails(request);
    }

    public final Single getGaldaVikSummary(GaldaVikSummaryRequestData requestData) {
        return this.journeyDataStoreFactory.getGaldaVikSummary(requestData);
    }

    public final Single getBusJourneys(BusJourneysRequest request) {
        return this.journeyDataStoreFactory.getBusJourneys(request);
    }

    /**
     * Takes no argument, like getSavedJourneys and getFavoriteJourneys; the repository adds no
     * filter or paging for these lists.
     */
    public final Single getRecentJourneys() {
        return this.journeyDataStoreFactory.getRecentJourneys();
    }

    public final Single getCarPoolingJourneySummary(CarPoolingGetJourneySummaryRequestModel request) {
        return this.journeyDataStoreFactory.getCarPoolingJourneySummary(request);
    }

    public final Single getFlightJourneyDetails(FlightJourneyDetailsRequest request) {
        return this.journeyDataStoreFactory.getFlightJourneyDetails(request);
    }

    public final Single getFlightJourneySummary(FlightJourneySummaryRequest request) {
        return this.journeyDataStoreFactory.getFlightJourneySummary(request);
    }

    public final Single getFlightJourneys(FlightJourneyRequestData requestData) {
        return this.journeyDataStoreFactory.getFlightJourneys(requestData);
    }

    /**
     * This request type and CreateSurveyRequestModel come from the entity package and the rest
     * from the model package; the repository treats them alike.
     */
    public final Single getFlightPriceSummary(FlightGetPriceSummaryRequest request) {
        return this.journeyDataStoreFactory.getFlightPriceSummary(request);
    }

    /**
     * The repository does not call getHotelCancellationPenalty or getHotelCancellationReasons
     * before this, so any such order of calls is up to the caller.
     */
    public final Single cancelHotelReservation(HotelCancelReservationByReasonRequest request) {
        return this.journeyDataStoreFactory.cancelHotelReservation(request);
    }

    public final Single getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        return this.journeyDataStoreFactory.getHotelCancellationPenalty(request);
    }

    public final Single getHotelCancellationReasons(HotelCancellationReasonsRequest request) {
        return this.journeyDataStoreFactory.getHotelCancellationReasons(request);
    }

    public final Single getSavedJourneys() {
        return this.journeyDataStoreFactory.getSavedJourneys();
    }

    public final Single getHotelReservationDetail(SearchHotelReservationDetailRequest requestData) {
        return this.journeyDataStoreFactory.getHotelReservationDetail(requestData);
    }

    public final Single getPartners(PartnersRequestModel requestData) {
        return this.journeyDataStoreFactory.getPartners(requestData);
    }

    public final Single getFavoriteJourneys() {
        return this.journeyDataStoreFactory.getFavoriteJourneys();
    }

    public final Single loadCachedDates(ArrayList cachedDepartureIds) {
        return this.journeyDataStoreFactory.loadCachedDates(cachedDepartureIds);
    }
}
