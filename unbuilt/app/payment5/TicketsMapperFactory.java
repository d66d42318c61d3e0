package app.payment5;

import app.network.CytavexApi;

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

import pi.f_2;

/**
 * Payment data store that forwards every request to the API service.
 */
public class TicketsMapperFactory {
    /**
     * Every method passes its argument unchanged to exactly one CytavexApi call and returns that
     * call's f_2. Nothing is cached, checked or converted here, so null arguments reach the
     * service as given and anything the service throws reaches the caller.
     */
    private final CytavexApi apiService;
    
    /**
     * Constructor-injected, and the reference is never reassigned afterwards.
     */
    @Inject
    public TicketsMapperFactory(CytavexApi apiService) {
        this.apiService = apiService;
    }
    
    public final f_2 fetchUpsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
        return apiService.requestUpsellOffers(upsellOfferRequestData);
    }
    
    public final f_2 fetchVoucher(VoucherRequestModel voucherRequestModel) {
        return apiService.requestVoucher(voucherRequestModel);
    }
    
    public final f_2 prepareExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        return apiService.requestExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
    }
    
    /**
     * Takes the same request type as submitBusPurchase but calls requestBusPurchase. The two are
     * separate service calls and must not be merged.
     */
    public final f_2 purchaseBusTicket(BusPurchaseRequestData busPurchaseRequestData) {
        return apiService.requestBusPurchase(busPurchaseRequestData);
    }
    
    public final f_2 fetchByReference(String terminalGaldaVikIdP) {
        return apiService.fetchByText(terminalGaldaVikIdP);
    }
    
    public final f_2 sendTerminalUserContact(TerminalUserContact terminalUserContactDraft) {
        return apiService.requestTerminalUserContact(terminalUserContactDraft);
    }
    
    public final f_2 fetchBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return apiService.requestBusInstallmentInfo(showBusInstallmentInfoRequest);
    }
    
    public final f_2 validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        return apiService.validatePassengerDrafts(validatePassengerDraftsRequestData);
    }
    
    public final f_2 fetchFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        return apiService.requestFlightJourney(flightJourneyRequestData);
    }
    
    public final f_2 fetchById(Integer idP) {
        return apiService.fetchById(idP);
    }
    
    public final f_2 fetchByKey(String type) {
        return apiService.fetchByKey(type);
    }
    
    public final f_2 purchaseFlight(FlightPurchaseRequest flightPurchaseRequest) {
        return apiService.requestFlightPurchase(flightPurchaseRequest);
    }
    
    /**
     * Forwards to fetchByCode, whatever the method name suggests.
     */
    public final f_2 fetchByName(String isoCodeP) {
        return apiService.fetchByCode(isoCodeP);
    }
    
    /**
     * fetchByAmount, fetchByPrice and fetchByRate all take a Double but reach three different
     * calls: fetchByAmount, requestAmountDetails and requestAmountQuote.
     */
    public final f_2 fetchByAmount(Double valueP) {
        return apiService.fetchByAmount(valueP);
    }
    
    public final f_2 fetchBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return apiService.requestBusTermsOfUse(busTermsOfUseRequest);
    }
    
    /**
     * Despite its name, this reaches requestBusOrderStatus, not requestBusPurchase.
     */
    public final f_2 submitBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        return apiService.requestBusOrderStatus(busPurchaseRequestData);
    }
    
    public final f_2 createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentRequest) {
        return apiService.createStripePaymentIntent(createPaymentIntentRequest);
    }
    
    public final f_2 fetchAll(ArrayList busTicketDraftArrayList) {
        return apiService.requestTicketList(busTicketDraftArrayList);
    }
    
    /**
     * fetchByLongId and fetchByNumber both take a Long but reach fetchByLongId and
     * requestLongDetails respectively. fetchById takes an Integer instead.
     */
    public final f_2 fetchByLongId(Long typeTickerIdP) {
        return apiService.fetchByLongId(typeTickerIdP);
    }
    
    /**
     * Shares its request type with fetchInstallmentPlans, which calls requestInstallmentPlans
     * instead.
     */
    public final f_2 fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiService.requestInstallmentOptions(installmentOptionsRequestData);
    }
    
    public final f_2 fetchByPrice(Double amountP) {
        return apiService.requestAmountDetails(amountP);
    }
    
    public final f_2 fetchByIdentifier(String journeyCode) {
        return apiService.requestByStringQuery(journeyCode);
    }
    
    /**
     * Takes no argument and reaches fetchData. fetchConfig is the other no-argument call and
     * reaches fetchDefaultData.
     */
    public final f_2 fetchSettings() {
        return apiService.fetchData();
    }
    
    public final f_2 fetchFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        return apiService.requestFlightSalesContract(flightSalesContractRequest);
    }
    
    public final f_2 fetchFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        return apiService.requestFlightVoucher(voucherFlightRequestModel);
    }
    
    public final f_2 fetchByRate(Double quoteAmountP) {
        return apiService.requestAmountQuote(quoteAmountP);
    }
    
    public final f_2 fetchHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        return apiService.requestHotelSalesContract(hotelSalesContractRequest);
    }
    
    public final f_2 fetchInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiService.requestInstallmentPlans(installmentOptionsRequestData);
    }
    
    public final f_2 fetchConfig() {
        return apiService.fetchDefaultData();
    }
    
    public final f_2 fetchLastInstallmentData(LastInstallmentDataRequest lastInstallmentDataRequest) {
        return apiService.requestLastInstallment(lastInstallmentDataRequest);
    }
    
    public final f_2 fetchInstallmentCount(PaymentCardsShowInstallmentCountRequest request) {
        return apiService.requestInstallmentCount(request);
    }
    
    public final f_2 fetchByNumber(Long idP) {
        return apiService.requestLongDetails(idP);
    }
    
    public final f_2 fetchList(ArrayList paymentCardIds) {
        return apiService.requestListData(paymentCardIds);
    }
    
    public final f_2 fetchTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return apiService.requestTicketPrice(priceForTicketDraftRequest);
    }
}
