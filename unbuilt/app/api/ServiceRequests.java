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

import async.AsyncResult;
import helpers.BuilderStringHelper;

/**
 * Wraps CytavexApi calls. Each method checks connectivity first and, when offline, returns
 * offlineError without sending a request. Otherwise it chains the call with a mapper whose kind
 * number fixes how the response is interpreted, so each kind must match the payload type the
 * endpoint returns or the cast inside the mapper fails.
 */
public class ServiceRequests {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    @Inject
    public ServiceRequests(CytavexApi apiService, NetworkUtils networkUtils) {
        this.apiService = apiService;
        this.networkUtils = networkUtils;
    }

    public final AsyncResult fetchFixedCountItems() {
        if (this.networkUtils.isNetworkAvailable()) {
            // Sends the fixed value 8 as the request payload and maps the result with
            // ResponseMapper kind 6.
            return this.apiService.getHotelSkeletonParameters(new CytavexRequestModel<>(8)).chain(new ResponseMapper(6));
        }
        return BuilderStringHelper.offlineError();
    }

    public final AsyncResult sendItemList(ArrayList arrayList) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.selectFlightJourney(new CytavexRequestModel<>(arrayList)).chain(new ResponseMapper(17));
    }

    public final AsyncResult createBusAlert(CreateBusAlertRequest createBusAlertRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.createBusAlert(new CytavexRequestModel<>(createBusAlertRequest)).chain(new ResponseMapper(15));
    }

    public final AsyncResult createSurvey(CreateSurveyRequestModel createSurveyRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.createSurvey(new CytavexRequestModel<>(createSurveyRequestModel)).chain(new ResponseMapper(14));
    }

    public final AsyncResult fetchItemsByList(ArrayList arrayList) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.selectFlightFare(new CytavexRequestModel<>(arrayList)).chain(new ResponseMapper(18));
    }

    public final AsyncResult getFlightPriceSummary(FlightGetPriceSummaryRequest flightGetPriceSummaryRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getFlightPriceSummary(new CytavexRequestModel<>(flightGetPriceSummaryRequest)).chain(new ResponseMapper(21));
    }

    public final AsyncResult getAlternateBusRoute(AlternateBusRouteRequest alternateBusRouteRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // Some endpoints take the request object directly, while others have it wrapped in
        // CytavexRequestModel; the choice follows each CytavexApi signature.
        return this.apiService.getAlternateBusRoutes(alternateBusRouteRequest).chain(new ResponseMapper(16));
    }

    public final AsyncResult getBanners(GetBannersRequest getBannersRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // Kind 0 in ResponseMapper2 expects a List payload and fails when the data is null.
        return this.apiService.getSuitableBanners(getBannersRequest).chain(new ResponseMapper2(0));
    }

    public final AsyncResult getStringResult(String str) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getGaldaVik(new CytavexRequestModel<>(str)).chain(new ResponseMapper(13));
    }

    public final AsyncResult getGaldaVikDetails(GaldaVikDetailsRequest galdaVikDetailsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getGaldaVikDetails(galdaVikDetailsRequest).chain(new ResponseMapper(28));
    }

    /**
     * The five arguments are passed positionally to GaldaVikShuttleRequestDataModel, so their
     * order must match that constructor.
     */
    public final AsyncResult getGaldaVikShuttle(Long firstId, Long secondId, Long thirdId, String firstText, String secondText) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        GaldaVikShuttleRequestDataModel galdaVikShuttleRequestDataModel = new GaldaVikShuttleRequestDataModel(firstId, secondId, thirdId, firstText, secondText);
        CytavexApi api = this.apiService;
        CytavexRequestModel<GaldaVikShuttleRequestDataModel> requestModel = new CytavexRequestModel<>(galdaVikShuttleRequestDataModel);
        return api.getBusShuttles(requestModel).chain(new ResponseMapper(10));
    }

    public final AsyncResult getGaldaVikSummary(GaldaVikSummaryRequestData galdaVikSummaryRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // Kind 2 in ResponseMapper2 expects a List payload.
        return this.apiService.getJourneySummaries(new CytavexRequestModel<>(galdaVikSummaryRequestData)).chain(new ResponseMapper2(2));
    }

    public final AsyncResult getBusJourneys(BusJourneysRequest busJourneysRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getBusJourneysList(busJourneysRequest).chain(new ResponseMapper(27));
    }

    public final AsyncResult getAllItems() {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // The empty string serves as the payload for an endpoint that needs no input of its own.
        // The same pattern is used in fetchDefaultList.
        return this.apiService.getBusOrders(new CytavexRequestModel<>("")).chain(new ResponseMapper(11));
    }

    public final AsyncResult submitOrder(OrderRequestData orderRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getBusOrdersV2(new CytavexRequestModel<>(orderRequestData)).chain(new ResponseMapper(20));
    }

    public final AsyncResult getCarPoolingSummary(CarPoolingGetJourneySummaryRequestModel carPoolingGetJourneySummaryRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getCarPoolingJourneySummary(new CytavexRequestModel<>(carPoolingGetJourneySummaryRequestModel)).chain(new ResponseMapper(5));
    }

    public final AsyncResult getAlternativeFlightDates(GetAlternativeFlightDatesRequestModel getAlternativeFlightDatesRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // Kind 1 in ResponseMapper2 expects GetAlternativeFlightDatesResponseModel and fails when
        // the data is null.
        return this.apiService.getAlternativeFlightDates(new CytavexRequestModel<>(getAlternativeFlightDatesRequestModel)).chain(new ResponseMapper2(1));
    }

    public final AsyncResult getFlightJourneyDetails(FlightJourneyDetailsRequest flightJourneyDetailsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getFlightJourneyDetails(new CytavexRequestModel<>(flightJourneyDetailsRequest)).chain(new ResponseMapper(19));
    }

    public final AsyncResult getFlightJourneySummary(FlightJourneySummaryRequest flightJourneySummaryRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getFlightJourneySummary(flightJourneySummaryRequest).chain(new ResponseMapper(26));
    }

    public final AsyncResult getFlightJourneys(FlightJourneyRequestData flightJourneyRequestData) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getFlightJourneys(new CytavexRequestModel<>(flightJourneyRequestData)).chain(new ResponseMapper(7));
    }

    public final AsyncResult cancelHotelReservation(HotelCancelReservationByReasonRequest hotelCancelReservationByReasonRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.cancelHotelReservationByReason(new CytavexRequestModel<>(hotelCancelReservationByReasonRequest)).chain(new ResponseMapper(24));
    }

    public final AsyncResult getHotelCancellationPenalty(HotelCancellationPenaltyInfoRequest hotelCancellationPenaltyInfoRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getHotelCancellationPenaltyInfo(new CytavexRequestModel<>(hotelCancellationPenaltyInfoRequest)).chain(new ResponseMapper(23));
    }

    public final AsyncResult getHotelCancellationReasons(HotelCancellationReasonsRequest hotelCancellationReasonsRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // This is the only place ResponseMapper kind 29 is used.
        return this.apiService.getHotelCancellationReasons(new CytavexRequestModel<>(hotelCancellationReasonsRequest)).chain(new ResponseMapper(29));
    }

    public final AsyncResult fetchDefaultList() {
        if (this.networkUtils.isNetworkAvailable()) {
            return this.apiService.getHotelReservationsByUser(new CytavexRequestModel<>("")).chain(new ResponseMapper(8));
        }
        return BuilderStringHelper.offlineError();
    }

    public final AsyncResult getHotelReservationDetail(SearchHotelReservationDetailRequest searchHotelReservationDetailRequest) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.searchHotelReservationDetail(new CytavexRequestModel<>(searchHotelReservationDetailRequest)).chain(new ResponseMapper(9));
    }

    public final AsyncResult getBannerList(ListBannerRequestModel listBannerRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getListCrossSellBanner(listBannerRequestModel).chain(new ResponseMapper(25));
    }

    public final AsyncResult fetchByNumber(int number) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        // The int is boxed so it can sit in the generic CytavexRequestModel.
        return this.apiService.getPartnerTerminals(new CytavexRequestModel<>(Integer.valueOf(number))).chain(new ResponseMapper(12));
    }

    public final AsyncResult getPartners(PartnersRequestModel partnersRequestModel) {
        if (!this.networkUtils.isNetworkAvailable()) {
            return BuilderStringHelper.offlineError();
        }
        return this.apiService.getPartners(partnersRequestModel).chain(new ResponseMapper(22));
    }
}
