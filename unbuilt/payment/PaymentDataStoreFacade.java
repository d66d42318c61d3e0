package payment;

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

import datastore.PaymentDataStoreFactory;

import reactive.AsyncResult;

import repository.PaymentFacade;

import java.util.ArrayList;

/**
 * Pure pass-through: every call goes to the injected factory with its argument unchanged, so
 * behaviour, threading and null handling are whatever the factory does.
 */
public class PaymentDataStoreFacade implements PaymentFacade
{
   /**
    * Set once in the constructor and never reassigned; every method below depends on it.
    */
   private final PaymentDataStoreFactory paymentDataStoreFactory;

   public final AsyncResult flightJourney(FlightJourneyRequestData requestData) {
      return this.paymentDataStoreFactory.flightJourney(requestData);
   }

   public final AsyncResult flightSalesContract(FlightSalesContractRequest
           flightSalesContractRequest) {
      return this.paymentDataStoreFactory.flightSalesContract(flightSalesContractRequest);
   }

   public final AsyncResult flightPurchase(FlightPurchaseRequest requestData) {
      return this.paymentDataStoreFactory.flightPurchase(requestData);
   }
   public final AsyncResult hotelSalesContract(HotelSalesContractRequest requestData) {
      return this.paymentDataStoreFactory.hotelSalesContract(requestData);
   }


   public final AsyncResult busTermsOfUse(BusTermsOfUseRequest busTermsOfUseRequest) {
      return this.paymentDataStoreFactory.busTermsOfUse(busTermsOfUseRequest);
   }

   public final AsyncResult passengerDrafts(ValidatePassengerDraftsRequestData
           validatePassengerDraftsRequestData) {
      return this.paymentDataStoreFactory.passengerDrafts(validatePassengerDraftsRequestData);
   }

   public final AsyncResult flightVoucher(VoucherFlightRequestModel
           voucherFlightRequestModel) {
      return this.paymentDataStoreFactory.flightVoucher(voucherFlightRequestModel);
   }

   public final AsyncResult ticketPrice(PriceForTicketDraftRequest
           priceForTicketDraftRequest) {
      return this.paymentDataStoreFactory.ticketPrice(priceForTicketDraftRequest);
   }

   public final AsyncResult installmentOptions(InstallmentOptionsRequestData requestData)
   {
      return this.paymentDataStoreFactory.installmentOptions(requestData);
   }

   public final AsyncResult lastInstallment(LastInstallmentDataRequest
           lastInstallmentDataRequest) {
      return this.paymentDataStoreFactory.lastInstallment(lastInstallmentDataRequest);
   }

   public final AsyncResult cardInstallments(InstallmentOptionsRequestData requestData) {
      return this.paymentDataStoreFactory.cardInstallments(requestData);
   }

   public final AsyncResult installmentCountForCards(PaymentCardsShowInstallmentCountRequest
           paymentCardsShowInstallmentCountRequest) {
      return
              this.paymentDataStoreFactory.installmentCountForCards(paymentCardsShowInstallmentCountRequest);
   }

   public final AsyncResult busPurchaseSubmit(BusPurchaseRequestData busPurchaseRequestData) {
      return this.paymentDataStoreFactory.busPurchaseSubmit(busPurchaseRequestData);
   }

   public final AsyncResult voucher(VoucherRequestModel voucherRequestModel) {
      return this.paymentDataStoreFactory.voucher(voucherRequestModel);
   }

   public final AsyncResult busPurchase(BusPurchaseRequestData busPurchaseRequestData) {
      return this.paymentDataStoreFactory.busPurchase(busPurchaseRequestData);
   }

   public final AsyncResult busInstallmentInfo(ShowBusInstallmentInfoRequest infoRequest)
   {
      return this.paymentDataStoreFactory.busInstallmentInfo(infoRequest);
   }

   public final AsyncResult externalCheckoutUrl(PrepareExternalCheckoutUrlRequestData
           prepareExternalCheckoutUrlRequestData) {
      return
              this.paymentDataStoreFactory.externalCheckoutUrl(prepareExternalCheckoutUrlRequestData);
   }

   public final AsyncResult upsellOffer(UpsellOfferRequestData upsellOfferRequestData) {
      return this.paymentDataStoreFactory.upsellOffer(upsellOfferRequestData);
   }

   /**
    * The card token is forwarded as is; nothing here checks for null or empty values.
    */
   public final AsyncResult cardToken(java.lang.String ptsPaymentCardToken) {
      return this.paymentDataStoreFactory.cardToken(ptsPaymentCardToken);
   }

   public final AsyncResult userId(java.lang.Long userId) {
      return this.paymentDataStoreFactory.userId(userId);
   }

   public final AsyncResult sessionId(java.lang.String sessionId) {
      return this.paymentDataStoreFactory.sessionId(sessionId);
   }

   /**
    * Takes a raw ArrayList, so element types are not checked here; the factory must accept what
    * callers put in.
    */
   public final AsyncResult draftList(ArrayList cytavexDraftNoList) {
      return this.paymentDataStoreFactory.draftList(cytavexDraftNoList);
   }

   public final AsyncResult bankCode(java.lang.String bankCode) {
      return this.paymentDataStoreFactory.bankCode(bankCode);
   }

   public final AsyncResult cardNumber(java.lang.String ptsPaymentCardNumber) {
      return this.paymentDataStoreFactory.cardNumber(ptsPaymentCardNumber);
   }

   public final AsyncResult terminalUserContact(TerminalUserContact
           terminalUserContact) {
      return this.paymentDataStoreFactory.terminalUserContact(terminalUserContact);
   }

   public final AsyncResult orderId(java.lang.Integer orderId) {
      return this.paymentDataStoreFactory.orderId(orderId);
   }

   /**
    * Nullable Double boxes are passed on unchanged, so a null amount reaches the factory.
    */
   public final AsyncResult amountValue(java.lang.Double ptsPaymentCardAmount) {
      return this.paymentDataStoreFactory.amountValue(ptsPaymentCardAmount);
   }

   /**
    * Same contract as amountValue: no range or null check at this layer.
    */
   public final AsyncResult amountLimit(java.lang.Double ptsValidationPrice) {
      return this.paymentDataStoreFactory.amountLimit(ptsValidationPrice);
   }

   /**
    * Forwarded without rounding or conversion; precision is the factory's concern.
    */
   public final AsyncResult priceAmount(java.lang.Double ptsCytavexVPosTotalAmount) {
      return this.paymentDataStoreFactory.priceAmount(ptsCytavexVPosTotalAmount);
   }

   public final AsyncResult stripePaymentIntent(CreatePaymentIntentStripeRequest
           createPaymentIntentStripeRequest) {
      return this.paymentDataStoreFactory.stripePaymentIntent(createPaymentIntentStripeRequest);
   }

   /**
    * Raw list of ferry tickets; an empty list is passed through unchanged.
    */
   public final AsyncResult passengerList(ArrayList ferryTickets) {
      return this.paymentDataStoreFactory.passengerList(ferryTickets);
   }

   public final AsyncResult longId(java.lang.Long id) {
      return this.paymentDataStoreFactory.longId(id);
   }

   /**
    * defaultStore and currentStore only pick a store inside the factory; this class keeps no state
    * of its own.
    */
   public final AsyncResult defaultStore() {
      return this.paymentDataStoreFactory.defaultStore();
   }

   public final AsyncResult currentStore() {
      return this.paymentDataStoreFactory.currentStore();
   }

   /**
    * Built by dependency injection; the factory must be supplied, since no method checks it for
    * null.
    */
   @javax.inject.Inject()
   public PaymentDataStoreFacade(PaymentDataStoreFactory factory) {
      super();
      this.paymentDataStoreFactory = factory;
   }
}
