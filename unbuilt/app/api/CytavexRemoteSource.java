package app.api;

import app.currency2.NetworkUtils;
import app.network.CytavexApi;
import app.util.BuilderStringHelper;

import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.FlightSuccessBannerRequestDataModel;
import com.cytavex.androidside.domain.entity.FlightSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.entity.VoucherFlightRequestModel;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest;
import com.cytavex.androidside.domain.model.CardBankIcaMobileRequest;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightSalesContractRequest;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest;
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.domain.model.VoucherRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Wraps each CytavexApi call with a connectivity check and a response mapper. When offline, no
 * request is made and the noNetworkError result is returned instead.
 */
public class CytavexRemoteSource {
    private final CytavexApi apiService;
    private final NetworkUtils networkUtils;

    /**
     * Both dependencies are supplied by the injector and held for the lifetime of this source.
     */
    @Inject
    public CytavexRemoteSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * Every method follows one rule. isConnected() is checked once at call time, and the returned
     * chain is mapped by g() with a mapper whose index must match the endpoint's payload type.
     */
    public final pi.f_2 requestListData(ArrayList arrayList) {
        return this.networkUtils.isConnected() ? this.apiService.getPreInformationForm(new CytavexRequestModel<>(arrayList)).g(new ResponseMapper3(16)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getPricesForTicketDraft(new CytavexRequestModel<>(priceForTicketDraftRequest)).g(new ResponseMapper3(20)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * No request body is needed, so an empty CytavexRequestModel is sent.
     */
    public final pi.f_2 fetchData() {
        return this.networkUtils.isConnected() ? this.apiService.getStripePublicKey(new CytavexRequestModel<>()).g(new ResponseMapper3(5)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Uses CytavexResponseMapper index 6, so an empty contact list on success is a warning, not an
     * error.
     */
    public final pi.f_2 fetchDefaultData() {
        return this.networkUtils.isConnected() ? this.apiService.getTerminalUserContacts(new CytavexRequestModel<>()).g(new CytavexResponseMapper(6)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 4 treats a null list as an error carrying the response model, not as emptyDataError.
     */
    public final pi.f_2 requestUpsellOffers(UpsellOfferRequestData upsellOfferRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.getUpsellOfferings(new CytavexRequestModel<>(upsellOfferRequestData)).g(new CytavexResponseMapper(4)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestVoucher(VoucherRequestModel voucherRequestModel) {
        return this.networkUtils.isConnected() ? this.apiService.applyBusCouponDraft(new CytavexRequestModel<>(voucherRequestModel)).g(new ResponseMapper3(9)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 5 expects a String payload, namely the checkout URL.
     */
    public final pi.f_2 requestExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.prepareExternalCheckoutUrl(new CytavexRequestModel<>(prepareExternalCheckoutUrlRequestData)).g(new CytavexResponseMapper(5)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.purchaseBus(new CytavexRequestModel<>(busPurchaseRequestData)).g(new ResponseMapper3(19)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * A bare order id string is wrapped as the request data.
     */
    public final pi.f_2 requestBusOrderPurchaseStatus(String str) {
        return this.networkUtils.isConnected() ? this.apiService.getBusPurchaseStatus(new CytavexRequestModel<>(str)).g(new ResponseMapper3(28)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestTerminalUserContact(TerminalUserContact terminalUserContact) {
        return this.networkUtils.isConnected() ? this.apiService.registerTerminalUserContact(new CytavexRequestModel<>(terminalUserContact)).g(new ResponseMapper3(15)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 7 expects a Boolean payload, and a null payload is treated as an error.
     */
    public final pi.f_2 saveUserUpsells(SaveUserUpsellsRequest saveUserUpsellsRequest) {
        return this.networkUtils.isConnected() ? this.apiService.saveUserUpsells(new CytavexRequestModel<>(saveUserUpsellsRequest)).g(new CytavexResponseMapper(7)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return this.networkUtils.isConnected() ? this.apiService.showBusInstallmentInfo(new CytavexRequestModel<>(showBusInstallmentInfoRequest)).g(new ResponseMapper3(17)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.validatePassengerDrafts(new CytavexRequestModel<>(validatePassengerDraftsRequestData)).g(new ResponseMapper3(12)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.allocateFlight(new CytavexRequestModel<>(flightJourneyRequestData)).g(new ResponseMapper3(7)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 fetchById(Integer num) {
        return this.networkUtils.isConnected() ? this.apiService.clearTerminalUserContact(new CytavexRequestModel<>(num)).g(new ResponseMapper3(4)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 fetchByKey(String str) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightAllocation(new CytavexRequestModel<>(str)).g(new ResponseMapper3(27)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestFlightPurchase(FlightPurchaseRequest flightPurchaseRequest) {
        return this.networkUtils.isConnected() ? this.apiService.purchaseFlight(new CytavexRequestModel<>(flightPurchaseRequest)).g(new ResponseMapper3(14)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestFlightOrderPurchaseStatus(String str) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightPurchaseStatus(new CytavexRequestModel<>(str)).g(new ResponseMapper3(2)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestUpsellOfferPayment(UpsellOfferRequestData upsellOfferRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.getBusDradeLorOfferings(new CytavexRequestModel<>(upsellOfferRequestData)).g(new ResponseMapper3(10)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestAmountDetails(Double d) {
        return this.networkUtils.isConnected() ? this.apiService.getBusInstallmentOptionsToggle(new CytavexRequestModel<>(d)).g(new ResponseMapper3(24)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * This call is sent without the CytavexRequestModel wrapper, because the banner model is passed
     * directly.
     */
    public final pi.f_2 requestBusSuccessBanner(BusSuccessBannerRequestModel busSuccessBannerRequestModel) {
        return this.networkUtils.isConnected() ? this.apiService.getBusCompletedCrossSellBanner(busSuccessBannerRequestModel).g(new ResponseMapper3(3)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getBusTermsOfUseText(new CytavexRequestModel<>(busTermsOfUseRequest)).g(new ResponseMapper3(21)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestCardBankIca(CardBankIcaMobileRequest cardBankIcaMobileRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getCardBankIcaMobile(new CytavexRequestModel<>(cardBankIcaMobileRequest)).g(new ResponseMapper3(8)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestBusOrderStatus(BusPurchaseRequestData busPurchaseRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.createBusOrderByStripeHybrid(new CytavexRequestModel<>(busPurchaseRequestData)).g(new ResponseMapper3(29)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentStripeRequest) {
        return this.networkUtils.isConnected() ? this.apiService.createStripePaymentIntent(new CytavexRequestModel<>(createPaymentIntentStripeRequest)).g(new ResponseMapper3(18)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestTicketList(ArrayList arrayList) {
        return this.networkUtils.isConnected() ? this.apiService.getDistanceSalesContract(new CytavexRequestModel<>(arrayList)).g(new ResponseMapper3(23)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 1 casts the payload to GetETicketResponse, and null data is an error.
     */
    public final pi.f_2 fetchByLongId(Long l) {
        return this.networkUtils.isConnected() ? this.apiService.getETicket(new CytavexRequestModel<>(l)).g(new CytavexResponseMapper(1)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequestData)).g(new ResponseMapper3(0)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 8 maps a null Boolean to emptyDataError.
     */
    public final pi.f_2 requestAmountQuote(Double d) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightInstallmentOptionsToggle(new CytavexRequestModel<>(d)).g(new CytavexResponseMapper(8)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestByStringQuery(String str) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightRouteIdFromProviderCode(new CytavexRequestModel<>(str)).g(new ResponseMapper3(13)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightSalesContract(new CytavexRequestModel<>(flightSalesContractRequest)).g(new ResponseMapper3(6)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * The string is nested in two banner request models rather than in an CytavexRequestModel.
     */
    public final pi.f_2 requestFlightSuccessBanner(String str) {
        return this.networkUtils.isConnected() ? this.apiService.getFlightCompletedCrossSellBanner(new FlightSuccessBannerRequestModel(new FlightSuccessBannerRequestDataModel(str))).g(new ResponseMapper3(1)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 0 applies the voucher-specific inner status check, so a rejected coupon arrives as an
     * ApiWarningException.
     */
    public final pi.f_2 requestFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        return this.networkUtils.isConnected() ? this.apiService.applyFlightCouponDraft(new CytavexRequestModel<>(voucherFlightRequestModel)).g(new CytavexResponseMapper(0)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Hotel toggle uses index 2. This is the same Boolean rule as the flight toggle, under a
     * separate index.
     */
    public final pi.f_2 requestAmountQuote2(Double d) {
        return this.networkUtils.isConnected() ? this.apiService.getHotelInstallmentOptionsToggle(new CytavexRequestModel<>(d)).g(new CytavexResponseMapper(2)) : BuilderStringHelper.noNetworkError();
    }

    /**
     * Index 3 expects the contract text as a String.
     */
    public final pi.f_2 requestHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getHotelSalesContract(new CytavexRequestModel<>(hotelSalesContractRequest)).g(new CytavexResponseMapper(3)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return this.networkUtils.isConnected() ? this.apiService.getPaymentCardInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequestData)).g(new ResponseMapper3(22)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestLastInstallment(LastInstallmentDataRequest lastInstallmentDataRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getUserLastInstallmentData(new CytavexRequestModel<>(lastInstallmentDataRequest)).g(new ResponseMapper3(11)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestInstallmentCount(PaymentCardsShowInstallmentCountRequest paymentCardsShowInstallmentCountRequest) {
        return this.networkUtils.isConnected() ? this.apiService.getPaymentCardsInstallmentCount(new CytavexRequestModel<>(paymentCardsShowInstallmentCountRequest)).g(new ResponseMapper3(26)) : BuilderStringHelper.noNetworkError();
    }

    public final pi.f_2 requestLongDetails(Long l) {
        return this.networkUtils.isConnected() ? this.apiService.getPaymentOptions(new CytavexRequestModel<>(l)).g(new ResponseMapper3(25)) : BuilderStringHelper.noNetworkError();
    }
}
