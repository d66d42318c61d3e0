/*
 * Implements PaymentFacade by forwarding each call, with its argument unchanged, to the injected
 * PaymentDataStoreFactory and returning that factory's Single. No method checks, transforms or
 * caches its input or output. None subscribes to the returned Single, so subscription and
 * scheduling are left to callers. The methods cover flight, hotel and bus contracts and purchases,
 * vouchers, installment data, checkout and Stripe setup, and single-value lookups by string,
 * number or amount. The factory is the only state, and it is set once through the injected
 * constructor.
 */
package payment;

import io.reactivex.Single;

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

import app.payment5.PaymentDataStoreFactory;


import repository.PaymentFacade;

import java.util.ArrayList;

public class PaymentDataStoreFacade implements PaymentFacade
{
   /**
    * Final and assigned only in the constructor; every method below reads it and nothing else.
    */
   private final PaymentDataStoreFactory paymentDataStoreFactory;

   /**
    * The request object goes to the factory as it is, null included, and the same holds for every
    * method below.
    */
   public final Single flightJourney(FlightJourneyRequestData requestData) {
      return this.paymentDataStoreFactory.fetchFlightJourney(requestData);
   }

   public final Single flightSalesContract(FlightSalesContractRequest
           flightSalesContractRequest) {
      return this.paymentDataStoreFactory.fetchFlightSalesContract(flightSalesContractRequest);
   }

   /**
    * Flight purchase maps to purchaseFlight, the only flight method here that does not call a
    * fetch method.
    */
   public final Single flightPurchase(FlightPurchaseRequest requestData) {
      return this.paymentDataStoreFactory.purchaseFlight(requestData);
   }
   public final Single hotelSalesContract(HotelSalesContractRequest requestData) {
      return this.paymentDataStoreFactory.fetchHotelSalesContract(requestData);
   }


   public final Single busTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
      return this.paymentDataStoreFactory.fetchBusTermsOfUse(busTermsOfUseRequest);
   }

   /**
    * Despite its getter-like name, this forwards to validatePassengerDrafts.
    */
   public final Single passengerDrafts(ValidatePassengerDraftsRequestData
           validatePassengerDraftsRequestData) {
      return this.paymentDataStoreFactory.validatePassengerDrafts(validatePassengerDraftsRequestData);
   }

   public final Single flightVoucher(VoucherFlightRequestModel
           voucherFlightRequestModel) {
      return this.paymentDataStoreFactory.fetchFlightVoucher(voucherFlightRequestModel);
   }

   public final Single ticketPrice(PriceForTicketDraftRequest
           priceForTicketDraftRequest) {
      return this.paymentDataStoreFactory.fetchTicketPrice(priceForTicketDraftRequest);
   }

   /**
    * installmentOptions and cardInstallments take the same InstallmentOptionsRequestData but call
    * different factory methods, fetchInstallmentOptions and fetchInstallmentPlans, so swapping
    * them changes the data requested.
    */
   public final Single installmentOptions(InstallmentOptionsRequestData requestData)
   {
      return this.paymentDataStoreFactory.fetchInstallmentOptions(requestData);
   }

   public final Single lastInstallment(LastInstallmentDataRequest
           lastInstallmentDataRequest) {
      return this.paymentDataStoreFactory.fetchLastInstallmentData(lastInstallmentDataRequest);
   }

   public final Single cardInstallments(InstallmentOptionsRequestData requestData) {
      return this.paymentDataStoreFactory.fetchInstallmentPlans(requestData);
   }

   public final Single installmentCountForCards(PaymentCardsShowInstallmentCountRequest
           paymentCardsShowInstallmentCountRequest) {
      return
              this.paymentDataStoreFactory.fetchInstallmentCount(paymentCardsShowInstallmentCountRequest);
   }

   /**
    * busPurchaseSubmit and busPurchase share BusPurchaseRequestData but route to submitBusPurchase
    * and purchaseBusTicket; the two are not interchangeable.
    */
   public final Single busPurchaseSubmit(BusPurchaseRequestData busPurchaseRequestData) {
      return this.paymentDataStoreFactory.submitBusPurchase(busPurchaseRequestData);
   }

   public final Single voucher(VoucherRequestModel voucherRequestModel) {
      return this.paymentDataStoreFactory.fetchVoucher(voucherRequestModel);
   }

   public final Single busPurchase(BusPurchaseRequestData busPurchaseRequestData) {
      return this.paymentDataStoreFactory.purchaseBusTicket(busPurchaseRequestData);
   }

   public final Single busInstallmentInfo(ShowBusInstallmentInfoRequest infoRequest)
   {
      return this.paymentDataStoreFactory.fetchBusInstallmentInfo(infoRequest);
   }

   /**
    * Checkout URL preparation returns the factory's Single directly, and nothing here inspects the
    * URL.
    */
   public final Single externalCheckoutUrl(PrepareExternalCheckoutUrlRequestData
           prepareExternalCheckoutUrlRequestData) {
      return
              this.paymentDataStoreFactory.prepareExternalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
   }

   public final Single upsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
      return this.paymentDataStoreFactory.fetchUpsellOffer(upsellOfferRequestData);
   }

   /**
    * The four String lookups map to distinct factory methods: card token to fetchByReference,
    * session id to fetchByName, bank code to fetchByKey and card number to fetchByIdentifier.
    */
   public final Single cardToken(java.lang.String ptsPaymentCardToken) {
      return this.paymentDataStoreFactory.fetchByReference(ptsPaymentCardToken);
   }

   /**
    * userId and longId both accept a Long but call fetchByNumber and fetchByLongId respectively.
    */
   public final Single userId(java.lang.Long userId) {
      return this.paymentDataStoreFactory.fetchByNumber(userId);
   }

   public final Single sessionId(java.lang.String sessionId) {
      return this.paymentDataStoreFactory.fetchByName(sessionId);
   }

   /**
    * The raw ArrayList is handed over without copying or element checks; passengerList does the
    * same through fetchAll.
    */
   public final Single draftList(ArrayList cytavexDraftNoList) {
      return this.paymentDataStoreFactory.fetchList(cytavexDraftNoList);
   }

   public final Single bankCode(java.lang.String bankCode) {
      return this.paymentDataStoreFactory.fetchByKey(bankCode);
   }

   public final Single cardNumber(java.lang.String ptsPaymentCardNumber) {
      return this.paymentDataStoreFactory.fetchByIdentifier(ptsPaymentCardNumber);
   }

   /**
    * Named like a lookup, but this forwards to sendTerminalUserContact.
    */
   public final Single terminalUserContact(TerminalUserContact
           terminalUserContact) {
      return this.paymentDataStoreFactory.sendTerminalUserContact(terminalUserContact);
   }

   public final Single orderId(java.lang.Integer orderId) {
      return this.paymentDataStoreFactory.fetchById(orderId);
   }

   /**
    * The three Double lookups go to separate methods: amountValue to fetchByPrice, amountLimit to
    * fetchByRate and priceAmount to fetchByAmount.
    */
   public final Single amountValue(java.lang.Double ptsPaymentCardAmount) {
      return this.paymentDataStoreFactory.fetchByPrice(ptsPaymentCardAmount);
   }

   public final Single amountLimit(java.lang.Double ptsValidationPrice) {
      return this.paymentDataStoreFactory.fetchByRate(ptsValidationPrice);
   }

   public final Single priceAmount(java.lang.Double ptsCytavexVPosTotalAmount) {
      return this.paymentDataStoreFactory.fetchByAmount(ptsCytavexVPosTotalAmount);
   }

   /**
    * Stripe payment intent creation is forwarded like the other calls; no Stripe SDK call is made
    * here.
    */
   public final Single stripePaymentIntent(CreatePaymentIntentStripeRequest
           createPaymentIntentStripeRequest) {
      return this.paymentDataStoreFactory.createStripePaymentIntent(createPaymentIntentStripeRequest);
   }

   public final Single passengerList(ArrayList ferryTickets) {
      return this.paymentDataStoreFactory.fetchAll(ferryTickets);
   }

   public final Single longId(java.lang.Long id) {
      return this.paymentDataStoreFactory.fetchByLongId(id);
   }

   /**
    * defaultStore returns fetchSettings and currentStore returns fetchConfig; neither takes an
    * argument.
    */
   public final Single defaultStore() {
      return this.paymentDataStoreFactory.fetchSettings();
   }

   public final Single currentStore() {
      return this.paymentDataStoreFactory.fetchConfig();
   }

   /**
    * The injection framework supplies the factory through this constructor, the only place the
    * field is assigned.
    */
   @javax.inject.Inject()
   public PaymentDataStoreFacade(PaymentDataStoreFactory factory) {
      super();
      this.paymentDataStoreFactory = factory;
   }
}
