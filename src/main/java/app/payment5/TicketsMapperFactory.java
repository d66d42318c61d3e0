/*
 * Sits between PaymentDataStoreFactory, which calls these methods by identical name, and
 * CytavexRemoteSource, choosing for each request which remote operation runs. Many method names
 * here differ from the remote method they call, so the body of each method, not its name, fixes
 * the endpoint. The injected remote source is the only state, and no method calls another, so they
 * are independent of call order.
 */
package app.payment5;

import app.api.CytavexRemoteSource;

import com.cytavex.androidside.domain.entity.ShowBusInstallmentInfoRequest;
import com.cytavex.androidside.domain.entity.TerminalUserContact;
import com.cytavex.androidside.domain.entity.VoucherFlightRequestModel;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest;
import com.cytavex.androidside.domain.model.CreatePaymentIntentStripeRequest;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightSalesContractRequest;
import com.cytavex.androidside.domain.model.InstallmentOptionsRequestData;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.PaymentCardsShowInstallmentCountRequest;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.domain.model.PriceForTicketDraftRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.domain.model.VoucherRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * Payment data store that forwards every request to the API service.
 */
public class TicketsMapperFactory {
    /**
     * Every method passes its argument unchanged to exactly one CytavexRemoteSource call and returns that
     * call's Single. Nothing is cached, checked or converted here, so null arguments reach the
     * service as given and anything the service throws reaches the caller.
     */
    private final CytavexRemoteSource apiService;
    
    /**
     * Injected through javax.inject; the remote source is stored once and read by every method.
     */
    @Inject
    public TicketsMapperFactory(CytavexRemoteSource apiService) {
        this.apiService = apiService;
    }
    
    /**
     * Calls the plural requestUpsellOffers with the one request object given.
     */
    public final Single fetchUpsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
        return apiService.requestUpsellOffers(upsellOfferRequestData);
    }
    
    public final Single fetchVoucher(VoucherRequestModel voucherRequestModel) {
        return apiService.requestVoucher(voucherRequestModel);
    }
    
    public final Single prepareExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        return apiService.requestExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
    }
    
    /**
     * Routes to requestBusPurchase, whereas submitBusPurchase sends the same
     * BusPurchaseRequestData type to requestBusOrderStatus.
     */
    public final Single purchaseBusTicket(BusPurchaseRequestData busPurchaseRequestData) {
        return apiService.requestBusPurchase(busPurchaseRequestData);
    }
    
    /**
     * The String goes to requestBusOrderPurchaseStatus, the bus counterpart of fetchByName's
     * flight order status call.
     */
    public final Single fetchByReference(String terminalGaldaVikIdP) {
        return apiService.requestBusOrderPurchaseStatus(terminalGaldaVikIdP);
    }
    
    public final Single sendTerminalUserContact(TerminalUserContact terminalUserContactDraft) {
        return apiService.requestTerminalUserContact(terminalUserContactDraft);
    }
    
    public final Single fetchBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return apiService.requestBusInstallmentInfo(showBusInstallmentInfoRequest);
    }
    
    public final Single validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        return apiService.validatePassengerDrafts(validatePassengerDraftsRequestData);
    }
    
    public final Single fetchFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        return apiService.requestFlightJourney(flightJourneyRequestData);
    }
    
    /**
     * fetchById, fetchByKey, fetchByLongId, createStripePaymentIntent and validatePassengerDrafts
     * keep the remote method's own name; every other method here calls a differently named remote
     * method.
     */
    public final Single fetchById(Integer idP) {
        return apiService.fetchById(idP);
    }
    
    public final Single fetchByKey(String type) {
        return apiService.fetchByKey(type);
    }
    
    public final Single purchaseFlight(FlightPurchaseRequest flightPurchaseRequest) {
        return apiService.requestFlightPurchase(flightPurchaseRequest);
    }
    
    /**
     * Routes the String to requestFlightOrderPurchaseStatus, the flight counterpart of
     * fetchByReference.
     */
    public final Single fetchByName(String isoCodeP) {
        return apiService.requestFlightOrderPurchaseStatus(isoCodeP);
    }
    
    /**
     * The three Double lookups split across the remote source: fetchByAmount calls
     * requestAmountQuote2, fetchByRate calls requestAmountQuote and fetchByPrice calls
     * requestAmountDetails.
     */
    public final Single fetchByAmount(Double valueP) {
        return apiService.requestAmountQuote2(valueP);
    }
    
    public final Single fetchBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return apiService.requestBusTermsOfUse(busTermsOfUseRequest);
    }
    
    /**
     * Routes to requestBusOrderStatus rather than requestBusPurchase; see purchaseBusTicket for
     * the other path of the same request type.
     */
    public final Single submitBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        return apiService.requestBusOrderStatus(busPurchaseRequestData);
    }
    
    public final Single createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentRequest) {
        return apiService.createStripePaymentIntent(createPaymentIntentRequest);
    }
    
    /**
     * The raw ArrayList is handed to requestTicketList as the same object; fetchList sends its
     * list to requestListData instead.
     */
    public final Single fetchAll(ArrayList busTicketDraftArrayList) {
        return apiService.requestTicketList(busTicketDraftArrayList);
    }
    
    /**
     * fetchByLongId and fetchByNumber both take a Long but reach fetchByLongId and
     * requestLongDetails respectively.
     */
    public final Single fetchByLongId(Long typeTickerIdP) {
        return apiService.fetchByLongId(typeTickerIdP);
    }
    
    /**
     * fetchInstallmentOptions and fetchInstallmentPlans take the same request type; the first
     * calls requestInstallmentOptions, the second requestInstallmentPlans.
     */
    public final Single fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiService.requestInstallmentOptions(installmentOptionsRequestData);
    }
    
    public final Single fetchByPrice(Double amountP) {
        return apiService.requestAmountDetails(amountP);
    }
    
    /**
     * Forwards the String to requestByStringQuery; no method here validates or trims strings
     * before sending them.
     */
    public final Single fetchByIdentifier(String journeyCode) {
        return apiService.requestByStringQuery(journeyCode);
    }
    
    /**
     * Parameterless: fetchSettings maps to fetchData and fetchConfig to fetchDefaultData, so the
     * two return whatever those distinct remote calls emit.
     */
    public final Single fetchSettings() {
        return apiService.fetchData();
    }
    
    public final Single fetchFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        return apiService.requestFlightSalesContract(flightSalesContractRequest);
    }
    
    public final Single fetchFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        return apiService.requestFlightVoucher(voucherFlightRequestModel);
    }
    
    public final Single fetchByRate(Double quoteAmountP) {
        return apiService.requestAmountQuote(quoteAmountP);
    }
    
    public final Single fetchHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        return apiService.requestHotelSalesContract(hotelSalesContractRequest);
    }
    
    public final Single fetchInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiService.requestInstallmentPlans(installmentOptionsRequestData);
    }
    
    public final Single fetchConfig() {
        return apiService.fetchDefaultData();
    }
    
    /**
     * Maps to requestLastInstallment; each of the five installment methods here calls its own
     * remote method.
     */
    public final Single fetchLastInstallmentData(LastInstallmentDataRequest lastInstallmentDataRequest) {
        return apiService.requestLastInstallment(lastInstallmentDataRequest);
    }
    
    public final Single fetchInstallmentCount(PaymentCardsShowInstallmentCountRequest request) {
        return apiService.requestInstallmentCount(request);
    }
    
    public final Single fetchByNumber(Long idP) {
        return apiService.requestLongDetails(idP);
    }
    
    public final Single fetchList(ArrayList paymentCardIds) {
        return apiService.requestListData(paymentCardIds);
    }
    
    /**
     * A new operation needs a method here and a same-named pass-through in PaymentDataStoreFactory
     * to be reachable from that class.
     */
    public final Single fetchTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return apiService.requestTicketPrice(priceForTicketDraftRequest);
    }
}
