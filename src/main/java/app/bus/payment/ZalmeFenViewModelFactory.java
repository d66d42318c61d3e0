/*
 * Builds the single ZalmeFenViewModel type for this package's payment screen from a fixed set of
 * 45 injected dependencies. An injector calls the constructor, which hands the application to the
 * base factory and copies every argument into a matching final field. Later, each create call
 * checks the requested class and passes all 45 fields, in one fixed order, to a new
 * ZalmeFenViewModel. No field changes after construction, so repeated create calls return separate
 * view models that share the same dependency objects. Any requested class that ZalmeFenViewModel
 * cannot stand in for ends in an exception.
 */
package app.bus.payment;

import androidx.lifecycle.ViewModel;

import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.journey.usecase.JourneyLookupUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.payment.usecase.BasePaymentUseCase;
import app.payment.usecase.BusInstallmentOptionsToggleUseCase;
import app.payment.usecase.BusPurchaseDataUseCase;
import app.payment.usecase.BusPurchaseUseCase;
import app.payment.usecase.BusTermsOfUseUseCase;
import app.payment.usecase.CreatePaymentIntentStripeUseCase;
import app.payment.usecase.InstallmentOptionsUseCase;
import app.payment.usecase.PartnerTerminalsUseCase;
import app.payment.usecase.PaymentByStringUseCase;
import app.payment.usecase.PaymentCardsInstallmentCountUseCase;
import app.payment.usecase.PaymentDataDefaultUseCase;
import app.payment.usecase.PaymentIdUseCase;
import app.payment.usecase.PaymentIdsListUseCase;
import app.payment.usecase.PaymentListUseCase;
import app.payment.usecase.PriceForTicketDraftUseCase;
import app.payment.usecase.SaveUserUpsellsUseCase;
import app.payment.usecase.ShowBusInstallmentInfoUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.payment.usecase.VoucherUseCase;
import app.payment2.PaymentByContactUseCase;
import app.payment2.PaymentDetailUseCase;
import app.usecase.SendMobilePaymentErrorUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.usecase3.UtilityUseCase;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Inject;

import masterpass.usecase.DeleteCardUseCase;
import masterpass.usecase.GetCardsUseCase;
import masterpass.usecase.LinkCardUseCase;
import masterpass.usecase.MasterpassAccountUseCase;
import masterpass.usecase.MasterpassCardUseCase;
import masterpass.usecase.PurchaseUseCase;
import masterpass.usecase.RegisterCardUseCase;
import masterpass.usecase.ResendOtpUseCase;
import masterpass.usecase.UpdateUserUseCase;
import masterpass.usecase.Validate3DUseCase;
import masterpass.usecase.ValidateTransactionUseCase;

import payment2.PaymentInstallmentUseCase;

import base.BaseViewModelFactory;

/**
 * Every field is final and is only read in create, so one factory instance can be reused for any
 * number of create calls without coordination between them.
 */
public class ZalmeFenViewModelFactory extends BaseViewModelFactory {

    /**
     * Each field holds one injected dependency that create passes to the view model. Several names
     * describe a different role from their type, for example ClearAllUseCase held as
     * getTordeLinUseCase. Keep the name-to-type pairing as declared when matching arguments
     * by name.
     */
    private final CytavexRemoteSource paymentApiService;
    /**
     * The application is handed to the base factory in the constructor and is also kept here,
     * because create must pass it as the first ZalmeFenViewModel argument.
     */
    private final CytavexApplication application;
    private final PaymentIdUseCase paymentOptionsUseCase;
    private final InstallmentOptionsUseCase installmentOptionsUseCase;
    /**
     * This type comes from the payment2 package, not from app.payment2, where the three types
     * stored further down live; the import decides which one is injected.
     */
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final BasePaymentUseCase finalPricesForTicketDraftUseCase;
    private final VoucherUseCase voucherCouponDraftUseCase;
    private final UpsellOfferUseCase upsellOfferingUseCase;
    private final JourneyLookupUseCase galdaVikUseCase;
    private final UtilityUseCase validateEmailUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    /**
     * The name suggests BusPurchaseUseCase, but the field holds BusPurchaseDataUseCase; the
     * BusPurchaseUseCase instance is stored as busOrderCodeStripeUseCase below.
     */
    private final BusPurchaseDataUseCase busPurchaseUseCase;
    private final PaymentByStringUseCase busPurchaseStatusUseCase;
    private final PaymentIdsListUseCase preInformationFormUseCase;
    private final PaymentListUseCase distanceSalesContractUseCase;
    private final BusTermsOfUseUseCase termsOfUseTextUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final MasterpassCardUseCase masterpassCheckUseCase;
    private final MasterpassAccountUseCase masterpassGetCardsUseCase;
    private final LinkCardUseCase masterpassLinkCardToClientUseCase;
    private final DeleteCardUseCase masterpassDeleteCardUseCase;
    private final RegisterCardUseCase masterpassRegisterCardUseCase;
    private final ValidateTransactionUseCase masterpassValidateTransactionUseCase;
    private final Validate3DUseCase masterpassValidateTransaction3DUseCase;
    private final ResendOtpUseCase masterpassResendOtpUseCase;
    private final PurchaseUseCase masterpassPurchaseUseCase;
    /**
     * Written fully qualified because the simple name PaymentListUseCase is already taken by the
     * app.payment.usecase import used for distanceSalesContractUseCase. The two are distinct
     * types, so a swap between these two fields would not compile.
     */
    private final app.payment2.PaymentListUseCase getTerminalUserContactsUseCase;
    private final PaymentByContactUseCase registerTerminalUserContactUseCase;
    private final PaymentDetailUseCase clearTerminalUserContactUseCase;
    private final UpdateUserUseCase masterpassUpdateUserUseCase;
    private final JourneyDataBaseUseCase getPartnerParametersUseCase;
    private final PaymentDataDefaultUseCase publicKeyUseCase;
    /**
     * Holds the BusPurchaseUseCase type, unlike the busPurchaseUseCase field above. Match
     * dependencies by type when rewiring, not by the field name.
     */
    private final BusPurchaseUseCase busOrderCodeStripeUseCase;
    private final CreatePaymentIntentStripeUseCase paymentIntentStripeUseCase;
    /**
     * Both helpers travel together to the view model, directly after getPartnerParametersUseCase
     * and before showBusIntallmentInfoUseCase, in constructor order and in create.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final ShowBusInstallmentInfoUseCase showBusIntallmentInfoUseCase;
    private final PaymentCardsInstallmentCountUseCase paymentCardsShowInstallmentCountUseCase;
    private final BusInstallmentOptionsToggleUseCase busInstallmentOptionsUseCase;
    private final PriceForTicketDraftUseCase priceForTicketDraftUseCase;
    /**
     * A second remote service alongside paymentApiService. The two have distinct types,
     * CytavexRemoteSource and ServiceRequests, and are passed in separate positions: one second,
     * the other near the end.
     */
    private final ServiceRequests journeyApiService;
    /**
     * Names and types are crossed with masterpassGetCardsUseCase: this field holds
     * GetCardsUseCase, while that one holds MasterpassAccountUseCase. Swapping the two arguments
     * would be caught only because the types differ.
     */
    private final GetCardsUseCase masterpassAccountAccessUseCase;
    private final SaveUserUpsellsUseCase saveUserUpsellsUseCase;
    private final PartnerTerminalsUseCase getPartnerTerminalsUseCase;
    /**
     * Last parameter of this constructor and last argument to ZalmeFenViewModel. A dependency
     * appended to both lists belongs after it in each.
     */
    private final SendMobilePaymentErrorUseCase sendDwhMobilePaymentErrorUseCase;

    /**
     * The injector must be able to supply all 45 parameter types, since none has a default. The
     * parameter order here is the same as the argument order create uses for ZalmeFenViewModel.
     * Keeping the two lists aligned lets a new dependency be added at the same position in both.
     */
    @Inject
    public ZalmeFenViewModelFactory(CytavexApplication application, CytavexRemoteSource paymentApiService,
                                      PaymentIdUseCase paymentOptionsUseCase, InstallmentOptionsUseCase installmentOptionsUseCase,
                                      PaymentInstallmentUseCase lastInstallmentDataUseCase, BasePaymentUseCase finalPricesForTicketDraftUseCase,
                                      VoucherUseCase voucherCouponDraftUseCase, UpsellOfferUseCase upsellOfferingUseCase,
                                      JourneyLookupUseCase galdaVikUseCase, UtilityUseCase validateEmailUseCase,
                                      GetLocationsByRequestUseCase locationsUseCase, BusPurchaseDataUseCase busPurchaseUseCase,
                                      PaymentByStringUseCase busPurchaseStatusUseCase, PaymentIdsListUseCase preInformationFormUseCase,
                                      PaymentListUseCase distanceSalesContractUseCase, BusTermsOfUseUseCase termsOfUseTextUseCase,
                                      ClearAllUseCase getTordeLinUseCase, MasterpassCardUseCase masterpassCheckUseCase,
                                      MasterpassAccountUseCase masterpassGetCardsUseCase, LinkCardUseCase masterpassLinkCardToClientUseCase,
                                      DeleteCardUseCase masterpassDeleteCardUseCase, RegisterCardUseCase masterpassRegisterCardUseCase,
                                      ValidateTransactionUseCase masterpassValidateTransactionUseCase,
                                      Validate3DUseCase masterpassValidateTransaction3DUseCase,
                                      ResendOtpUseCase masterpassResendOtpUseCase, PurchaseUseCase masterpassPurchaseUseCase,
                                      app.payment2.PaymentListUseCase getTerminalUserContactsUseCase, PaymentByContactUseCase registerTerminalUserContactUseCase,
                                      PaymentDetailUseCase clearTerminalUserContactUseCase, UpdateUserUseCase masterpassUpdateUserUseCase,
                                      JourneyDataBaseUseCase getPartnerParametersUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread,
                                      ShowBusInstallmentInfoUseCase showBusIntallmentInfoUseCase,
                                      PaymentCardsInstallmentCountUseCase paymentCardsShowInstallmentCountUseCase,
                                      BusInstallmentOptionsToggleUseCase busInstallmentOptionsUseCase, PaymentDataDefaultUseCase publicKeyUseCase,
                                      BusPurchaseUseCase busOrderCodeStripeUseCase, CreatePaymentIntentStripeUseCase paymentIntentStripeUseCase,
                                      PriceForTicketDraftUseCase priceForTicketDraftUseCase, ServiceRequests journeyApiService,
                                      GetCardsUseCase masterpassAccountAccessUseCase, SaveUserUpsellsUseCase saveUserUpsellsUseCase,
                                      PartnerTerminalsUseCase getPartnerTerminalsUseCase, SendMobilePaymentErrorUseCase sendDwhMobilePaymentErrorUseCase) {
        // The base factory receives only the application. Every other dependency is kept solely in
        // this class's fields, so the base type cannot reach them.
        super(application);
        // Assignments follow the field declaration order, not the parameter order. Each parameter
        // shares its field's name, so pairing is by name and the order of these lines has no
        // effect. Because every field is final, leaving a new field unassigned here is a compile
        // error.
        this.paymentApiService = paymentApiService;
        this.application = application;
        this.paymentOptionsUseCase = paymentOptionsUseCase;
        this.installmentOptionsUseCase = installmentOptionsUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.finalPricesForTicketDraftUseCase = finalPricesForTicketDraftUseCase;
        this.voucherCouponDraftUseCase = voucherCouponDraftUseCase;
        this.upsellOfferingUseCase = upsellOfferingUseCase;
        this.galdaVikUseCase = galdaVikUseCase;
        this.validateEmailUseCase = validateEmailUseCase;
        this.locationsUseCase = locationsUseCase;
        this.busPurchaseUseCase = busPurchaseUseCase;
        this.busPurchaseStatusUseCase = busPurchaseStatusUseCase;
        this.preInformationFormUseCase = preInformationFormUseCase;
        this.distanceSalesContractUseCase = distanceSalesContractUseCase;
        this.termsOfUseTextUseCase = termsOfUseTextUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.masterpassCheckUseCase = masterpassCheckUseCase;
        this.masterpassGetCardsUseCase = masterpassGetCardsUseCase;
        this.masterpassLinkCardToClientUseCase = masterpassLinkCardToClientUseCase;
        this.masterpassDeleteCardUseCase = masterpassDeleteCardUseCase;
        this.masterpassRegisterCardUseCase = masterpassRegisterCardUseCase;
        this.masterpassValidateTransactionUseCase = masterpassValidateTransactionUseCase;
        this.masterpassValidateTransaction3DUseCase = masterpassValidateTransaction3DUseCase;
        this.masterpassResendOtpUseCase = masterpassResendOtpUseCase;
        this.masterpassPurchaseUseCase = masterpassPurchaseUseCase;
        this.getTerminalUserContactsUseCase = getTerminalUserContactsUseCase;
        this.registerTerminalUserContactUseCase = registerTerminalUserContactUseCase;
        this.clearTerminalUserContactUseCase = clearTerminalUserContactUseCase;
        this.masterpassUpdateUserUseCase = masterpassUpdateUserUseCase;
        this.getPartnerParametersUseCase = getPartnerParametersUseCase;
        // Here, as in the field list, publicKeyUseCase sits right after
        // getPartnerParametersUseCase. In the parameter list and in create, it comes after
        // busInstallmentOptionsUseCase instead.
        this.publicKeyUseCase = publicKeyUseCase;
        this.busOrderCodeStripeUseCase = busOrderCodeStripeUseCase;
        this.paymentIntentStripeUseCase = paymentIntentStripeUseCase;
        // The helper instances are stored unchanged. This factory never calls them and only
        // forwards them to the view model.
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.showBusIntallmentInfoUseCase = showBusIntallmentInfoUseCase;
        this.paymentCardsShowInstallmentCountUseCase = paymentCardsShowInstallmentCountUseCase;
        this.busInstallmentOptionsUseCase = busInstallmentOptionsUseCase;
        this.priceForTicketDraftUseCase = priceForTicketDraftUseCase;
        this.journeyApiService = journeyApiService;
        this.masterpassAccountAccessUseCase = masterpassAccountAccessUseCase;
        this.saveUserUpsellsUseCase = saveUserUpsellsUseCase;
        this.getPartnerTerminalsUseCase = getPartnerTerminalsUseCase;
        // After this line, all 45 fields are set. The constructor performs no null checks, so a
        // null supplied by the injector would only surface inside the view model.
        this.sendDwhMobilePaymentErrorUseCase = sendDwhMobilePaymentErrorUseCase;
    }

    /**
     * Declared final, so a subclass of this factory cannot change which view model a class maps
     * to. Passing a null class throws NullPointerException on the isAssignableFrom call, before
     * either branch is reached.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // The check runs in the supertype direction: it passes for ZalmeFenViewModel and for any
        // class or interface it extends or implements, ViewModel itself included, so a request for
        // such a supertype still receives a ZalmeFenViewModel. A subclass of ZalmeFenViewModel
        // fails the check and falls through to the exception below.
        if (modelClass.isAssignableFrom(ZalmeFenViewModel.class)) {
            // Arguments are positional, and many neighbours are unrelated use case types whose
            // field names do not echo their types. The compiler only catches a swap between
            // different types, so any change to the ZalmeFenViewModel constructor must be
            // mirrored here by position. The order here differs from this factory's own
            // constructor: publicKeyUseCase, for one, comes after busInstallmentOptionsUseCase
            // here. Copying the constructor's parameter list as-is would misplace arguments.
            return new ZalmeFenViewModel(application, paymentApiService, paymentOptionsUseCase, installmentOptionsUseCase,
                    lastInstallmentDataUseCase, finalPricesForTicketDraftUseCase,
                    voucherCouponDraftUseCase, upsellOfferingUseCase, galdaVikUseCase,
                    validateEmailUseCase, locationsUseCase, busPurchaseUseCase,
                    busPurchaseStatusUseCase, preInformationFormUseCase, distanceSalesContractUseCase,
                    termsOfUseTextUseCase, getTordeLinUseCase, masterpassCheckUseCase,
                    masterpassGetCardsUseCase, masterpassLinkCardToClientUseCase, masterpassDeleteCardUseCase,
                    masterpassRegisterCardUseCase, masterpassValidateTransactionUseCase,
                    masterpassValidateTransaction3DUseCase, masterpassResendOtpUseCase,
                    masterpassPurchaseUseCase, getTerminalUserContactsUseCase, registerTerminalUserContactUseCase,
                    clearTerminalUserContactUseCase, masterpassUpdateUserUseCase, getPartnerParametersUseCase,
                    executionThread, postExecutionThread, showBusIntallmentInfoUseCase, paymentCardsShowInstallmentCountUseCase,
                    busInstallmentOptionsUseCase, publicKeyUseCase, busOrderCodeStripeUseCase, paymentIntentStripeUseCase,
                    priceForTicketDraftUseCase, journeyApiService, masterpassAccountAccessUseCase,
                    saveUserUpsellsUseCase, getPartnerTerminalsUseCase, sendDwhMobilePaymentErrorUseCase);
        }
        // Any class that is not ZalmeFenViewModel or one of its supertypes ends here. This
        // factory serves exactly one view model type, so pairing it with another screen's view
        // model fails at creation time rather than producing the wrong type.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
