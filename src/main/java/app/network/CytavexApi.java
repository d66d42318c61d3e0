/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method maps one POST
 * endpoint, given as a path relative to the base URL of the Retrofit instance, to a typed request
 * body and a typed reply. Every reply is wrapped in CytavexResponseModel. Most request payloads
 * are wrapped in CytavexRequestModel, and a few calls send their request object bare. Most methods
 * return an RxJava Single, which sends nothing until it is subscribed. The remaining methods,
 * mostly in the rent-a-car group, take a trailing Continuation and return Response so they can run
 * from Kotlin coroutines. Some calls add a static CUSTOM_TIMEOUT header with one of two values,
 * 120000 or 300000.
 */
package app.network;

import kotlin.Unit;

import com.cytavex.androidside.car.data.model.CancelReservationRequestModel;
import com.cytavex.androidside.car.data.model.CarDetailRequestModel;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.CarListResponseModel;
import com.cytavex.androidside.car.data.model.ContractRequestModel;
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel;
import com.cytavex.androidside.car.data.model.CouponDetailsResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixPinConfirmResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixPinRenewResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel;
import com.cytavex.androidside.car.data.model.ValsanixReportResponseModel;
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;
import com.cytavex.androidside.car.data.model.GetCommentsResponseModel;
import com.cytavex.androidside.car.data.model.GetValsanixPhoneListRequestModel;
import com.cytavex.androidside.car.data.model.GetValsanixPhoneListResponseModel;
import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.car.data.model.InstallmentRequestModel;
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel;
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistResponseModel;
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel;
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonsRequestDataModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentRequestModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentStatusModel;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailRequestModel;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.data.model.VehiclesRequestModel;
import com.cytavex.androidside.domain.BusDradeLorOffer;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.BusPurchasePassenger;
import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.EmailValidation;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryResponse;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.FlightOpenTicketRequest;
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse;
import com.cytavex.androidside.domain.entity.FlightSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelRequest;
import com.cytavex.androidside.domain.entity.FlightTicketCancelResponse;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.ListBannerRequestModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.LocalizationTextResponse;
import com.cytavex.androidside.domain.entity.Location;
import com.cytavex.androidside.domain.entity.LocatizationTextRequest;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.Partner;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.Session;
import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import com.cytavex.androidside.domain.entity.SunDirection;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.VoucherFlightRequestModel;
import com.cytavex.androidside.domain.entity.VoucherResponse;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignContentResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequestNew;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew;
import com.cytavex.androidside.domain.entity.hotel.GetPopularFilters;
import com.cytavex.androidside.domain.entity.hotel.HotelDeepLinkConvertModel;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.AlternateBusRouteRequest;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;
import com.cytavex.androidside.domain.model.GaldaVikShuttleRequestDataModel;
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel;
import com.cytavex.androidside.domain.model.GaldaVikSummaryRequestData;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsRequest;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CampaignDeepLinkParam;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryResponseModel;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.domain.model.CreateBusAlertRequest;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeResponse;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.CurrenciesResponse;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.DWRFlightSelectionRequest;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.domain.model.DwhBusTicketAttemptsRequest;
import com.cytavex.androidside.domain.model.DwhFlightTicketRefundAmountRequest;
import com.cytavex.androidside.domain.model.DwhSendLocationSearch;
import com.cytavex.androidside.domain.model.DwhSendMobilePaymentError;
import com.cytavex.androidside.domain.model.EmptyClass;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.FlightCheckInRequest;
import com.cytavex.androidside.domain.model.FlightCheckInResponse;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsRequest;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightJourneySummaryRequest;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarRequestModel;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.domain.model.FlightSalesContractRequest;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenRequestData;
import com.cytavex.androidside.domain.model.GeneratePaymentTokenResponseData;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesRequestModel;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsRequestModel;
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsResponseModel;
import com.cytavex.androidside.domain.model.GetLoadingImageRequest;
import com.cytavex.androidside.domain.model.GetSpecialDaysRequestModel;
import com.cytavex.androidside.domain.model.GetSpecialDaysResponseModel;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonResponse;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest;
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.domain.model.LanguageRequest;
import com.cytavex.androidside.domain.model.LanguageResponse;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.LoginResponse;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.domain.model.OrderRequestData;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.PartnersRequestModel;
import com.cytavex.androidside.domain.model.PassengerPriceForTicketDraft;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest;
import com.cytavex.androidside.domain.model.PublicKeyStripeResponse;
import com.cytavex.androidside.domain.model.PurchaseUpsellResponseData;
import com.cytavex.androidside.domain.model.RegisterRequest;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;
import com.cytavex.androidside.domain.model.SessionRequest;
import com.cytavex.androidside.domain.model.SkeletonParametersResponse;
import com.cytavex.androidside.domain.model.SunDirectionsRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.domain.model.VoucherRequestModel;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceResponse;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionRequest;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBookingDetailRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutRequest;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelPurchaseRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherRequest;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;
import com.cytavex.androidside.domain.model.hotel.QuickFilterResponse;
import com.cytavex.androidside.domain.model.hotel.ReportHotelCommentRequest;
import com.cytavex.androidside.domain.model.hotel.SyncUserFavoriteProductsRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, and the interface holds no
 * state, so each call forms its own request. Paths are sent exactly as written, including their
 * mixed letter case. Three paths are each declared twice, once as a Single and once in coroutine
 * form: journey/getbusjourneys, datawarehouse/event and rentacar/searchlocationresult. When one of
 * those endpoints changes, both methods that use it must be changed together.
 */
public interface CytavexApi {

    /**
     * The four cross-sell banner calls take their request bodies bare, not wrapped in
     * CytavexRequestModel. Wrapping them would change the JSON shape the server receives.
     */
    @POST("banner/GetHotelCompletedCrossSellBannerInfoV2")
    Single<CytavexResponseModel<ListBannerResponseModel>> getHotelCompletedCrossSellBanner(@Body HotelSuccessBannerRequestModel body);

    /**
     * The body goes out as the bare FlightSuccessBannerRequestModel. The reply type is the same
     * ListBannerResponseModel that the other three cross-sell calls return. This path starts with
     * a lowercase "get", while the hotel path starts with "Get", and each is sent as written.
     */
    @POST("banner/getFlightCompletedCrossSellBannerInfoV2")
    Single<CytavexResponseModel<ListBannerResponseModel>> getFlightCompletedCrossSellBanner(@Body FlightSuccessBannerRequestModel body);

    /**
     * Bus counterpart of the flight call above: BusSuccessBannerRequestModel is serialized
     * directly as the JSON body, and the reply has the same shape.
     */
    @POST("banner/getBusCompletedCrossSellBannerInfoV2")
    Single<CytavexResponseModel<ListBannerResponseModel>> getBusCompletedCrossSellBanner(@Body BusSuccessBannerRequestModel body);

    /**
     * The general list variant takes a ListBannerRequestModel instead of a product-specific
     * success model, and it still sends that model without the wrapper.
     */
    @POST("banner/GetListCrossSellBannerInfoV2")
    Single<CytavexResponseModel<ListBannerResponseModel>> getListCrossSellBanner(@Body ListBannerRequestModel body);

    /**
     * Sends the CUSTOM_TIMEOUT header with 120000, the smaller of the two values used in this
     * interface. GetBannersRequest also goes out bare. Unlike the cross-sell calls, the reply is a
     * plain list of BannerResponse rather than a ListBannerResponseModel.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("banner/getsuitablebanners")
    Single<CytavexResponseModel<List<BannerResponse>>> getSuitableBanners(@Body GetBannersRequest bannersRequest);

    /**
     * GetFlightLocations
     */
    @POST("location/getflightlocations")
    Single<CytavexResponseModel<List<FlightLocation>>> getFlightLocations(@Body FlightLocationsRequest locationRequest);

    /**
     * Returns the same List<FlightLocation> as getFlightLocations, but it sends the wrapper with
     * an Object payload instead of a FlightLocationsRequest. Any value passed as the payload is
     * serialized as whatever the converter makes of its runtime type.
     */
    @POST("location/getallflightlocations")
    Single<CytavexResponseModel<List<FlightLocation>>> getAllFlightLocations(@Body CytavexRequestModel<Object> body);
    /**
     * Flight Journeys
     */
    @POST("flight/getjourneysummary")
    Single<CytavexResponseModel<FlightJourneySummary>> getFlightJourneySummary(@Body FlightJourneySummaryRequest summaryRequest);

    /**
     * Takes a bare SessionRequest. Other calls wrap their payload in CytavexRequestModel, so moving
     * this one over changes its wire format.
     */
    @POST("client/getsession")
    Single<CytavexResponseModel<Session>> getSession(@Body SessionRequest sessionRequest);

    //Parameters
    @POST("client/getparameters")
    Single<CytavexResponseModel<List<Parameters>>> getParameters(@Body ParametersRequest parametersRequest);

    /**
     * PartnersRequestModel is sent bare, with no CytavexRequestModel around it.
     */
    @POST("partner/getpartners")
    Single<CytavexResponseModel<List<Partner>>> getPartners(@Body PartnersRequestModel partnersRequestModel);

    /**
     * EmptyClass fills the wrapper's payload slot when the call needs no arguments. Other
     * no-argument calls here use CytavexRequestModel<Object> instead, and the chosen generic type
     * only affects how the payload itself is serialized.
     */
    @POST("partner/GetCampaignDeepLinkParameters")
    Single<CytavexResponseModel<List<CampaignDeepLinkParam>>> getCampaignDeepLinkParameters(@Body CytavexRequestModel<EmptyClass> empty);

    /**
     * Wrapped CurrencyRequestModel in, list of CurrencyResponseModel out. This endpoint is
     * separate from currency/GetCurrencies and currency/GetActiveCurrencies further down.
     */
    @POST("client/getcurrencyexchangerates")
    Single<CytavexResponseModel<List<CurrencyResponseModel>>> getCurrencyExchangeRates(@Body CytavexRequestModel<CurrencyRequestModel> requestModel);

    /**
     * The whole payload is a single String inside the wrapper. The reply is one
     * CampaignContentResponse rather than a list.
     */
    @POST("document/GetCampaignContent")
    Single<CytavexResponseModel<CampaignContentResponse>> getCampaignContent(@Body CytavexRequestModel<String> requestModel);

    /**
     * Localization
     */
    @POST("localization/getlocalizations")
    Single<CytavexResponseModel<List<LocalizationTextResponse>>> getLocalizations(@Body CytavexRequestModel<LocatizationTextRequest> locationTextRequest);

    /**
     * Document
     */
    @POST("document/getallcampaigns")
    Single<CytavexResponseModel<List<AllCampaignResponse>>> getAllCampaigns(@Body CytavexRequestModel<String> campaignRequest);

    /**
     * Utility
     */
    @POST("utility/validateemail")
    Single<CytavexResponseModel<EmailValidation>> validateEmail(@Body CytavexRequestModel<String> stringCytavexRequestModel);

    /**
     * The reply data is a Boolean. DWRBannerSelectRequest goes to a banner path, while the other
     * DWR request types are posted under datawarehouse.
     */
    @POST("banner/selectedbanner")
    Single<CytavexResponseModel<Boolean>> selectBanner(@Body CytavexRequestModel<DWRBannerSelectRequest> requestModel);

    /**
     * String payload; the reply is a list of BusLocation. The single-location lookup getLocation
     * takes an Integer instead.
     */
    @POST("location/getbuslocations")
    Single<CytavexResponseModel<List<BusLocation>>> getBusLocations(@Body CytavexRequestModel<String> requestModel);

    /**
     * This is the Rx form of getBusJourneysSuspend. It uses the same path, the same bare
     * BusJourneysRequest body and the same CUSTOM_TIMEOUT value, so any change to the endpoint or
     * header must be mirrored there. The list is emitted once, after the request completes on
     * subscription.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("journey/getbusjourneys")
    Single<CytavexResponseModel<List<GaldaVik>>> getBusJourneysList(@Body BusJourneysRequest busJourneysRequest);

    /**
     * Coroutine form of getBusJourneysList, made a suspend call by the trailing Continuation.
     * Because the result is Response, a non-2xx status returns normally with its code and error
     * body instead of throwing; connection failures still throw. Callers must check isSuccessful
     * before reading the body.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("journey/getbusjourneys")
    Object getBusJourneysSuspend(@Body BusJourneysRequest busJourneysRequest, Continuation<? super Response<CytavexResponseModel<List<GaldaVik>>>> continuation);

    /**
     * Fetches one journey by a String payload and returns a single GaldaVik. The plural path above
     * returns a list and takes a BusJourneysRequest.
     */
    @POST("journey/getbusjourney")
    Single<CytavexResponseModel<GaldaVik>> getGaldaVik(@Body CytavexRequestModel<String> requestModel);

    /**
     * GaldaVikDetailsRequest is sent bare, with the 120000 header value, and the reply is a single
     * GaldaVikDetails.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("journey/getbusjourneydetails")
    Single<CytavexResponseModel<GaldaVikDetails>> getGaldaVikDetails(@Body GaldaVikDetailsRequest galdaVikDetailsRequest);

    /**
     * Returns List<AlternateBusRoute>, the same element type as getAlternateBusRoutes, but the
     * payload is a wrapped GaldaVikSummaryRequestData instead of a bare request.
     */
    @POST("journey/getjourneysummaries")
    Single<CytavexResponseModel<List<AlternateBusRoute>>> getJourneySummaries(@Body CytavexRequestModel<GaldaVikSummaryRequestData> galdaVikSummaryRequestData);

    /**
     * AlternateBusRouteRequest goes out without the wrapper, unlike getJourneySummaries, which
     * returns the same element type.
     */
    @POST("journey/getalternateroutes")
    Single<CytavexResponseModel<List<AlternateBusRoute>>> getAlternateBusRoutes(@Body AlternateBusRouteRequest body);

    /**
     * The payload is a single Long in the wrapper, and the header is 120000. The hotel version,
     * getHotelPaymentOptions, returns the same List<PaymentOption> but takes a String.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/getpaymentoptions")
    Single<CytavexResponseModel<List<PaymentOption>>> getPaymentOptions(@Body CytavexRequestModel<Long> requestModel);

    /**
     * The payload is doubly generic: LocationRequestData<String> inside the wrapper. Retrofit
     * reads the full parameterized type from this signature and passes it to the converter, so the
     * inner String type is kept for serialization.
     */
    @POST("location/getlocations")
    Single<CytavexResponseModel<List<Location>>> getLocations(@Body CytavexRequestModel<LocationRequestData<String>> locationRequestDataCytavexRequestModel);

    /**
     * Takes an Integer payload and returns List<Partner>, the same element type as getPartners,
     * which takes a bare PartnersRequestModel.
     */
    @POST("partner/GetPartnerTerminals")
    Single<CytavexResponseModel<List<Partner>>> getPartnerTerminals(@Body CytavexRequestModel<Integer> partnerId);

    /**
     * The reply data is a Map from String to PassengerPriceForTicketDraft. In JSON, the keys
     * arrive as property names of one object rather than as list entries, so callers look each
     * price up by key.
     */
    @POST("payment/getpricesforticketdraft")
    Single<CytavexResponseModel<Map<String, PassengerPriceForTicketDraft>>> getPricesForTicketDraft(@Body CytavexRequestModel<PriceForTicketDraftRequest> priceForTicketDraftRequest);

    /**
     * Uses the larger 300000 header value. The InstallmentOptionsRequestData payload type is
     * shared with the flight and hotel installment-option calls, and the hotel one uses 120000
     * instead.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("payment/getpaymentcardinstallmentoptions")
    Single<CytavexResponseModel<List<InstallmentOption>>> getPaymentCardInstallmentOptions(@Body CytavexRequestModel<InstallmentOptionsRequestData> requestModel);

    /**
     * Sends the 120000 header. The reply type BusPurchaseResponseData is also what
     * getBusPurchaseStatus returns, so a purchase result and a later status lookup can be handled
     * by the same code.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/purchase")
    Single<CytavexResponseModel<BusPurchaseResponseData>> purchaseBus(@Body CytavexRequestModel<BusPurchaseRequestData> requestModel);

    /**
     * Takes a single String payload and returns a list of PurchaseUpsellResponseData, one element
     * per upsell in the reply.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/purchaseupsellsfororder")
    Single<CytavexResponseModel<List<PurchaseUpsellResponseData>>> purchaseUpsellsForOrder(@Body CytavexRequestModel<String> requestModel);

    /**
     * Cancels from one CancelBusTicket. openBusTickets takes a list of the same type and answers
     * with the same CancelBusTicketResponseData.
     */
    @POST("payment/cancelbusticket")
    Single<CytavexResponseModel<CancelBusTicketResponseData>> cancelBusTicket(@Body CytavexRequestModel<CancelBusTicket> cancelBusTicket);

    /**
     * OrderRequestData is also the payload of getBusOrdersV2. Here the reply is one FlightTicket.
     */
    @POST("payment/getflightticketpurchase")
    Single<CytavexResponseModel<FlightTicket>> getFlightTicketPurchase(@Body CytavexRequestModel<OrderRequestData> orderRequestDataCytavexRequestModel);

    /**
     * The payload is a String, and the reply is a BusLocationResponse, a different type from the
     * BusLocation elements that getBusLocations returns.
     */
    @POST("journey/getbuslocation")
    Single<CytavexResponseModel<BusLocationResponse>> getBusLocation(@Body CytavexRequestModel<String> id);

    /**
     * Wrapped GaldaVikShuttleRequestDataModel in, list of GaldaVikShuttleResponseDataModel out.
     */
    @POST("journey/GetShuttles")
    Single<CytavexResponseModel<List<GaldaVikShuttleResponseDataModel>>> getBusShuttles(@Body CytavexRequestModel<GaldaVikShuttleRequestDataModel> shuttleRequestDataModel);

    /**
     * Uses the 300000 header. getBusDradeLorOfferingsNew sends the same UpsellOfferRequestData
     * payload type without a custom header and gets a different element type back.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("payment/getupsellofferings")
    Single<CytavexResponseModel<List<UpsellOffer>>> getUpsellOfferings(@Body CytavexRequestModel<UpsellOfferRequestData> requestDataCytavexRequestModel);

    /**
     * Wrapped GeneratePaymentTokenRequestData in; the reply is a single
     * GeneratePaymentTokenResponseData.
     */
    @POST("payment/generatepaymenttoken")
    Single<CytavexResponseModel<GeneratePaymentTokenResponseData>> generatePaymentToken(@Body CytavexRequestModel<GeneratePaymentTokenRequestData> requestModel);

    /**
     * Shares its payload type with getUpsellOfferings, but it has no CUSTOM_TIMEOUT header and
     * returns BusDradeLorOffer elements.
     */
    @POST("payment/GetBusDradeLorOfferings")
    Single<CytavexResponseModel<List<BusDradeLorOffer>>> getBusDradeLorOfferingsNew(@Body CytavexRequestModel<UpsellOfferRequestData> requestDataCytavexRequestModel);

    /**
     * Uses the 120000 header; the reply data is just a Boolean.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/validatepassengerdrafts")
    Single<CytavexResponseModel<Boolean>> validatePassengerDrafts(@Body CytavexRequestModel<ValidatePassengerDraftsRequestData> validatePassengerDraftsRequest);

    /**
     * Sends the 120000 header and returns VoucherResponse. applyFlightCouponDraft returns the same
     * type but uses 300000 and a VoucherFlightRequestModel payload.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/ApplyCouponToBusTicketCouponDraft")
    Single<CytavexResponseModel<VoucherResponse>> applyBusCouponDraft(@Body CytavexRequestModel<VoucherRequestModel> voucherRequest);

    /**
     * TerminalUserContact is both the request payload here and the element type returned by
     * getTerminalUserContacts, so a stored contact comes back in the same shape.
     */
    @POST("payment/registerterminalusercontact")
    Single<CytavexResponseModel<Boolean>> registerTerminalUserContact(@Body CytavexRequestModel<TerminalUserContact> registerTerminalUserContactRequest);

    /**
     * The payload slot is typed Object, so nothing in the signature constrains what is sent.
     */
    @POST("payment/getterminalusercontacts")
    Single<CytavexResponseModel<List<TerminalUserContact>>> getTerminalUserContacts(@Body CytavexRequestModel<Object> empty);

    /**
     * Takes an Integer payload. The reply data is declared as Object, so the signature gives no
     * field structure for it.
     */
    @POST("payment/clearterminalusercontact")
    Single<CytavexResponseModel<Object>> clearTerminalUserContact(@Body CytavexRequestModel<Integer> orderId);

    /**
     * Sends the same BusPurchaseRequestData payload and 120000 header as purchaseBus, but the
     * reply data is a plain String rather than BusPurchaseResponseData.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/createbusorderbystripehybrid")
    Single<CytavexResponseModel<String>> createBusOrderByStripeHybrid(@Body CytavexRequestModel<BusPurchaseRequestData> requestModel);

    /**
     * The reply data is a String, as the method name suggests for a checkout URL; the signature
     * itself only fixes the type as String.
     */
    @POST("payment/prepareexternalcheckouturl")
    Single<CytavexResponseModel<String>> prepareExternalCheckoutUrl(@Body CytavexRequestModel<PrepareExternalCheckoutUrlRequestData> requestModel);

    /**
     * Takes a Long in the wrapper and returns one GetETicketResponse.
     */
    @POST("payment/geteticket")
    Single<CytavexResponseModel<GetETicketResponse>> getETicket(@Body CytavexRequestModel<Long> orderRequestDataCytavexRequestModel);

    /**
     * Sends the list of BusPurchasePassenger in the wrapper and returns a String.
     * getPreInformationForm takes the identical payload type, so one passenger list can feed both
     * calls.
     */
    @POST("payment/distancesalescontract")
    Single<CytavexResponseModel<String>> getDistanceSalesContract(@Body CytavexRequestModel<List<BusPurchasePassenger>> requestModel);

    /**
     * Same payload and reply types as getDistanceSalesContract, posted to a different path.
     */
    @POST("payment/preinformationform")
    Single<CytavexResponseModel<String>> getPreInformationForm(@Body CytavexRequestModel<List<BusPurchasePassenger>> requestModel);

    /**
     * Wrapped BusTermsOfUseRequest in, String out.
     */
    @POST("payment/PaymentBusTermsOfUseText")
    Single<CytavexResponseModel<String>> getBusTermsOfUseText(@Body CytavexRequestModel<BusTermsOfUseRequest> requestModel);

    /**
     * Wrapped CalculateBusPartialRefundRequest in; the reply is one
     * CalculateBusPartialRefundResponse.
     */
    @POST("payment/CalculateBusPartialRefund")
    Single<CytavexResponseModel<CalculateBusPartialRefundResponse>> calculateBusPartialRefund(@Body CytavexRequestModel<CalculateBusPartialRefundRequest> requestModel);

    /**
     * Wrapped CreatePaymentIntentStripeRequest in; the reply is one
     * CreatePaymentIntentStripeResponse.
     */
    @POST("payment/createstripecreatepaymentintent")
    Single<CytavexResponseModel<CreatePaymentIntentStripeResponse>> createStripePaymentIntent(@Body CytavexRequestModel<CreatePaymentIntentStripeRequest> createPaymentIntentStripeRequest);

    /**
     * A no-argument call sent with an Object payload slot; the reply is a single
     * PublicKeyStripeResponse.
     */
    @POST("payment/getpublickeyandsecretkeyofstripe")
    Single<CytavexResponseModel<PublicKeyStripeResponse>> getStripePublicKey(@Body CytavexRequestModel<Object> empty);

    /**
     * The V2 order lookup takes OrderRequestData and returns a list. getBusOrders under membership
     * takes a String instead and returns the same element type.
     */
    @POST("payment/GetBusOrderV2")
    Single<CytavexResponseModel<List<BusTicketOrderResponse>>> getBusOrdersV2(@Body CytavexRequestModel<OrderRequestData> id);

    /**
     * Wrapped BusTicketCancellationConditionsRequest in, one
     * BusTicketCancellationConditionsResponse out.
     */
    @POST("payment/GetBusTicketCancellationConditions")
    Single<CytavexResponseModel<BusTicketCancellationConditionsResponse>> getBusTicketCancellationConditions(@Body CytavexRequestModel<BusTicketCancellationConditionsRequest> requestModel);

    /**
     * The payload is a list of CancelBusTicket. cancelBusTicket sends one and gets the same
     * response type.
     */
    @POST("payment/openbustickets")
    Single<CytavexResponseModel<CancelBusTicketResponseData>> openBusTickets(@Body CytavexRequestModel<List<CancelBusTicket>> requestData);

    /**
     * Takes a String payload, uses the 120000 header and returns BusPurchaseResponseData, the same
     * type purchaseBus returns.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("payment/purchasestatus")
    Single<CytavexResponseModel<BusPurchaseResponseData>> getBusPurchaseStatus(@Body CytavexRequestModel<String> guid);

    /**
     * Wrapped ShowBusInstallmentInfoRequest in; the reply data is a Boolean.
     */
    @POST("payment/ShowBusInstallmentInfo")
    Single<CytavexResponseModel<Boolean>> showBusInstallmentInfo(@Body CytavexRequestModel<ShowBusInstallmentInfoRequest> requestModel);

    /**
     * The reply is one AllocateDataPaymentOption, not a list, even though the request asks about
     * payment cards.
     */
    @POST("payment/GetPaymentCardsShowInstallmentCount")
    Single<CytavexResponseModel<AllocateDataPaymentOption>> getPaymentCardsInstallmentCount(@Body CytavexRequestModel<PaymentCardsShowInstallmentCountRequest> requestModel);

    /**
     * Wrapped LastInstallmentDataRequest in, one LastInstallmentDataResponse out.
     */
    @POST("payment/GetUserLastInstallmentData")
    Single<CytavexResponseModel<LastInstallmentDataResponse>> getUserLastInstallmentData(@Body CytavexRequestModel<LastInstallmentDataRequest> requestModel);

    /**
     * Wrapped CardBankIcaMobileRequest in; the reply is a single CardBankIcaMobileResponse.
     */
    @POST("payment/getCardBankIcaMobile")
    Single<CytavexResponseModel<CardBankIcaMobileResponse>> getCardBankIcaMobile(@Body CytavexRequestModel<CardBankIcaMobileRequest> cardBankIcaMobileRequest);

    /**
     * Takes a Double payload and returns a Boolean. The flight and bus toggles below have the same
     * signature shape and differ only in path.
     */
    @POST("payment/GetHotelInstallmentOptionsToggle")
    Single<CytavexResponseModel<Boolean>> getHotelInstallmentOptionsToggle(@Body CytavexRequestModel<Double> request);

    /**
     * Uses the CancellationConditionRequest and Response types from the distribution package, like
     * the CancelBusOrder call in the region below.
     */
    @POST("payment/GetBusOrderCancellationConditions")
    Single<CytavexResponseModel<CancellationConditionResponse>> getBusOrderCancellationConditions(@Body CytavexRequestModel<CancellationConditionRequest> requestModel);

    //region Bus Cancel

    @POST("payment/CancelBusOrder")
    Single<CytavexResponseModel<CancelBusOrderResponse>> cancelBusOrder(@Body CytavexRequestModel<CancelBusOrderRequest> requestModel);
    //endregion

    @POST("payment/GetFlightInstallmentOptionsToggle")
    Single<CytavexResponseModel<Boolean>> getFlightInstallmentOptionsToggle(@Body CytavexRequestModel<Double> double_);

    /**
     * Same Double-in, Boolean-out shape as the hotel and flight toggles, posted to the bus path.
     */
    @POST("payment/GetBusInstallmentOptionsToggle")
    Single<CytavexResponseModel<Boolean>> getBusInstallmentOptionsToggle(@Body CytavexRequestModel<Double> appScreenSize);

    /**
     * Wrapped SaveUserUpsellsRequest in; the reply data is a Boolean.
     */
    @POST("payment/saveUserUpsells")
    Single<CytavexResponseModel<Boolean>> saveUserUpsells(@Body CytavexRequestModel<SaveUserUpsellsRequest> requestModel);

    /**
     * Uses the larger 300000 value. The bus coupon call returns the same VoucherResponse with
     * 120000 and a different payload type.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("payment/ApplyCouponToFlightTicketCouponDraft")
    Single<CytavexResponseModel<VoucherResponse>> applyFlightCouponDraft(@Body CytavexRequestModel<VoucherFlightRequestModel> requestModel);

    /**
     * DwhBusTicketAttemptsRequest is sent bare, unlike most datawarehouse calls, which use the
     * wrapper.
     */
    @POST("datawarehouse/SendBusAttempts")
    Single<CytavexResponseModel<Boolean>> sendBusAttempts(@Body DwhBusTicketAttemptsRequest dwhBusTicketAttemptsRequest);

    /**
     * DwhFlightTicketRefundAmountRequest also goes out without the wrapper; the reply is a
     * Boolean.
     */
    @POST("datawarehouse/SendFlightTicketRefundAmount")
    Single<CytavexResponseModel<Boolean>> sendFlightTicketRefundAmount(@Body DwhFlightTicketRefundAmountRequest dwhFlightTicketRefundAmountRequest);

    /**
     * Rx form of the event post. sendDwhEventSuspend sends the same wrapped DWREventRequest to the
     * same path, so both must change together.
     */
    @POST("datawarehouse/event")
    Single<CytavexResponseModel<Boolean>> sendDwhEvent(@Body CytavexRequestModel<DWREventRequest> eventRequestModel);

    /**
     * Coroutine form of sendDwhEvent. With a Response result, an HTTP error status returns
     * normally instead of throwing, so the caller must read the status before using the body.
     */
    @POST("datawarehouse/event")
    Object sendDwhEventSuspend(@Body CytavexRequestModel<DWREventRequest> eventRequestModel, Continuation<? super Response<CytavexResponseModel<Boolean>>> continuation);

    /**
     * The payload is a list of DWRFlightSelectionRequest. selectFlightJourney takes the identical
     * type on a different path, so the path alone decides which record the server makes.
     */
    @POST("datawarehouse/SelectFlightFare")
    Single<CytavexResponseModel<Boolean>> selectFlightFare(@Body CytavexRequestModel<List<DWRFlightSelectionRequest>> dwrFlightSelectionRequest);

    /**
     * Same list payload type as selectFlightFare; the reply data is a Boolean.
     */
    @POST("datawarehouse/selectflightjourney")
    Single<CytavexResponseModel<Boolean>> selectFlightJourney(@Body CytavexRequestModel<List<DWRFlightSelectionRequest>> dwrFlightSelectionRequest);

    /**
     * Wrapped DwhSendMobilePaymentError in; the reply data is a Boolean.
     */
    @POST("datawarehouse/MobilePaymentError")
    Single<CytavexResponseModel<Boolean>> sendMobilePaymentError(@Body CytavexRequestModel<DwhSendMobilePaymentError> dwhSendMobilePaymentError);

    /**
     * Wrapped DWRSelectSeatRequest in; the reply data is a Boolean.
     */
    @POST("datawarehouse/selectseat")
    Single<CytavexResponseModel<Boolean>> selectSeat(@Body CytavexRequestModel<DWRSelectSeatRequest> requestModel);

    /**
     * Deletes by a Long in the wrapper. deleteBillingInformation uses the same Long-in,
     * Boolean-out shape.
     */
    @POST("membership/deletepassengerinformation")
    Single<CytavexResponseModel<Boolean>> deletePassengerInformation(@Body CytavexRequestModel<Long> long_);

    /**
     * Passenger is both the payload and the reply, so the saved record comes back in the same type
     * that was sent.
     */
    @POST("membership/createorupdatepassengerinformation")
    Single<CytavexResponseModel<Passenger>> createOrUpdatePassengerInformation(@Body CytavexRequestModel<Passenger> passengerInfo);

    /**
     * No-argument call with an Object payload slot; returns the list of Passenger records.
     */
    @POST("membership/getpassengerinformation")
    Single<CytavexResponseModel<List<Passenger>>> getPassengerInformation(@Body CytavexRequestModel<Object> empty);

    /**
     * BillingInformation is both the payload and the reply type, as with the passenger call above.
     */
    @POST("membership/createorupdatebillinginformation")
    Single<CytavexResponseModel<BillingInformation>> createOrUpdateBillingInformation(@Body CytavexRequestModel<BillingInformation> information);

    /**
     * Long payload, Boolean reply, on the billing path.
     */
    @POST("membership/deletebillinginformation")
    Single<CytavexResponseModel<Boolean>> deleteBillingInformation(@Body CytavexRequestModel<Long> long_);

    /**
     * Object payload slot; returns a list of BillingInformation.
     */
    @POST("membership/getbillinginformation")
    Single<CytavexResponseModel<List<BillingInformation>>> getBillingInformation(@Body CytavexRequestModel<Object> empty);

    /**
     * User goes in and User comes back, so the caller receives the record as the server stored it.
     */
    @POST("membership/updateuser")
    Single<CytavexResponseModel<User>> updateUser(@Body CytavexRequestModel<User> user);

    /**
     * Wrapped InsiderLoginIdRequest in; the reply data is a String.
     */
    @POST("membership/getencryptuserid")
    Single<CytavexResponseModel<String>> getEncryptUserId(@Body CytavexRequestModel<InsiderLoginIdRequest> id);

    /**
     * Takes a list of SyncUserFavoriteProductsRequest and returns a list of FavoriteListModel.
     * addOrUpdateUserFavoriteList sends a single element of the same type.
     */
    @POST("membership/SyncUserFavoriteProducts")
    Single<CytavexResponseModel<List<FavoriteListModel>>> syncUserFavoriteProducts(@Body CytavexRequestModel<List<SyncUserFavoriteProductsRequest>> model);

    /**
     * The payload is one Integer and the reply is a User record.
     */
    @POST("membership/UpdateUserPermissions")
    Single<CytavexResponseModel<User>> updateUserPermissions(@Body CytavexRequestModel<Integer> appScreenSizeId);

    /**
     * Wrapped RegisterRequest in; the reply data is only a Boolean, with no user or login data.
     */
    @POST("membership/register")
    Single<CytavexResponseModel<Boolean>> register(@Body CytavexRequestModel<RegisterRequest> registerRequest);

    /**
     * Wrapped ChangePasswordRequest in; the reply data is a Boolean.
     */
    @POST("membership/changepassword")
    Single<CytavexResponseModel<Boolean>> changePassword(@Body CytavexRequestModel<ChangePasswordRequest> changePasswordRequest);

    /**
     * The payload is a single String, and the reply data is a Boolean.
     */
    @POST("membership/forgotpassword")
    Single<CytavexResponseModel<Boolean>> forgotPassword(@Body CytavexRequestModel<String> email);

    /**
     * Sends one SyncUserFavoriteProductsRequest and returns one FavoriteListModel, the single-item
     * counterpart of syncUserFavoriteProducts.
     */
    @POST("membership/AddOrUpdateUserFavoriteList")
    Single<CytavexResponseModel<FavoriteListModel>> addOrUpdateUserFavoriteList(@Body CytavexRequestModel<SyncUserFavoriteProductsRequest> model);

    /**
     * Deletes by an Integer payload; the reply data is a Boolean.
     */
    @POST("membership/DeleteUserFavoriteList")
    Single<CytavexResponseModel<Boolean>> deleteUserFavoriteList(@Body CytavexRequestModel<Integer> listId);

    /**
     * Looks up one FavoriteListModel by a String payload.
     */
    @POST("membership/GetUserFavoriteListByCode")
    Single<CytavexResponseModel<FavoriteListModel>> getUserFavoriteListByCode(@Body CytavexRequestModel<String> title);

    /**
     * No-argument call with an Object payload slot; returns one User.
     */
    @POST("membership/getuser")
    Single<CytavexResponseModel<User>> getUser(@Body CytavexRequestModel<Object> empty);

    /**
     * The payload slot is typed String; the reply data is a Boolean.
     */
    @POST("membership/cancelmembership")
    Single<CytavexResponseModel<Boolean>> cancelMembership(@Body CytavexRequestModel<String> empty);

    /**
     * login and loginThirdParty take the same LoginRequest and return the same LoginResponse; only
     * the path differs.
     */
    @POST("membership/login")
    Single<CytavexResponseModel<LoginResponse>> login(@Body CytavexRequestModel<LoginRequest> loginRequest);

    /**
     * Same request and reply types as login, posted to membership/thirdparty.
     */
    @POST("membership/thirdparty")
    Single<CytavexResponseModel<LoginResponse>> loginThirdParty(@Body CytavexRequestModel<LoginRequest> loginRequest);

    /**
     * The payload is a single String; the reply data is a Boolean.
     */
    @POST("membership/isuser")
    Single<CytavexResponseModel<Boolean>> isUser(@Body CytavexRequestModel<String> isUserRequest);

    /**
     * Object payload slot; returns a list of FlightTicket.
     */
    @POST("membership/getflighttickets")
    Single<CytavexResponseModel<List<FlightTicket>>> getFlightTickets(@Body CytavexRequestModel<Object> empty);

    /**
     * Takes a String payload. The V2 bus order call returns the same BusTicketOrderResponse
     * elements from an OrderRequestData payload.
     */
    @POST("membership/getbusorders")
    Single<CytavexResponseModel<List<BusTicketOrderResponse>>> getBusOrders(@Body CytavexRequestModel<String> requestModel);

    /**
     * Wrapped AssociateOrderWithUserRequest in; the reply data is a Boolean.
     */
    @POST("membership/associateorderwithuser")
    Single<CytavexResponseModel<Boolean>> associateOrderWithUser(@Body CytavexRequestModel<AssociateOrderWithUserRequest> request);

    /**
     * Flight
     */
    @POST("flight/getFlightRouteIdFromProviderCode")
    Single<CytavexResponseModel<Integer>> getFlightRouteIdFromProviderCode(@Body CytavexRequestModel<String> partnerCode);

    /**
     * Uses the 300000 header. The reply is AllocateData, the same type getFlightAllocation returns
     * from a String payload.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/allocateflight")
    Single<CytavexResponseModel<AllocateData>> allocateFlight(@Body CytavexRequestModel<FlightJourneyRequestData> flightJourneyRequestData);

    /**
     * Uses the same 300000 header and AllocateData reply as allocateFlight, but the payload is a
     * String rather than journey request data.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/getallocation")
    Single<CytavexResponseModel<AllocateData>> getFlightAllocation(@Body CytavexRequestModel<String> guid);

    /**
     * Sends the same FlightJourneyRequestData payload type as allocateFlight with the 300000
     * header; the reply is one FlightJourneyResponseData.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/getjourneys")
    Single<CytavexResponseModel<FlightJourneyResponseData>> getFlightJourneys(@Body CytavexRequestModel<FlightJourneyRequestData> flightJourneyRequestData);

    /**
     * Uses 300000; the reply is a list of FlightJourneyDetailsResponse.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/GetFlightJourneyDetails")
    Single<CytavexResponseModel<List<FlightJourneyDetailsResponse>>> getFlightJourneyDetails(@Body CytavexRequestModel<FlightJourneyDetailsRequest> requestModel);

    /**
     * Uses 300000 and returns FlightPurchaseResponse, the same type that getFlightPurchaseStatus
     * returns.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/purchase")
    Single<CytavexResponseModel<FlightPurchaseResponse>> purchaseFlight(@Body CytavexRequestModel<FlightPurchaseRequest> requestModel);

    /**
     * Takes a String payload and returns the same type as purchaseFlight, with the same 300000
     * header.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/purchasestatus")
    Single<CytavexResponseModel<FlightPurchaseResponse>> getFlightPurchaseStatus(@Body CytavexRequestModel<String> guid);

    /**
     * Wrapped FlightGetPriceSummaryRequest in; the reply is one FlightGetPriceSummaryResponse.
     */
    @POST("flight/getpricesummary")
    Single<CytavexResponseModel<FlightGetPriceSummaryResponse>> getFlightPriceSummary(@Body CytavexRequestModel<FlightGetPriceSummaryRequest> requestModel);

    /**
     * Wrapped FlightSalesContractRequest in; the reply data is a String.
     */
    @POST("flight/salescontract")
    Single<CytavexResponseModel<String>> getFlightSalesContract(@Body CytavexRequestModel<FlightSalesContractRequest> requestModel);

    /**
     * Wrapped FlightTicketRefundAmountRequest in, one FlightTicketRefundAmountResponse out.
     */
    @POST("flight/getFlightTicketRefundAmount")
    Single<CytavexResponseModel<FlightTicketRefundAmountResponse>> getFlightTicketRefundAmount(@Body CytavexRequestModel<FlightTicketRefundAmountRequest> requestModel);

    /**
     * Wrapped FlightTicketCancelRequest in, one FlightTicketCancelResponse out.
     */
    @POST("flight/cancelFlightTicket")
    Single<CytavexResponseModel<FlightTicketCancelResponse>> cancelFlightTicket(@Body CytavexRequestModel<FlightTicketCancelRequest> ticketCancelRequestModel);

    /**
     * Uses 300000 with the InstallmentOptionsRequestData payload and List<InstallmentOption> reply
     * shared with the bus and hotel installment calls.
     */
    @Headers("CUSTOM_TIMEOUT:300000")
    @POST("flight/getflightinstallmentoptions")
    Single<CytavexResponseModel<List<InstallmentOption>>> getFlightInstallmentOptions(@Body CytavexRequestModel<InstallmentOptionsRequestData> requestModel);

    /**
     * Wrapped FlightPriceCalendarRequestModel in; the reply is one
     * FlightPriceCalendarResponseModel.
     */
    @POST("flight/getPriceCalendar")
    Single<CytavexResponseModel<FlightPriceCalendarResponseModel>> getFlightPriceCalendar(@Body CytavexRequestModel<FlightPriceCalendarRequestModel> flightPriceCalendarRequest);

    /**
     * Wrapped GetAlternativeFlightDatesRequestModel in; the reply is one
     * GetAlternativeFlightDatesResponseModel.
     */
    @POST("flight/getalternativedates")
    Single<CytavexResponseModel<GetAlternativeFlightDatesResponseModel>> getAlternativeFlightDates(@Body CytavexRequestModel<GetAlternativeFlightDatesRequestModel> getAlternativeFlightDatesRequest);

    /**
     * The path begins with an uppercase "Flight", while the other flight paths here use "flight";
     * it is sent as written.
     */
    @POST("Flight/OpenFlightTicket")
    Single<CytavexResponseModel<FlightOpenTicketResponse>> openFlightTicket(@Body CytavexRequestModel<FlightOpenTicketRequest> requestModel);

    /**
     * Wrapped FlightCheckInRequest in; the reply is one FlightCheckInResponse.
     */
    @POST("flight/checkin")
    Single<CytavexResponseModel<FlightCheckInResponse>> flightCheckIn(@Body CytavexRequestModel<FlightCheckInRequest> requestModel);

    /**
     * Wrapped GetCheckInHiddenElementsRequestModel in; the reply is a list of
     * GetCheckInHiddenElementsResponseModel.
     */
    @POST("flight/GetCheckInPartnerHiddenElements")
    Single<CytavexResponseModel<List<GetCheckInHiddenElementsResponseModel>>> getCheckInPartnerHiddenElements(@Body CytavexRequestModel<GetCheckInHiddenElementsRequestModel> requestModel);


    /**
     * Hotel
     */
    @POST("hotel/searchavailability")
    Single<CytavexResponseModel<HotelSearchAvabilityResponseModel>> searchHotelAvailability(@Body CytavexRequestModel<HotelSearchAvabilityRequestModel> searchAvabilityRequest);

    /**
     * Wrapped HotelSearchTermRequest in; the reply is one HotelSearchTermResponse.
     */
    @POST("hotel/searchterm")
    Single<CytavexResponseModel<HotelSearchTermResponse>> searchHotelTerm(@Body CytavexRequestModel<HotelSearchTermRequest> searchTermRequest);

    /**
     * Uses the 120000 value, while the bus and flight installment-option calls with the same
     * payload and reply types use 300000.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("hotel/gethotelinstallmentoptions")
    Single<CytavexResponseModel<List<InstallmentOption>>> getHotelInstallmentOptions(@Body CytavexRequestModel<InstallmentOptionsRequestData> requestModel);

    /**
     * Returns HotelVoucherResponse rather than the VoucherResponse used by the bus and flight
     * coupon calls.
     */
    @POST("hotel/applycoupontohotelreservationcoupondraft")
    Single<CytavexResponseModel<HotelVoucherResponse>> applyHotelCouponDraft(@Body CytavexRequestModel<HotelVoucherRequest> requestModel);

    /**
     * The reply is one HotelReservationModel, the same type returned by getHotelBookingDetail and
     * listed by getHotelReservationsByUser.
     */
    @POST("hotel/searchhotelreservationdetail")
    Single<CytavexResponseModel<HotelReservationModel>> searchHotelReservationDetail(@Body CytavexRequestModel<SearchHotelReservationDetailRequest> requestModel);

    /**
     * Wrapped HotelCurrentOfferCheckOutRequest in; the reply is one
     * HotelCurrentOfferCheckOutResponse.
     */
    @POST("hotel/getcurrentofferforcheckout")
    Single<CytavexResponseModel<HotelCurrentOfferCheckOutResponse>> getHotelCurrentOfferForCheckout(@Body CytavexRequestModel<HotelCurrentOfferCheckOutRequest> requestModel);

    /**
     * Has no custom header, although getHotelPurchaseStatus uses 120000. Both return
     * HotelPurchaseResponse.
     */
    @POST("hotel/purchase")
    Single<CytavexResponseModel<HotelPurchaseResponse>> purchaseHotel(@Body CytavexRequestModel<HotelPurchaseRequest> requestModel);

    /**
     * Takes a String payload with the 120000 header and returns the same type as purchaseHotel.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("hotel/purchasestatus")
    Single<CytavexResponseModel<HotelPurchaseResponse>> getHotelPurchaseStatus(@Body CytavexRequestModel<String> guid);

    /**
     * Wrapped HotelBeginTransanctionRequest in; the reply is one HotelBeginTransanctionResponse.
     */
    @POST("hotel/begintransanction")
    Single<CytavexResponseModel<HotelBeginTransanctionResponse>> beginHotelTransaction(@Body CytavexRequestModel<HotelBeginTransanctionRequest> requestModel);

    /**
     * Takes a String payload and returns a list of HotelReservationModel; the path's uppercase
     * "Hotel" is sent as written.
     */
    @POST("Hotel/GetHotelReservationsWithDetailByUser")
    Single<CytavexResponseModel<List<HotelReservationModel>>> getHotelReservationsByUser(@Body CytavexRequestModel<String> cultureId);

    /**
     * Wrapped HotelCancellationReasonsRequest in; the reply is a list of
     * HotelCancellationReasonsResponse.
     */
    @POST("hotel/getcancellationreasons")
    Single<CytavexResponseModel<List<HotelCancellationReasonsResponse>>> getHotelCancellationReasons(@Body CytavexRequestModel<HotelCancellationReasonsRequest> requestModel);

    /**
     * Takes an Integer payload and returns a list of SkeletonParametersResponse.
     */
    @POST("hotel/getskeletonparameters")
    Single<CytavexResponseModel<List<SkeletonParametersResponse>>> getHotelSkeletonParameters(@Body CytavexRequestModel<Integer> clientId);

    /**
     * Wrapped HotelSalesContractRequest in; the reply data is a String.
     */
    @POST("hotel/salescontract")
    Single<CytavexResponseModel<String>> getHotelSalesContract(@Body CytavexRequestModel<HotelSalesContractRequest> requestModel);

    /**
     * Wrapped HotelCommentRequestModel in; the reply is one HotelCommentResponseModel.
     */
    @POST("hotel/GetComments")
    Single<CytavexResponseModel<HotelCommentResponseModel>> getHotelComments(@Body CytavexRequestModel<HotelCommentRequestModel> hotelCommentRequestModel);

    /**
     * Wrapped HotelCancelReservationByReasonRequest in; the reply is one
     * HotelCancelReservationByReasonResponse.
     */
    @POST("hotel/CancelReservationByReason")
    Single<CytavexResponseModel<HotelCancelReservationByReasonResponse>> cancelHotelReservationByReason(@Body CytavexRequestModel<HotelCancelReservationByReasonRequest> requestModel);

    /**
     * Wrapped ReportHotelCommentRequest in; the reply data is a Boolean.
     */
    @POST("hotel/ReportHotelComment")
    Single<CytavexResponseModel<Boolean>> reportHotelComment(@Body CytavexRequestModel<ReportHotelCommentRequest> reportHotelCommentRequest);

    /**
     * Wrapped HotelProductInfoRequest in; the reply is one HotelProductInfoResponseModel.
     */
    @POST("hotel/getproductinfo")
    Single<CytavexResponseModel<HotelProductInfoResponseModel>> getHotelProductInfo(@Body CytavexRequestModel<HotelProductInfoRequest> hotelProductInfoRequest);

    /**
     * Wrapped HotelOffersRequestModel in; the reply is one HotelOffersResponseModel.
     */
    @POST("hotel/GetOffersV2")
    Single<CytavexResponseModel<HotelOffersResponseModel>> getHotelOffers(@Body CytavexRequestModel<HotelOffersRequestModel> hotelOffersRequest);

    /**
     * Wrapped HotelCancellationPenaltyInfoRequest in; the reply is one
     * HotelCancellationPenaltyInfoResponse.
     */
    @POST("hotel/getcancellationpenaltyinfo")
    Single<CytavexResponseModel<HotelCancellationPenaltyInfoResponse>> getHotelCancellationPenaltyInfo(@Body CytavexRequestModel<HotelCancellationPenaltyInfoRequest> cancellationPenaltyInfo);

    /**
     * Sends a String payload and returns one HotelDeepLinkConvertModel.
     */
    @POST("hotel/MobileAppDeepLinkConvert")
    Single<CytavexResponseModel<HotelDeepLinkConvertModel>> convertHotelDeepLink(@Body CytavexRequestModel<String> deepLink);

    /**
     * Takes a String payload and returns a list of GetPopularFilters.
     */
    @POST("hotel/getsearchresultpopularfilters")
    Single<CytavexResponseModel<List<GetPopularFilters>>> getHotelPopularFilters(@Body CytavexRequestModel<String> culture);

    /**
     * No-argument call with an Object payload slot; returns a list of QuickFilterResponse.
     */
    @POST("hotel/getsearchresultquickfilters")
    Single<CytavexResponseModel<List<QuickFilterResponse>>> getHotelQuickFilters(@Body CytavexRequestModel<Object> empty);

    /**
     * Returns the same List<PaymentOption> as getPaymentOptions with the same 120000 header, but
     * the payload here is a String rather than a Long.
     */
    @Headers("CUSTOM_TIMEOUT:120000")
    @POST("hotel/getpaymentoptions")
    Single<CytavexResponseModel<List<PaymentOption>>> getHotelPaymentOptions(@Body CytavexRequestModel<String> requestModel);

    /**
     * The path is hotel/savecheckoutactivity; the reply data is a String.
     */
    @POST("hotel/savecheckoutactivity")
    Single<CytavexResponseModel<String>> savePelvoVelActivity(@Body CytavexRequestModel<HotelSaveCheckOutRequestModel> requestModel);

    /**
     * Wrapped HotelBookingDetailRequest in; the reply is one HotelReservationModel, as in
     * searchHotelReservationDetail.
     */
    @POST("hotel/getbookingdetail")
    Single<CytavexResponseModel<HotelReservationModel>> getHotelBookingDetail(@Body CytavexRequestModel<HotelBookingDetailRequest> bookingDetailRequest);

    /**
     * The path is under AccountingProvider rather than hotel, and the request and reply types come
     * from the accounting package.
     */
    @POST("AccountingProvider/GetHotelInvoice")
    Single<CytavexResponseModel<GetHotelInvoiceResponse>> getHotelInvoice(@Body CytavexRequestModel<GetHotelInvoiceRequest> requestModel);


    /**
     * Alerts
     */
    @POST("alerts/createbusalert")
    Single<CytavexResponseModel<Boolean>> createBusAlert(@Body CytavexRequestModel<CreateBusAlertRequest> request);

    /**
     * Takes a String payload and returns RouteAlertResponse elements; the journey-alert call below
     * takes the same payload type.
     */
    @POST("alerts/routealertsbysubscriberid")
    Single<CytavexResponseModel<List<RouteAlertResponse>>> getRouteAlertsBySubscriberId(@Body CytavexRequestModel<String> requestModel);

    /**
     * Same String payload as the route-alert call, returning JourneyAlertsResponse elements.
     */
    @POST("alerts/journeyalertsbysubscriberid")
    Single<CytavexResponseModel<List<JourneyAlertsResponse>>> getJourneyAlertsBySubscriberId(@Body CytavexRequestModel<String> requestModel);

    /**
     * Deletes by an Integer payload; the reply data is a Boolean.
     */
    @POST("alerts/deletejourneyalert")
    Single<CytavexResponseModel<Boolean>> deleteJourneyAlert(@Body CytavexRequestModel<Integer> requestModel);

    /**
     * Survey
     */
    @POST("survey/CreateSurvey")
    Single<CytavexResponseModel<String>> createSurvey(@Body CytavexRequestModel<CreateSurveyRequestModel> requestModel);

    /**
     * Location
     */
    @POST("location/getlocation")
    Single<CytavexResponseModel<BusLocation>> getLocation(@Body CytavexRequestModel<Integer> requestModel);

    /**
     * FerryLocationRequest is sent bare, unlike getLocation just above it.
     */
    @POST("location/GetSeaLocations")
    Single<CytavexResponseModel<List<FerryLocation>>> getSeaLocations(@Body FerryLocationRequest ferryLocationRequest);

    /**
     * SunDirectionsRequest also goes out without the wrapper; the reply is a list of SunDirection.
     */
    @POST("location/getsundirections")
    Single<CytavexResponseModel<List<SunDirection>>> getSunDirections(@Body SunDirectionsRequest sunDirectionsRequest);

    /**
     * Wrapped DwhSendLocationSearch in. The reply is declared with PublicKeyStripeResponse, the
     * same type getStripePublicKey uses.
     */
    @POST("location/sendlocationsearchtodwh")
    Single<CytavexResponseModel<PublicKeyStripeResponse>> sendLocationSearchToDwh(@Body CytavexRequestModel<DwhSendLocationSearch> requestModel);

    /**
     * Get Special Days
     */
    @POST("utility/getspecialdays")
    Single<CytavexResponseModel<List<GetSpecialDaysResponseModel>>> getSpecialDays(@Body CytavexRequestModel<GetSpecialDaysRequestModel> specialDaysRequestModel);

    /**
     * Doc
     */
    @POST("document/renderdocument")
    Single<CytavexResponseModel<KeyValueModel<String>>> renderDocument(@Body CytavexRequestModel<Integer> requestModel);

    /**
     * Wrapped CampaignRequestNew in; the reply is a list of CampaignsResponseNew.
     */
    @POST("document/GetCampaignsByVersion")
    Single<CytavexResponseModel<List<CampaignsResponseNew>>> getCampaignsByVersion(@Body CytavexRequestModel<CampaignRequestNew> campaignRequestNewCytavexRequestModel);

    /**
     * Wrapped GetLoadingImageRequest in; the reply is a plain list of String.
     */
    @POST("document/getloadinginformationimages")
    Single<CytavexResponseModel<List<String>>> getLoadingInformationImages(@Body CytavexRequestModel<GetLoadingImageRequest> requestModel);

    /**
     * Campaign
     */
    @POST("campaign/getordercampaigncode")
    Single<CytavexResponseModel<String>> getOrderCampaignCode(@Body CytavexRequestModel<CampaignOrderRequest> body);

    /**
     * Wrapped CampaignRequest in; the reply is one CampaignResponse.
     */
    @POST("campaign/getusercampaigns")
    Single<CytavexResponseModel<CampaignResponse>> getUserCampaigns(@Body CytavexRequestModel<CampaignRequest> campaignRequestCytavexRequestModel);

    /**
     * Language
     */
    @POST("language/GetLanguages")
    Single<CytavexResponseModel<List<LanguageResponse>>> getLanguages(@Body CytavexRequestModel<LanguageRequest> languageRequest);

    /**
     * Wrapped ActiveLanguageRequest in; the reply is a list of ActiveLanguageResponse.
     */
    @POST("language/GetActiveLanguages")
    Single<CytavexResponseModel<List<ActiveLanguageResponse>>> getActiveLanguages(@Body CytavexRequestModel<ActiveLanguageRequest> activeLanguageRequest);

    /**
     * Currencies
     */
    @POST("currency/GetCurrencies")
    Single<CytavexResponseModel<List<CurrenciesResponse>>> getCurrencies(@Body CytavexRequestModel<CurrenciesRequest> currenciesRequest);

    /**
     * Wrapped ActiveCurrencyRequest in; the reply is a list of ActiveCurrencyResponse.
     */
    @POST("currency/GetActiveCurrencies")
    Single<CytavexResponseModel<List<ActiveCurrencyResponse>>> getActiveCurrencies(@Body CytavexRequestModel<ActiveCurrencyRequest> currenciesRequest);

    /**
     * CarPooling
     */
    @POST("CarPooling/GetJourneySummary")
    Single<CytavexResponseModel<CarPoolingGetJourneySummaryResponseModel>> getCarPoolingJourneySummary(@Body CytavexRequestModel<CarPoolingGetJourneySummaryRequestModel> requestModel);

    /**
     * RentACar
     * */

    @POST("rentacar/SearchVehicles")
    Object searchRentCarVehicles(@Body CytavexRequestModel<VehiclesRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<CarListResponseModel>>> continuation);

    /**
     * Coroutine call, like the others in this group: the Response wrapper returns HTTP error
     * statuses normally, so callers must check isSuccessful before reading the body.
     */
    @POST("rentacar/GetCurrentOfferForCheckout")
    Object getRentCarOfferForCheckout(@Body CytavexRequestModel<CarDetailRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<CarDetailResponseModel>>> continuation);

    /**
     * Wrapped CouponDetailsRequestModel in; the reply is one CouponDetailsResponseModel inside
     * Response.
     */
    @POST("rentacar/applycoupontorentacarreservationcoupondraft")
    Object applyRentCarCouponDraft(@Body CytavexRequestModel<CouponDetailsRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<CouponDetailsResponseModel>>> continuation);

    /**
     * Wrapped RentCarCancellationReasonsRequestDataModel in; the reply is a list of
     * RentCarCancellationReasonItemModel inside Response.
     */
    @POST("rentacar/CancellationReasons")
    Object getRentCarCancellationReasons(@Body CytavexRequestModel<RentCarCancellationReasonsRequestDataModel> requestModel, Continuation<? super Response<CytavexResponseModel<List<RentCarCancellationReasonItemModel>>>> continuation);

    /**
     * RentCarReservationResponseModel is also the element type of getRentCarReservationsByUser.
     */
    @POST("rentacar/GetReservation")
    Object getRentCarReservation(@Body CytavexRequestModel<RentCarReservationRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<RentCarReservationResponseModel>>> continuation);

    /**
     * Returns RentCarPaymentResponseModel. getRentCarPurchaseStatus returns a separate
     * RentCarPaymentStatusModel from a String payload.
     */
    @POST("rentacar/Purchase")
    Object purchaseRentCar(@Body CytavexRequestModel<RentCarPaymentRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<RentCarPaymentResponseModel>>> continuation);

    /**
     * Wrapped CancelReservationRequestModel in; the reply data is a Boolean inside Response.
     */
    @POST("rentacar/CancelReservation")
    Object cancelRentCarReservation(@Body CytavexRequestModel<CancelReservationRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<Boolean>>> continuation);

    /**
     * Takes a String payload and returns RentCarPaymentStatusModel, a type different from the one
     * purchaseRentCar returns.
     */
    @POST("rentacar/PurchaseStatus")
    Object getRentCarPurchaseStatus(@Body CytavexRequestModel<String> requestModel, Continuation<? super Response<CytavexResponseModel<RentCarPaymentStatusModel>>> continuation);

    /**
     * Uses InstallmentRequestModel and InstallmentModel from the car package rather than the
     * InstallmentOption types of the other installment calls, and it has no custom header.
     */
    @POST("RentACar/GetRentCarInstallmentOptions")
    Object getRentCarInstallmentOptions(@Body CytavexRequestModel<InstallmentRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<List<InstallmentModel>>>> continuation);

    /**
     * Wrapped ContractRequestModel in; the reply data is a String inside Response.
     */
    @POST("rentacar/salescontract")
    Object getRentCarSalesContract(@Body CytavexRequestModel<ContractRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<String>>> continuation);

    /**
     * Wrapped ValsanixIsVehicleSuitableRequestModel in; the reply is one
     * ValsanixIsVehicleSuitableResponseModel.
     */
    @POST("rentacar/isvehiclesuitableforcustomer")
    Object isVehicleSuitableForCustomer(@Body CytavexRequestModel<ValsanixIsVehicleSuitableRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<ValsanixIsVehicleSuitableResponseModel>>> continuation);

    /**
     * Wrapped ValsanixReportRequestModel in; the reply is one ValsanixReportResponseModel.
     */
    @POST("rentacar/reportrequest")
    Object requestValsanixReport(@Body CytavexRequestModel<ValsanixReportRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<ValsanixReportResponseModel>>> continuation);

    /**
     * The method name and the path use different words; the path is the one sent.
     */
    @POST("rentacar/isactivefindeksreportexists")
    Object isActiveValsanixReportExists(@Body CytavexRequestModel<IsActiveValsanixReportExistRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<IsActiveValsanixReportExistResponseModel>>> continuation);

    /**
     * Wrapped ValsanixPinConfirmRequestModel in; the reply is one ValsanixPinConfirmResponseModel.
     */
    @POST("rentacar/pinconfirm")
    Object confirmValsanixPin(@Body CytavexRequestModel<ValsanixPinConfirmRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<ValsanixPinConfirmResponseModel>>> continuation);

    /**
     * Wrapped ValsanixPinRenewRequestModel in; the reply is one ValsanixPinRenewResponseModel.
     */
    @POST("rentacar/pinrenew")
    Object renewValsanixPin(@Body CytavexRequestModel<ValsanixPinRenewRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<ValsanixPinRenewResponseModel>>> continuation);

    /**
     * Wrapped GetValsanixPhoneListRequestModel in; the reply is one
     * GetValsanixPhoneListResponseModel.
     */
    @POST("rentacar/getphonelist")
    Object getValsanixPhoneList(@Body CytavexRequestModel<GetValsanixPhoneListRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<GetValsanixPhoneListResponseModel>>> continuation);

    /**
     * Coroutine form of findRentCarLocations: same path and same payload type, so both methods
     * must change together.
     */
    @POST("rentacar/searchlocationresult")
    Object searchRentCarLocations(@Body CytavexRequestModel<FindRentCarLocationRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<List<RentCarLocation>>>> continuation);

    /**
     * Wrapped RentCarReservationDetailRequestModel in; the reply is one
     * RentCarReservationDetailResponseModel.
     */
    @POST("rentacar/getreservationdetail")
    Object getRentCarReservationDetail(@Body CytavexRequestModel<RentCarReservationDetailRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<RentCarReservationDetailResponseModel>>> continuation);

    /**
     * Rx form of searchRentCarLocations; it returns the same list in a Single instead of a
     * Response.
     */
    @POST("rentacar/searchlocationresult")
    Single<CytavexResponseModel<List<RentCarLocation>>> findRentCarLocations(@Body CytavexRequestModel<FindRentCarLocationRequestModel> requestModel);

    /**
     * The payload type is Kotlin's Unit, the coroutine-side counterpart of the Object payload
     * slots used by no-argument Rx calls. The path is under membership, although the reply lists
     * RentCarReservationResponseModel.
     */
    @POST("membership/RentACarReservationsWithByUser")
    Object getRentCarReservationsByUser(@Body CytavexRequestModel<Unit> requestModel, Continuation<? super Response<CytavexResponseModel<List<RentCarReservationResponseModel>>>> continuation);

    /**
     * Wrapped GetCommentsRequestModel in; the reply is one GetCommentsResponseModel inside
     * Response.
     */
    @POST("rentacar/getvendorcomments")
    Object getRentCarVendorComments(@Body CytavexRequestModel<GetCommentsRequestModel> requestModel, Continuation<? super Response<CytavexResponseModel<GetCommentsResponseModel>>> continuation);
}
