package app.payment5;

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
 * Mirrors TicketsMapperFactory method for method. Each method has the same name and parameters and
 * forwards to the same-named method there, adding no logic, null checks or error handling. A new
 * service call therefore needs a method in ApiService, in TicketsMapperFactory and here.
 */
public class PaymentDataStoreFactory {
    private final TicketsMapperFactory apiPaymentDataStore;
    
    /**
     * All calls go through this single injected TicketsMapperFactory instance, which is never
     * replaced.
     */
    @Inject
    public PaymentDataStoreFactory(TicketsMapperFactory apiPaymentDataStore) {
        this.apiPaymentDataStore = apiPaymentDataStore;
    }
    
    public final f_2 fetchUpsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
        return apiPaymentDataStore.fetchUpsellOffer(upsellOfferRequestData);
    }
    
    public final f_2 fetchVoucher(VoucherRequestModel voucherRequestModel) {
        return apiPaymentDataStore.fetchVoucher(voucherRequestModel);
    }
    
    public final f_2 prepareExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        return apiPaymentDataStore.prepareExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
    }
    
    /**
     * Ends at requestBusPurchase, while submitBusPurchase below, with the same request type, ends
     * at requestBusOrderStatus.
     */
    public final f_2 purchaseBusTicket(BusPurchaseRequestData busPurchaseRequestData) {
        return apiPaymentDataStore.purchaseBusTicket(busPurchaseRequestData);
    }
    
    public final f_2 fetchByReference(String terminalGaldaVikIdP) {
        return apiPaymentDataStore.fetchByReference(terminalGaldaVikIdP);
    }
    
    public final f_2 sendTerminalUserContact(TerminalUserContact terminalUserContactDraft) {
        return apiPaymentDataStore.sendTerminalUserContact(terminalUserContactDraft);
    }
    
    public final f_2 fetchBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return apiPaymentDataStore.fetchBusInstallmentInfo(showBusInstallmentInfoRequest);
    }
    
    public final f_2 validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        return apiPaymentDataStore.validatePassengerDrafts(validatePassengerDraftsRequestData);
    }
    
    public final f_2 fetchFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        return apiPaymentDataStore.fetchFlightJourney(flightJourneyRequestData);
    }
    
    public final f_2 fetchById(Integer idP) {
        return apiPaymentDataStore.fetchById(idP);
    }
    
    public final f_2 fetchByKey(String type) {
        return apiPaymentDataStore.fetchByKey(type);
    }
    
    public final f_2 purchaseFlight(FlightPurchaseRequest flightPurchaseRequest) {
        return apiPaymentDataStore.purchaseFlight(flightPurchaseRequest);
    }
    
    /**
     * Ends at the service's fetchByCode.
     */
    public final f_2 fetchByName(String isoCodeP) {
        return apiPaymentDataStore.fetchByName(isoCodeP);
    }
    
    /**
     * fetchByAmount, fetchByPrice and fetchByRate all take a Double but end at three different
     * service calls. Swapping one for another changes which request is sent.
     */
    public final f_2 fetchByAmount(Double valueP) {
        return apiPaymentDataStore.fetchByAmount(valueP);
    }
    
    public final f_2 fetchBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return apiPaymentDataStore.fetchBusTermsOfUse(busTermsOfUseRequest);
    }
    
    public final f_2 submitBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        return apiPaymentDataStore.submitBusPurchase(busPurchaseRequestData);
    }
    
    public final f_2 createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentRequest) {
        return apiPaymentDataStore.createStripePaymentIntent(createPaymentIntentRequest);
    }
    
    public final f_2 fetchAll(ArrayList busTicketDraftArrayList) {
        return apiPaymentDataStore.fetchAll(busTicketDraftArrayList);
    }
    
    public final f_2 fetchByLongId(Long typeTickerIdP) {
        return apiPaymentDataStore.fetchByLongId(typeTickerIdP);
    }
    
    /**
     * fetchInstallmentOptions and fetchInstallmentPlans take the same request type but end at
     * requestInstallmentOptions and requestInstallmentPlans respectively.
     */
    public final f_2 fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiPaymentDataStore.fetchInstallmentOptions(installmentOptionsRequestData);
    }
    
    public final f_2 fetchByPrice(Double amountP) {
        return apiPaymentDataStore.fetchByPrice(amountP);
    }
    
    public final f_2 fetchByIdentifier(String journeyCode) {
        return apiPaymentDataStore.fetchByIdentifier(journeyCode);
    }
    
    /**
     * fetchSettings ends at the service's fetchData and fetchConfig ends at fetchDefaultData.
     * Neither takes an argument.
     */
    public final f_2 fetchSettings() {
        return apiPaymentDataStore.fetchSettings();
    }
    
    public final f_2 fetchFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        return apiPaymentDataStore.fetchFlightSalesContract(flightSalesContractRequest);
    }
    
    public final f_2 fetchFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        return apiPaymentDataStore.fetchFlightVoucher(voucherFlightRequestModel);
    }
    
    public final f_2 fetchByRate(Double quoteAmountP) {
        return apiPaymentDataStore.fetchByRate(quoteAmountP);
    }
    
    public final f_2 fetchHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        return apiPaymentDataStore.fetchHotelSalesContract(hotelSalesContractRequest);
    }
    
    public final f_2 fetchInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiPaymentDataStore.fetchInstallmentPlans(installmentOptionsRequestData);
    }
    
    public final f_2 fetchConfig() {
        return apiPaymentDataStore.fetchConfig();
    }
    
    public final f_2 fetchLastInstallmentData(LastInstallmentDataRequest lastInstallmentDataRequest) {
        return apiPaymentDataStore.fetchLastInstallmentData(lastInstallmentDataRequest);
    }
    
    public final f_2 fetchInstallmentCount(PaymentCardsShowInstallmentCountRequest request) {
        return apiPaymentDataStore.fetchInstallmentCount(request);
    }
    
    /**
     * Takes a Long like fetchByLongId but ends at requestLongDetails rather than fetchByLongId.
     */
    public final f_2 fetchByNumber(Long idP) {
        return apiPaymentDataStore.fetchByNumber(idP);
    }
    
    public final f_2 fetchList(ArrayList paymentCardIds) {
        return apiPaymentDataStore.fetchList(paymentCardIds);
    }
    
    public final f_2 fetchTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return apiPaymentDataStore.fetchTicketPrice(priceForTicketDraftRequest);
    }
}
