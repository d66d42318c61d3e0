/*
 * Builds one RxJava Single per remote call. Each method asks NetworkUtils whether the network is
 * available. If it is, the method wraps its argument in a CytavexRequestModel (or in a banner
 * model), calls the matching CytavexApi method, and flatMaps the response through a mapper chosen
 * by an integer index. If it is not, the method returns BuilderStringHelper.noConnectionError()
 * and never touches the API. The two injected collaborators are the only state and are never
 * reassigned. CytavexResponseMapper indices refer to the cases of that class, while
 * ResponseMapper3 indices belong to ResponseMapper3, so the same number in the two mappers cannot
 * be read against the same table.
 */
package app.api;

import io.reactivex.Single;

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
    /**
     * Each public method reaches this API only when the connectivity check passes; no other path
     * in this class sends a request.
     */
    private final CytavexApi apiService;
    /**
     * Queried at the moment a method is called, so connectivity is decided when the Single is
     * built, not when it is later subscribed.
     */
    private final NetworkUtils networkUtils;

    /**
     * Both collaborators come from the injection graph; the constructor only stores them and does
     * no network work.
     */
    @Inject
    public CytavexRemoteSource(CytavexApi cytavexApi, NetworkUtils networkUtils) {
        this.apiService = cytavexApi;
        this.networkUtils = networkUtils;
    }

    /**
     * The raw ArrayList becomes the request body for getPreInformationForm; element types are not
     * checked here, and an empty list is sent as it is.
     */
    public final Single requestListData(ArrayList arrayList) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getPreInformationForm(new CytavexRequestModel<>(arrayList)).flatMap(new ResponseMapper3(16)) : BuilderStringHelper.noConnectionError();
    }

    /**
     * The draft request goes to getPricesForTicketDraft, and ResponseMapper3 index 20 handles the
     * reply.
     */
    public final Single requestTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getPricesForTicketDraft(new CytavexRequestModel<>(priceForTicketDraftRequest)).flatMap(new ResponseMapper3(20)) : BuilderStringHelper.noConnectionError();
    }

    /**
     * No request body is needed, so an empty CytavexRequestModel is sent.
     */
    public final Single fetchData() {
        // Index 5 here belongs to ResponseMapper3 and is not CytavexResponseMapper case 5, which
        // requestExternalCheckoutUrl uses.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getStripePublicKey(new CytavexRequestModel<>()).flatMap(new ResponseMapper3(5)) : BuilderStringHelper.noConnectionError();
    }

    /**
     * Uses CytavexResponseMapper index 6, so an empty contact list on success is a warning, not an
     * error.
     */
    public final Single fetchDefaultData() {
        // In case 6 only a null data field gives ApiWarningException, so an empty list still
        // arrives as a normal success; a non-Success status gives ApiErrorException with the model
        // attached.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getTerminalUserContacts(new CytavexRequestModel<>()).flatMap(new CytavexResponseMapper(6)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestUpsellOffers(UpsellOfferRequestData upsellOfferRequestData) {
        // Case 4 casts data to List; a Success status with null data is reported as
        // ApiErrorException from userMessage, the same as a failed status.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getUpsellOfferings(new CytavexRequestModel<>(upsellOfferRequestData)).flatMap(new CytavexResponseMapper(4)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestVoucher(VoucherRequestModel voucherRequestModel) {
        // The bus coupon goes through ResponseMapper3, while the flight coupon in
        // requestFlightVoucher uses CytavexResponseMapper case 0 with its extra check on the
        // voucher status.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.applyBusCouponDraft(new CytavexRequestModel<>(voucherRequestModel)).flatMap(new ResponseMapper3(9)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        // Case 5 expects a String payload; any other data type makes the cast fail inside flatMap,
        // and that failure reaches the subscriber as an error.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.prepareExternalCheckoutUrl(new CytavexRequestModel<>(prepareExternalCheckoutUrlRequestData)).flatMap(new CytavexResponseMapper(5)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        // Takes the same BusPurchaseRequestData type as requestBusOrderStatus, but sends it to
        // purchaseBus and maps the reply with index 19.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.purchaseBus(new CytavexRequestModel<>(busPurchaseRequestData)).flatMap(new ResponseMapper3(19)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestBusOrderPurchaseStatus(String str) {
        // The string is the whole request body; this method wraps it without checking for null or
        // empty values.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getBusPurchaseStatus(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper3(28)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestTerminalUserContact(TerminalUserContact terminalUserContact) {
        // The contact is sent to registerTerminalUserContact; fetchById sends an Integer to
        // clearTerminalUserContact.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.registerTerminalUserContact(new CytavexRequestModel<>(terminalUserContact)).flatMap(new ResponseMapper3(15)) : BuilderStringHelper.noConnectionError();
    }

    public final Single saveUserUpsells(SaveUserUpsellsRequest saveUserUpsellsRequest) {
        // Case 7 expects a Boolean; unlike cases 2, 8, 15 and 22, a missing payload here becomes
        // ApiErrorException rather than the emptyDataError result.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.saveUserUpsells(new CytavexRequestModel<>(saveUserUpsellsRequest)).flatMap(new CytavexResponseMapper(7)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.showBusInstallmentInfo(new CytavexRequestModel<>(showBusInstallmentInfoRequest)).flatMap(new ResponseMapper3(17)) : BuilderStringHelper.noConnectionError();
    }

    public final Single validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        // The drafts go to validatePassengerDrafts, and the reply is read with ResponseMapper3
        // index 12.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.validatePassengerDrafts(new CytavexRequestModel<>(validatePassengerDraftsRequestData)).flatMap(new ResponseMapper3(12)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        // Sends the journey data to allocateFlight; fetchByKey reads from getFlightAllocation with
        // a string key.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.allocateFlight(new CytavexRequestModel<>(flightJourneyRequestData)).flatMap(new ResponseMapper3(7)) : BuilderStringHelper.noConnectionError();
    }

    public final Single fetchById(Integer num) {
        // The Integer is the body of a clearTerminalUserContact call.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.clearTerminalUserContact(new CytavexRequestModel<>(num)).flatMap(new ResponseMapper3(4)) : BuilderStringHelper.noConnectionError();
    }

    public final Single fetchByKey(String str) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightAllocation(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper3(27)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestFlightPurchase(FlightPurchaseRequest flightPurchaseRequest) {
        // The purchase goes to purchaseFlight; requestFlightOrderPurchaseStatus queries the
        // outcome separately with a string.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.purchaseFlight(new CytavexRequestModel<>(flightPurchaseRequest)).flatMap(new ResponseMapper3(14)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestFlightOrderPurchaseStatus(String str) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightPurchaseStatus(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper3(2)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestUpsellOfferPayment(UpsellOfferRequestData upsellOfferRequestData) {
        // Uses the same UpsellOfferRequestData as requestUpsellOffers, but a different endpoint
        // and ResponseMapper3 instead of CytavexResponseMapper case 4.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getBusDradeLorOfferingsNew(new CytavexRequestModel<>(upsellOfferRequestData)).flatMap(new ResponseMapper3(10)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestAmountDetails(Double d) {
        // The Double amount is the whole body; requestAmountQuote and requestAmountQuote2 send a
        // Double in the same way to the flight and hotel toggle endpoints.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getBusInstallmentOptionsToggle(new CytavexRequestModel<>(d)).flatMap(new ResponseMapper3(24)) : BuilderStringHelper.noConnectionError();
    }

    /**
     * This call is sent without the CytavexRequestModel wrapper, because the banner model is passed
     * directly.
     */
    public final Single requestBusSuccessBanner(BusSuccessBannerRequestModel busSuccessBannerRequestModel) {
        // Offline, this method returns the same noConnectionError result as the wrapped calls.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getBusCompletedCrossSellBanner(busSuccessBannerRequestModel).flatMap(new ResponseMapper3(3)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getBusTermsOfUseText(new CytavexRequestModel<>(busTermsOfUseRequest)).flatMap(new ResponseMapper3(21)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestCardBankIca(CardBankIcaMobileRequest cardBankIcaMobileRequest) {
        // The card request is wrapped for getCardBankIcaMobile, and ResponseMapper3 index 8
        // handles the reply.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getCardBankIcaMobile(new CytavexRequestModel<>(cardBankIcaMobileRequest)).flatMap(new ResponseMapper3(8)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestBusOrderStatus(BusPurchaseRequestData busPurchaseRequestData) {
        // Sends BusPurchaseRequestData to createBusOrderByStripeHybrid, not to purchaseBus, so the
        // two methods that take this type are not interchangeable.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.createBusOrderByStripeHybrid(new CytavexRequestModel<>(busPurchaseRequestData)).flatMap(new ResponseMapper3(29)) : BuilderStringHelper.noConnectionError();
    }

    public final Single createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentStripeRequest) {
        // The intent request goes to createStripePaymentIntent; the public key comes from
        // fetchData.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.createStripePaymentIntent(new CytavexRequestModel<>(createPaymentIntentStripeRequest)).flatMap(new ResponseMapper3(18)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestTicketList(ArrayList arrayList) {
        // The list is wrapped for getDistanceSalesContract without checking its element types.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getDistanceSalesContract(new CytavexRequestModel<>(arrayList)).flatMap(new ResponseMapper3(23)) : BuilderStringHelper.noConnectionError();
    }

    public final Single fetchByLongId(Long l) {
        // Case 1 casts the payload to GetETicketResponse; null data on a Success status is
        // reported as ApiErrorException with the model attached.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getETicket(new CytavexRequestModel<>(l)).flatMap(new CytavexResponseMapper(1)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        // Takes the same InstallmentOptionsRequestData as requestInstallmentPlans, but sends it to
        // the flight endpoint with ResponseMapper3 index 0.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequestData)).flatMap(new ResponseMapper3(0)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestAmountQuote(Double d) {
        // Case 8 returns a Boolean on success, BuilderStringHelper.emptyDataError() when data is
        // null, and ApiErrorException with the model on any other status.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightInstallmentOptionsToggle(new CytavexRequestModel<>(d)).flatMap(new CytavexResponseMapper(8)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestByStringQuery(String str) {
        // The string is sent to getFlightRouteIdFromProviderCode as the entire body.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightRouteIdFromProviderCode(new CytavexRequestModel<>(str)).flatMap(new ResponseMapper3(13)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        // The flight contract reply goes through ResponseMapper3 index 6, while hotel contracts
        // use CytavexResponseMapper case 3.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightSalesContract(new CytavexRequestModel<>(flightSalesContractRequest)).flatMap(new ResponseMapper3(6)) : BuilderStringHelper.noConnectionError();
    }

    /**
     * The string is nested in two banner request models rather than in an CytavexRequestModel.
     */
    public final Single requestFlightSuccessBanner(String str) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getFlightCompletedCrossSellBanner(new FlightSuccessBannerRequestModel(new FlightSuccessBannerRequestDataModel(str))).flatMap(new ResponseMapper3(1)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        // Case 0 succeeds only if both the outer status and the VoucherResponse status equal
        // "Success"; an inner failure becomes ApiWarningException with the voucher message and the
        // coupon warning title.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.applyFlightCouponDraft(new CytavexRequestModel<>(voucherFlightRequestModel)).flatMap(new CytavexResponseMapper(0)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestAmountQuote2(Double d) {
        // Case 2 treats the hotel toggle the same way case 8 treats the flight one: a Boolean
        // result, and emptyDataError when data is null.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getHotelInstallmentOptionsToggle(new CytavexRequestModel<>(d)).flatMap(new CytavexResponseMapper(2)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        // Case 3 expects the contract as a String and treats null data as ApiErrorException.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getHotelSalesContract(new CytavexRequestModel<>(hotelSalesContractRequest)).flatMap(new CytavexResponseMapper(3)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        // Sends the same request type as requestInstallmentOptions, but to
        // getPaymentCardInstallmentOptions with ResponseMapper3 index 22.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getPaymentCardInstallmentOptions(new CytavexRequestModel<>(installmentOptionsRequestData)).flatMap(new ResponseMapper3(22)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestLastInstallment(LastInstallmentDataRequest lastInstallmentDataRequest) {
        // The request is wrapped for getUserLastInstallmentData and mapped with index 11.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getUserLastInstallmentData(new CytavexRequestModel<>(lastInstallmentDataRequest)).flatMap(new ResponseMapper3(11)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestInstallmentCount(PaymentCardsShowInstallmentCountRequest paymentCardsShowInstallmentCountRequest) {
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getPaymentCardsInstallmentCount(new CytavexRequestModel<>(paymentCardsShowInstallmentCountRequest)).flatMap(new ResponseMapper3(26)) : BuilderStringHelper.noConnectionError();
    }

    public final Single requestLongDetails(Long l) {
        // The Long is the whole body of the getPaymentOptions call.
        return this.networkUtils.isNetworkAvailable() ? this.apiService.getPaymentOptions(new CytavexRequestModel<>(l)).flatMap(new ResponseMapper3(25)) : BuilderStringHelper.noConnectionError();
    }
}
