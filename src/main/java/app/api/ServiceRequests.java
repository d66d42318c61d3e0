/*
 * Gives the rest of the app one method per CytavexApi endpoint, each returning an untyped Single
 * for callers to subscribe to. Most endpoints are mapped with ResponseMapper. getBanners,
 * getGaldaVikSummary and getAlternativeFlightDates use ResponseMapper2 instead, which emits the
 * data or fails with ApiErrorException. Kind numbers belong to their own mapper class, so
 * ResponseMapper kind 0 and ResponseMapper2 kind 0 are separate rules. Because isNetworkAvailable
 * is read when a method runs, a Single created while online and subscribed after the connection
 * drops still holds the API call rather than the no-connection result.
 */
package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;

import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.entity.ListBannerRequestModel;
import com.cytavex.androidside.domain.model.AlternateBusRouteRequest;
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;
import com.cytavex.androidside.domain.model.GaldaVikShuttleRequestDataModel;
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
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.PartnersRequestModel;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;
import app.util.BuilderStringHelper;

/**
 * Wraps CytavexApi calls. Each method checks connectivity first and, when offline, returns
 * offlineError without sending a request. Otherwise it chains the call with a mapper whose kind
 * number fixes how the response is interpreted, so each kind must match the payload type the
 * endpoint returns or the cast inside the mapper fails.
 */
public class ServiceRequests {
    /**
     * Both collaborators are injected through the constructor and never reassigned; every request
     * method reads networkUtils before touching apiService.
     */
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public ServiceRequests(CytavexApi apiService, NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    /**
     * Sends the constant 8 as the whole payload, so callers pass nothing. Testing for a network
     * first and returning the helper's result last is equivalent to the early return used by the
     * other methods.
     */
    public final Single fetchFixedCountItems() {
        if (this.networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelSkeletonParameters(new CytavexRequestModel<>(8)).flatMap(new ResponseMapper(6));
        }
        return BuilderStringHelper.noConnectionError();
    }

    /**
     * Posts the list to selectFlightJourney. The raw ArrayList goes into CytavexRequestModel
     * without element checks, so its contents must match what that endpoint expects.
     */
    public final Single sendItemList(ArrayList arrayList) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.selectFlightJourney(new CytavexRequestModel<>(arrayList)).flatMap(new ResponseMapper(17));
    }

    /**
     * The alert request is wrapped in CytavexRequestModel, unlike the endpoints that take their
     * request object directly.
     */
    public final Single createBusAlert(CreateBusAlertRequest createBusAlertRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.createBusAlert(new CytavexRequestModel<>(createBusAlertRequest)).flatMap(new ResponseMapper(15));
    }

    public final Single createSurvey(CreateSurveyRequestModel createSurveyRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.createSurvey(new CytavexRequestModel<>(createSurveyRequestModel)).flatMap(new ResponseMapper(14));
    }

    /**
     * Same shape as sendItemList but targets selectFlightFare with mapper kind 18, so the two
     * methods differ only in endpoint and in how the reply is read.
     */
    public final Single fetchItemsByList(ArrayList arrayList) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.selectFlightFare(new CytavexRequestModel<>(arrayList)).flatMap(new ResponseMapper(18));
    }

    public final Single getFlightPriceSummary(FlightGetPriceSummaryRequest flightGetPriceSummaryRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getFlightPriceSummary(new CytavexRequestModel<>(flightGetPriceSummaryRequest)).flatMap(new ResponseMapper(21));
    }

    /**
     * The request object is handed to the API as is; nothing here checks it for null.
     */
    public final Single getAlternateBusRoute(AlternateBusRouteRequest alternateBusRouteRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // Some endpoints take the request object directly, while others have it wrapped in
        // CytavexRequestModel; the choice follows each CytavexApi signature.
        return this.apiService.getAlternateBusRoutes(alternateBusRouteRequest).flatMap(new ResponseMapper(16));
    }

    /**
     * Passes the request unwrapped and maps with ResponseMapper2 kind 0. A Success reply emits its
     * List; null data or another status fails with ApiErrorException carrying the server's
     * userMessage.
     */
    public final Single getBanners(GetBannersRequest getBannersRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getSuitableBanners(getBannersRequest).flatMap(new ResponseMapper2(0));
    }

    /**
     * The String is the entire payload of the getGaldaVik call, and nothing here checks it before
     * it is wrapped.
     */
    public final Single getStringResult(String str) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getGaldaVik(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper(13));
    }

    /**
     * Request passed unwrapped, like getAlternateBusRoute and getBanners.
     */
    public final Single getGaldaVikDetails(GaldaVikDetailsRequest galdaVikDetailsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getGaldaVikDetails(galdaVikDetailsRequest).flatMap(new ResponseMapper(28));
    }

    /**
     * The five arguments are passed positionally to GaldaVikShuttleRequestDataModel, so their
     * order must match that constructor.
     */
    public final Single getGaldaVikShuttle(Long firstId, Long secondId, Long thirdId, String firstText, String secondText) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // None of the five values is checked before the model is built, so nulls reach the request
        // unchanged.
        GaldaVikShuttleRequestDataModel galdaVikShuttleRequestDataModel = new GaldaVikShuttleRequestDataModel(firstId, secondId, thirdId, firstText, secondText);
        CytavexApi api = this.apiService;
        CytavexRequestModel<GaldaVikShuttleRequestDataModel> requestModel = new CytavexRequestModel<>(galdaVikShuttleRequestDataModel);
        return api.getBusShuttles(requestModel).flatMap(new ResponseMapper(10));
    }

    /**
     * The request goes to getJourneySummaries, and ResponseMapper2 kind 2 makes the result either
     * the List from data or an ApiErrorException.
     */
    public final Single getGaldaVikSummary(GaldaVikSummaryRequestData galdaVikSummaryRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getJourneySummaries(new CytavexRequestModel<>(galdaVikSummaryRequestData)).flatMap(new ResponseMapper2(2));
    }

    public final Single getBusJourneys(BusJourneysRequest busJourneysRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getBusJourneysList(busJourneysRequest).flatMap(new ResponseMapper(27));
    }

    /**
     * Takes no input and sends a fixed string payload to getBusOrders. Kind 11 here is a
     * ResponseMapper kind, not the ResponseMapper2 case with the same number.
     */
    public final Single getAllItems() {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getBusOrders(new CytavexRequestModel<>("")).flatMap(new ResponseMapper(11));
    }

    /**
     * Posts the order through getBusOrdersV2, a different CytavexApi method from the getBusOrders
     * call that getAllItems makes.
     */
    public final Single submitOrder(OrderRequestData orderRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getBusOrdersV2(new CytavexRequestModel<>(orderRequestData)).flatMap(new ResponseMapper(20));
    }

    public final Single getCarPoolingSummary(CarPoolingGetJourneySummaryRequestModel carPoolingGetJourneySummaryRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getCarPoolingJourneySummary(new CytavexRequestModel<>(carPoolingGetJourneySummaryRequestModel)).flatMap(new ResponseMapper(5));
    }

    /**
     * ResponseMapper2 kind 1 casts data to GetAlternativeFlightDatesResponseModel. A Success reply
     * with another payload type therefore ends in ClassCastException instead of ApiErrorException.
     */
    public final Single getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel getAlternativeFlightDatesRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getAlternativeFlightDates(new CytavexRequestModel<>(getAlternativeFlightDatesRequestModel)).flatMap(new ResponseMapper2(1));
    }

    public final Single getFlightJourneyDetails(FlightJourneyDetailsRequest flightJourneyDetailsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getFlightJourneyDetails(new CytavexRequestModel<>(flightJourneyDetailsRequest)).flatMap(new ResponseMapper(19));
    }

    /**
     * Request passed unwrapped, unlike getFlightJourneyDetails and getFlightJourneys, which wrap
     * theirs.
     */
    public final Single getFlightJourneySummary(FlightJourneySummaryRequest flightJourneySummaryRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getFlightJourneySummary(flightJourneySummaryRequest).flatMap(new ResponseMapper(26));
    }

    public final Single getFlightJourneys(FlightJourneyRequestData flightJourneyRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getFlightJourneys(new CytavexRequestModel<>(flightJourneyRequestData)).flatMap(new ResponseMapper(7));
    }

    public final Single cancelHotelReservation(HotelCancelReservationByReasonRequest hotelCancelReservationByReasonRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.cancelHotelReservationByReason(new CytavexRequestModel<>(hotelCancelReservationByReasonRequest)).flatMap(new ResponseMapper(24));
    }

    public final Single getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest hotelCancellationPenaltyInfoRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getHotelCancellationPenaltyInfo(new CytavexRequestModel<>(hotelCancellationPenaltyInfoRequest)).flatMap(new ResponseMapper(23));
    }

    public final Single getHotelCancellationReasons(HotelCancellationReasonsRequest hotelCancellationReasonsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getHotelCancellationReasons(new CytavexRequestModel<>(hotelCancellationReasonsRequest)).flatMap(new ResponseMapper(29));
    }

    /**
     * Like getAllItems, it takes no input and sends a fixed string payload. Its positive network
     * test is equivalent to the early return used elsewhere.
     */
    public final Single fetchDefaultList() {
        if (this.networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelReservationsByUser(new CytavexRequestModel<>("")).flatMap(new ResponseMapper(8));
        }
        return BuilderStringHelper.noConnectionError();
    }

    public final Single getHotelReservationDetail(SearchHotelReservationDetailRequest searchHotelReservationDetailRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.searchHotelReservationDetail(new CytavexRequestModel<>(searchHotelReservationDetailRequest)).flatMap(new ResponseMapper(9));
    }

    /**
     * Cross-sell banners come from getListCrossSellBanner with the request unwrapped, and are
     * mapped by ResponseMapper kind 25 rather than by the ResponseMapper2 rule that getBanners
     * uses.
     */
    public final Single getBannerList(ListBannerRequestModel listBannerRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getListCrossSellBanner(listBannerRequestModel).flatMap(new ResponseMapper(25));
    }

    /**
     * The number is sent without validation, so zero or negative values reach getPartnerTerminals
     * as they are.
     */
    public final Single fetchByNumber(int number) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // The int is boxed so it can sit in the generic CytavexRequestModel.
        return this.apiService.getPartnerTerminals(new CytavexRequestModel<>(Integer.valueOf(number))).flatMap(new ResponseMapper(12));
    }

    public final Single getPartners(PartnersRequestModel partnersRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getPartners(partnersRequestModel).flatMap(new ResponseMapper(22));
    }

    /** alerts/journeyalertsbysubscriberid: the seat alerts of the given subscriber. */
    public final Single getJourneyAlerts(String subscriberId) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // getJourneyAlerts, getRouteAlerts and deleteJourneyAlert all reuse ResponseMapper kind 0,
        // so their replies are read the same way even though one deletes and two fetch.
        return this.apiService.getJourneyAlertsBySubscriberId(new CytavexRequestModel<>(subscriberId)).flatMap(new ResponseMapper(0));
    }

    /** alerts/routealertsbysubscriberid: the route alerts of the given subscriber. */
    public final Single getRouteAlerts(String subscriberId) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        return this.apiService.getRouteAlertsBySubscriberId(new CytavexRequestModel<>(subscriberId)).flatMap(new ResponseMapper(0));
    }

    /** alerts/deletejourneyalert */
    public final Single deleteJourneyAlert(Integer alertId) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.noConnectionError();
        }
        // A null alertId is wrapped and sent, since nothing here rejects it.
        return this.apiService.deleteJourneyAlert(new CytavexRequestModel<>(alertId)).flatMap(new ResponseMapper(0));
    }
}
