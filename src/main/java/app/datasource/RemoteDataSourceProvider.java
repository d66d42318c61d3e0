/*
 * A second delegation layer in front of the remote data source factory: each public method calls
 * the factory method of the same name with the same arguments and returns its Single as is.
 * Nothing is cached, combined or mapped here, so results, errors and the raw element type are
 * those of ServiceRequests two steps down. A new remote call needs the same signature in three
 * places: ServiceRequests, the factory and this class.
 */
package app.datasource;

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
 * The remote data source the journey repository reads; it serves every call from the remote
 * data source factory.
 */
public class RemoteDataSourceProvider {
    /**
     * Set once through injection and used by every method; the class keeps no other state.
     */
    private final RemoteDataSourceFactory remoteDataSourceFactory;

    /**
     * Constructor injection; the factory arrives already holding ServiceRequests.
     */
    @Inject
    public RemoteDataSourceProvider(RemoteDataSourceFactory remoteDataSourceFactory) {
        this.remoteDataSourceFactory = remoteDataSourceFactory;
    }

    public Single createBusAlert(CreateBusAlertRequest request) {
        return remoteDataSourceFactory.createBusAlert(request);
    }

    public Single createSurvey(CreateSurveyRequestModel requestData) {
        return remoteDataSourceFactory.createSurvey(requestData);
    }

    /**
     * Reaches ServiceRequests.sendItemList with the id list unchanged.
     */
    public Single loadCachedRoutes(ArrayList cachedDepartureIds) {
        return remoteDataSourceFactory.loadCachedRoutes(cachedDepartureIds);
    }

    public Single getAlternateBusRoute(AlternateBusRouteRequest request) {
        return remoteDataSourceFactory.getAlternateBusRoute(request);
    }

    /**
     * Reaches ServiceRequests.getAlternativeFlightDates with the request model unchanged.
     */
    public Single getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel requestParams) {
        return remoteDataSourceFactory.getAlternativeFlightDates(requestParams);
    }

    /**
     * Reaches ServiceRequests.getBanners unchanged.
     */
    public Single getBanners(GetBannersRequest request) {
        return remoteDataSourceFactory.getBanners(request);
    }

    /**
     * Reaches ServiceRequests.getStringResult with the journey id.
     */
    public Single getJourneyById(String journeyId) {
        return remoteDataSourceFactory.getJourneyById(journeyId);
    }

    /**
     * Reaches getGaldaVikDetails; its sibling getGaldaVikSummary below takes a different request
     * type.
     */
    public Single getGaldaVikDetails(GaldaVikDetailsRequest request) {
        return remoteDataSourceFactory.getGaldaVikDetails(request);
    }

    public Single getGaldaVikSummary(GaldaVikSummaryRequestData requestData) {
        return remoteDataSourceFactory.getGaldaVikSummary(requestData);
    }

    public Single getBusJourneys(BusJourneysRequest request) {
        return remoteDataSourceFactory.getBusJourneys(request);
    }

    /**
     * Reaches ServiceRequests.getAllItems.
     */
    public Single getRecentJourneys() {
        return remoteDataSourceFactory.getRecentJourneys();
    }

    /**
     * Reaches getCarPoolingSummary, whose name differs from this method's.
     */
    public Single getCarPoolingJourneySummary(CarPoolingGetJourneySummaryRequestModel request) {
        return remoteDataSourceFactory.getCarPoolingJourneySummary(request);
    }

    /**
     * The flight list, summary and details calls each take their own request type and reach the
     * ServiceRequests method of the same name.
     */
    public Single getFlightJourneyDetails(FlightJourneyDetailsRequest request) {
        return remoteDataSourceFactory.getFlightJourneyDetails(request);
    }

    public Single getFlightJourneySummary(FlightJourneySummaryRequest request) {
        return remoteDataSourceFactory.getFlightJourneySummary(request);
    }

    public Single getFlightJourneys(FlightJourneyRequestData requestData) {
        return remoteDataSourceFactory.getFlightJourneys(requestData);
    }

    /**
     * Reaches getFlightPriceSummary; its request type is the one from the entity package.
     */
    public Single getFlightPriceSummary(FlightGetPriceSummaryRequest request) {
        return remoteDataSourceFactory.getFlightPriceSummary(request);
    }

    /**
     * Sends the cancellation directly; neither this class nor the factory looks up the penalty or
     * the reasons first.
     */
    public Single cancelHotelReservation(HotelCancelReservationByReasonRequest request) {
        return remoteDataSourceFactory.cancelHotelReservation(request);
    }

    public Single getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        return remoteDataSourceFactory.getHotelCancellationPenalty(request);
    }

    public Single getHotelCancellationReasons(HotelCancellationReasonsRequest request) {
        return remoteDataSourceFactory.getHotelCancellationReasons(request);
    }

    /**
     * Reaches ServiceRequests.fetchDefaultList.
     */
    public Single getSavedJourneys() {
        return remoteDataSourceFactory.getSavedJourneys();
    }

    /**
     * Reaches getHotelReservationDetail with the request model unchanged.
     */
    public Single getHotelReservationDetail(SearchHotelReservationDetailRequest requestData) {
        return remoteDataSourceFactory.getHotelReservationDetail(requestData);
    }

    /**
     * Reaches getPartners with the request model unchanged.
     */
    public Single getPartners(PartnersRequestModel requestData) {
        return remoteDataSourceFactory.getPartners(requestData);
    }

    /**
     * Reaches ServiceRequests.fetchFixedCountItems.
     */
    public Single getFavoriteJourneys() {
        return remoteDataSourceFactory.getFavoriteJourneys();
    }

    /**
     * Reaches ServiceRequests.fetchItemsByList, while loadCachedRoutes, with the same argument
     * type, reaches sendItemList.
     */
    public Single loadCachedDates(ArrayList cachedDepartureIds) {
        return remoteDataSourceFactory.loadCachedDates(cachedDepartureIds);
    }
}
