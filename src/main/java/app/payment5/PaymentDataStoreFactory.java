/*
 * Gives callers one entry point for the payment, ticket, installment, voucher and sales-contract
 * requests by delegating to TicketsMapperFactory. Each public method passes its argument,
 * unchanged, to the method of the same name on that delegate and returns the delegate's Single as
 * is, so results and errors flow straight back to the caller. The injected delegate is the only
 * state, and nothing here enforces an order of calls, so methods can be called independently and
 * repeatedly.
 */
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

import io.reactivex.Single;

public class PaymentDataStoreFactory {
    /**
     * Set once by the injected constructor and final afterwards; every method below reads it, so a
     * null here would make each call fail with NullPointerException.
     */
    private final TicketsMapperFactory apiPaymentDataStore;
    
    /**
     * Built by a javax.inject injector, which supplies the delegate; tests or manual wiring must
     * pass a TicketsMapperFactory themselves.
     */
    @Inject
    public PaymentDataStoreFactory(TicketsMapperFactory apiPaymentDataStore) {
        this.apiPaymentDataStore = apiPaymentDataStore;
    }
    
    /**
     * Every return type is the raw Single, so the compiler checks nothing about the emitted value;
     * callers must know what the remote operation yields.
     */
    public final Single fetchUpsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
        return apiPaymentDataStore.fetchUpsellOffer(upsellOfferRequestData);
    }
    
    public final Single fetchVoucher(VoucherRequestModel voucherRequestModel) {
        return apiPaymentDataStore.fetchVoucher(voucherRequestModel);
    }
    
    public final Single prepareExternalCheckoutUrl(PrepareExternalCheckoutUrlRequestData prepareExternalCheckoutUrlRequestData) {
        return apiPaymentDataStore.prepareExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
    }
    
    /**
     * Takes the same BusPurchaseRequestData type as submitBusPurchase but reaches a different
     * delegate method, so the method chosen, not the argument type, selects the operation.
     */
    public final Single purchaseBusTicket(BusPurchaseRequestData busPurchaseRequestData) {
        return apiPaymentDataStore.purchaseBusTicket(busPurchaseRequestData);
    }
    
    /**
     * The String is forwarded as given, with no trimming or empty check, so an empty string
     * reaches the delegate unchanged.
     */
    public final Single fetchByReference(String terminalGaldaVikIdP) {
        return apiPaymentDataStore.fetchByReference(terminalGaldaVikIdP);
    }
    
    public final Single sendTerminalUserContact(TerminalUserContact terminalUserContactDraft) {
        return apiPaymentDataStore.sendTerminalUserContact(terminalUserContactDraft);
    }
    
    public final Single fetchBusInstallmentInfo(ShowBusInstallmentInfoRequest showBusInstallmentInfoRequest) {
        return apiPaymentDataStore.fetchBusInstallmentInfo(showBusInstallmentInfoRequest);
    }
    
    public final Single validatePassengerDrafts(ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData) {
        return apiPaymentDataStore.validatePassengerDrafts(validatePassengerDraftsRequestData);
    }
    
    public final Single fetchFlightJourney(FlightJourneyRequestData flightJourneyRequestData) {
        return apiPaymentDataStore.fetchFlightJourney(flightJourneyRequestData);
    }
    
    /**
     * The boxed Integer is passed on without unboxing, so a null id causes no NullPointerException
     * at this layer.
     */
    public final Single fetchById(Integer idP) {
        return apiPaymentDataStore.fetchById(idP);
    }
    
    public final Single fetchByKey(String type) {
        return apiPaymentDataStore.fetchByKey(type);
    }
    
    public final Single purchaseFlight(FlightPurchaseRequest flightPurchaseRequest) {
        return apiPaymentDataStore.purchaseFlight(flightPurchaseRequest);
    }
    
    public final Single fetchByName(String isoCodeP) {
        return apiPaymentDataStore.fetchByName(isoCodeP);
    }
    
    /**
     * fetchByAmount, fetchByPrice and fetchByRate all take one Double and return Single; swapping
     * a call between them still compiles but reaches a different delegate method.
     */
    public final Single fetchByAmount(Double valueP) {
        return apiPaymentDataStore.fetchByAmount(valueP);
    }
    
    public final Single fetchBusTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
        return apiPaymentDataStore.fetchBusTermsOfUse(busTermsOfUseRequest);
    }
    
    public final Single submitBusPurchase(BusPurchaseRequestData busPurchaseRequestData) {
        return apiPaymentDataStore.submitBusPurchase(busPurchaseRequestData);
    }
    
    public final Single createStripePaymentIntent(CreatePaymentIntentStripeRequest createPaymentIntentRequest) {
        return apiPaymentDataStore.createStripePaymentIntent(createPaymentIntentRequest);
    }
    
    /**
     * The list is a raw ArrayList, so element types are unchecked here; fetchList below shares the
     * signature but forwards to a different delegate method.
     */
    public final Single fetchAll(ArrayList busTicketDraftArrayList) {
        return apiPaymentDataStore.fetchAll(busTicketDraftArrayList);
    }
    
    /**
     * fetchByLongId and fetchByNumber both take a Long, so the method name alone decides which
     * delegate call runs.
     */
    public final Single fetchByLongId(Long typeTickerIdP) {
        return apiPaymentDataStore.fetchByLongId(typeTickerIdP);
    }
    
    /**
     * Shares its request type with fetchInstallmentPlans; the two forward the same argument to
     * separate delegate methods.
     */
    public final Single fetchInstallmentOptions(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiPaymentDataStore.fetchInstallmentOptions(installmentOptionsRequestData);
    }
    
    public final Single fetchByPrice(Double amountP) {
        return apiPaymentDataStore.fetchByPrice(amountP);
    }
    
    public final Single fetchByIdentifier(String journeyCode) {
        return apiPaymentDataStore.fetchByIdentifier(journeyCode);
    }
    
    /**
     * Takes no input, like fetchConfig; both just return the delegate's Single for a parameterless
     * call.
     */
    public final Single fetchSettings() {
        return apiPaymentDataStore.fetchSettings();
    }
    
    public final Single fetchFlightSalesContract(FlightSalesContractRequest flightSalesContractRequest) {
        return apiPaymentDataStore.fetchFlightSalesContract(flightSalesContractRequest);
    }
    
    public final Single fetchFlightVoucher(VoucherFlightRequestModel voucherFlightRequestModel) {
        return apiPaymentDataStore.fetchFlightVoucher(voucherFlightRequestModel);
    }
    
    public final Single fetchByRate(Double quoteAmountP) {
        return apiPaymentDataStore.fetchByRate(quoteAmountP);
    }
    
    public final Single fetchHotelSalesContract(HotelSalesContractRequest hotelSalesContractRequest) {
        return apiPaymentDataStore.fetchHotelSalesContract(hotelSalesContractRequest);
    }
    
    public final Single fetchInstallmentPlans(InstallmentOptionsRequestData installmentOptionsRequestData) {
        return apiPaymentDataStore.fetchInstallmentPlans(installmentOptionsRequestData);
    }
    
    public final Single fetchConfig() {
        return apiPaymentDataStore.fetchConfig();
    }
    
    public final Single fetchLastInstallmentData(LastInstallmentDataRequest lastInstallmentDataRequest) {
        return apiPaymentDataStore.fetchLastInstallmentData(lastInstallmentDataRequest);
    }
    
    public final Single fetchInstallmentCount(PaymentCardsShowInstallmentCountRequest request) {
        return apiPaymentDataStore.fetchInstallmentCount(request);
    }
    
    public final Single fetchByNumber(Long idP) {
        return apiPaymentDataStore.fetchByNumber(idP);
    }
    
    public final Single fetchList(ArrayList paymentCardIds) {
        return apiPaymentDataStore.fetchList(paymentCardIds);
    }
    
    /**
     * Adding an operation here needs a matching method on TicketsMapperFactory, since each call
     * names its delegate counterpart directly.
     */
    public final Single fetchTicketPrice(PriceForTicketDraftRequest priceForTicketDraftRequest) {
        return apiPaymentDataStore.fetchTicketPrice(priceForTicketDraftRequest);
    }
}
