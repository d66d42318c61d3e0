/*
 * Forwards each remote call of the journey, banner, bus alert, survey, hotel cancellation and
 * partner features to one ServiceRequests method. It returns the raw Single it gets, with no
 * mapping, retrying or connectivity check. The class holds only the injected ServiceRequests.
 * RemoteDataSourceProvider calls it one-to-one, so a change of argument or return type here shows
 * through that provider as well. Because the Singles are raw, the emitted type is unchecked at
 * compile time, and the caller's cast decides it.
 */
package app.datasource;

import app.api.ServiceRequests;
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
 * The journey, banner, alert, survey and hotel-reservation calls of the journey repository, each
 * sent through the matching ServiceRequests call.
 */
public class RemoteDataSourceFactory {
    /**
     * The only collaborator: set once by the injector and shared by every call.
     */
    private final ServiceRequests serviceRequests;

    /**
     * Constructor injection: the dependency graph supplies ServiceRequests, which must not be
     * null, since every method dereferences it.
     */
    @Inject
    public RemoteDataSourceFactory(ServiceRequests serviceRequests) {
        this.serviceRequests = serviceRequests;
    }

    public Single createBusAlert(CreateBusAlertRequest request) {
        return serviceRequests.createBusAlert(request);
    }

    public Single createSurvey(CreateSurveyRequestModel requestData) {
        return serviceRequests.createSurvey(requestData);
    }

    /** datawarehouse/selectflightjourney */
    public Single loadCachedRoutes(ArrayList cachedDepartureIds) {
        // The id list goes as is to sendItemList; no check is made here for an empty or null list.
        return serviceRequests.sendItemList(cachedDepartureIds);
    }

    public Single getAlternateBusRoute(AlternateBusRouteRequest request) {
        return serviceRequests.getAlternateBusRoute(request);
    }

    /**
     * The request model goes through unchanged; whatever dates it holds are filled in by the
     * caller.
     */
    public Single getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel requestParams) {
        return serviceRequests.getAlternativeFlightDates(requestParams);
    }

    public Single getBanners(GetBannersRequest request) {
        return serviceRequests.getBanners(request);
    }

    /** journey/getbusjourney */
    public Single getJourneyById(String journeyId) {
        // The journey id string is the only input, and getStringResult receives it untouched.
        return serviceRequests.getStringResult(journeyId);
    }

    public Single getGaldaVikDetails(GaldaVikDetailsRequest request) {
        return serviceRequests.getGaldaVikDetails(request);
    }

    public Single getGaldaVikSummary(GaldaVikSummaryRequestData requestData) {
        return serviceRequests.getGaldaVikSummary(requestData);
    }

    /**
     * getBusJourneys and getJourneyById reach different ServiceRequests methods: one takes a full
     * search request, the other a single id.
     */
    public Single getBusJourneys(BusJourneysRequest request) {
        return serviceRequests.getBusJourneys(request);
    }

    /** membership/getbusorders */
    public Single getRecentJourneys() {
        // Takes no argument; getAllItems decides the whole request.
        return serviceRequests.getAllItems();
    }

    public Single getCarPoolingJourneySummary(CarPoolingGetJourneySummaryRequestModel request) {
        return serviceRequests.getCarPoolingSummary(request);
    }

    public Single getFlightJourneyDetails(FlightJourneyDetailsRequest request) {
        return serviceRequests.getFlightJourneyDetails(request);
    }

    public Single getFlightJourneySummary(FlightJourneySummaryRequest request) {
        return serviceRequests.getFlightJourneySummary(request);
    }

    public Single getFlightJourneys(FlightJourneyRequestData requestData) {
        return serviceRequests.getFlightJourneys(requestData);
    }

    /**
     * This request type comes from the entity package, unlike the other flight requests, which
     * come from the model package, so callers must build that exact type.
     */
    public Single getFlightPriceSummary(FlightGetPriceSummaryRequest request) {
        return serviceRequests.getFlightPriceSummary(request);
    }

    /**
     * The cancellation goes out in one call; this layer fetches neither the penalty nor the
     * reasons first, so the caller orders getHotelCancellationReasons and
     * getHotelCancellationPenalty before it when needed.
     */
    public Single cancelHotelReservation(HotelCancelReservationByReasonRequest request) {
        return serviceRequests.cancelHotelReservation(request);
    }

    public Single getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest request) {
        return serviceRequests.getHotelCancellationPenalty(request);
    }

    public Single getHotelCancellationReasons(HotelCancellationReasonsRequest request) {
        return serviceRequests.getHotelCancellationReasons(request);
    }

    /** the hotel reservations of the user */
    public Single getSavedJourneys() {
        // Backed by fetchDefaultList, with no request argument.
        return serviceRequests.fetchDefaultList();
    }

    public Single getHotelReservationDetail(SearchHotelReservationDetailRequest requestData) {
        return serviceRequests.getHotelReservationDetail(requestData);
    }

    public Single getPartners(PartnersRequestModel requestData) {
        return serviceRequests.getPartners(requestData);
    }

    /** hotel/getskeletonparameters */
    public Single getFavoriteJourneys() {
        // Backed by fetchFixedCountItems, with no argument.
        return serviceRequests.fetchFixedCountItems();
    }

    /** datawarehouse/SelectFlightFare */
    public Single loadCachedDates(ArrayList cachedDepartureIds) {
        // Takes the same id list type as loadCachedRoutes but is routed to fetchItemsByList, so
        // the two must not be swapped when calling.
        return serviceRequests.fetchItemsByList(cachedDepartureIds);
    }
}
