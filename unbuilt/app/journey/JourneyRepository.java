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

import pi.f_2;

/**
 * Thin pass-through over the remote data source: every method forwards its argument unchanged and
 * returns the source's f_2 result as is, adding no caching, validation or mapping.
 */
public class JourneyRepository {

    /**
     * The only collaborator; final and set once by injection, so every call goes to the same
     * provider instance.
     */
    private final RemoteDataSourceProvider journeyDataStoreFactory;

    @Inject
    public JourneyRepository(RemoteDataSourceProvider journeyDataStoreFactory) {
        this.journeyDataStoreFactory = journeyDataStoreFactory;
    }

    public final f_2 createBusAlert(CreateBusAlertRequest request) {
        return this.journeyDataStoreFactory.createBusAlert(request);
    }

    public final f_2 createSurvey(CreateSurveyRequestModel requestData) {
        return this.journeyDataStoreFactory.createSurvey(requestData);
    }

    /**
     * The list is passed through raw and untyped; what its elements must be is decided by the
     * provider.
     */
    public final f_2 loadCachedRoutes(ArrayList cachedDepartureIds) {
        return this.journeyDataStoreFactory.loadCachedRoutes(cachedDepartureIds);
    }

    public final f_2 getAlternateBusRoute(AlternateBusRouteRequest request) {
        return this.journeyDataStoreFactory.getAlternateBusRoute(request);
    }

    public final f_2 getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel requestParams) {
        return this.journeyDataStoreFactory.getAlternativeFlightDates(requestParams);
    }

    public final f_2 getBanners(GetBannersRequest request) {
        return this.journeyDataStoreFactory.getBanners(request);
    }

    public final f_2 getJourneyById(String journeyId) {
        return this.journeyDataStoreFactory.getJourneyById(journeyId);
    }

    public final f_2 getGaldaVikDetails(GaldaVikDetailsRequest request) {
        return this.journeyDataStoreFactory.getGaldaVikDetails(request);
    }

    public final f_2 getGaldaVikSummary(GaldaVikSummaryRequestData requestData) {
        return this.journeyDataStoreFactory.getGaldaVikSummary(requestData);
    }

    public final f_2 getBusJourneys(BusJourneysRequest request) {
        return this.journeyDataStoreFactory.getBusJourneys(request);
    }

    /**
     * Recent, saved and favorite journeys take no argument, so any filtering or user scoping
     * happens inside the provider.
     */
    public final f_2 getRecentJourneys() {
        return this.journeyDataStoreFactory.getRecentJourneys();
    }

    public final f_2 getCarPoolingJourneySummary(CarPoolingGetJourneySummaryRequestModel request) {
        return this.journeyDataStoreFactory.getCarPoolingJourneySummary(request);
    }

    public final f_2 getFlightJourneyDetails(FlightJourneyDetailsRequest request) {
        return this.journeyDataStoreFactory.getFlightJourneyDetails(request);
    }

    public final f_2 getFlightJourneySummary(FlightJourneySummaryRequest request) {
        return this.journeyDataStoreFactory.getFlightJourneySummary(request);
    }

    public final f_2 getFlightJourneys(FlightJourneyRequestData requestData) {
        return this.journeyDataStoreFactory.getFlightJourneys(requestData);
    }

    public final f_2 getFlightPriceSummary(FlightGetPriceSummaryRequest request) {
        return this.journeyDataStoreFactory.getFlightPriceSummary(request);
    }

    /**
     * Like every method here, this returns whatever the provider gives back without wrapping or
     * retrying.
     */
    public final f_2 cancelHotelReservation(HotelCancelReservationByReasonRequest request) {
        return this.journeyDataStoreFactory.cancelHotelReservation(request);
    }

    public final f_2 getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        return this.journeyDataStoreFactory.getHotelCancellationPenalty(request);
    }

    public final f_2 getHotelCancellationReasons(HotelCancellationReasonsRequest request) {
        return this.journeyDataStoreFactory.getHotelCancellationReasons(request);
    }

    public final f_2 getSavedJourneys() {
        return this.journeyDataStoreFactory.getSavedJourneys();
    }

    public final f_2 getHotelReservationDetail(SearchHotelReservationDetailRequest requestData) {
        return this.journeyDataStoreFactory.getHotelReservationDetail(requestData);
    }

    public final f_2 getPartners(PartnersRequestModel requestData) {
        return this.journeyDataStoreFactory.getPartners(requestData);
    }

    public final f_2 getFavoriteJourneys() {
        return this.journeyDataStoreFactory.getFavoriteJourneys();
    }

    /**
     * Companion to loadCachedRoutes, taking the same kind of departure-id list.
     */
    public final f_2 loadCachedDates(ArrayList cachedDepartureIds) {
        return this.journeyDataStoreFactory.loadCachedDates(cachedDepartureIds);
    }
}
