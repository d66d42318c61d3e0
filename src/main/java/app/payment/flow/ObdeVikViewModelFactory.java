/*
 * A ViewModelProvider factory for the flight checkout. The constructor stores the twenty-two
 * injected dependencies as given, and create builds a FlightCheckoutViewModel from them, passing
 * the same stored instances on each call. Nothing is modified after construction, so one factory
 * can answer repeated create calls. Any requested class that FlightCheckoutViewModel cannot be
 * assigned to makes create throw instead of returning null.
 */
package app.payment.flow;

import androidx.lifecycle.ViewModel;

import app.api.CytavexRemoteSource;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.payment.usecase.FlightInstallmentOptionsToggleUseCase;
import app.payment.usecase.UpsellOfferUseCase;
import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.usecase2.JourneyDataBaseUseCase;
import app.usecase3.UtilityUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import base.BaseViewModelFactory;
import payment.usecase.CancelPaymentUseCase;
import payment.usecase.FlightJourneyPaymentUseCase;
import payment.usecase.FlightPurchaseUseCase;
import payment.usecase.InstallmentOptionsUseCase;
import payment.usecase.PaymentByTokenUseCase;
import payment.usecase.PaymentRepositoryHolder;
import payment.usecase.PaymentStatusUseCase;
import payment.usecase.SalesContractUseCase;
import payment2.PaymentInstallmentUseCase;

import com.cytavex.androidside.CytavexApplication;

/**
 * Creates the flight checkout's {@link FlightCheckoutViewModel} from the injected use cases, passed
 * on in the view model constructor's order.
 */
public final class ObdeVikViewModelFactory extends BaseViewModelFactory {

    /**
     * Each field holds one constructor argument unchanged. create passes them in this same order,
     * so adding a dependency means a new field, a new constructor parameter and a new argument at
     * the matching position of the FlightCheckoutViewModel call.
     */
    private final CytavexApplication application;
    private final CytavexRemoteSource paymentApiService;
    private final InstallmentOptionsUseCase installmentOptionsUseCase;
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final FlightJourneyPaymentUseCase allocateFlightUseCase;
    private final UpsellOfferUseCase upsellOfferingUseCase;
    private final UtilityUseCase validateEmailUseCase;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final FlightPurchaseUseCase flightPurchaseUseCase;
    private final PaymentStatusUseCase flightPurchaseStatusUseCase;
    private final PaymentByTokenUseCase flightGetAllocationUseCase;
    private final SalesContractUseCase flightSalesContractUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final FetchCurrentUseCase getBillingInformationUseCase;
    private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
    private final FetchByIdUseCase deleteBillingInformationUseCase;
    private final PaymentRepositoryHolder flightVoucherCouponDraftUseCase;
    private final JourneyDataBaseUseCase getPartnerParametersUseCase;
    private final CancelPaymentUseCase flightRouteIdUseCase;
    private final FlightInstallmentOptionsToggleUseCase flightInstallmentOptionsUseCase;
    /**
     * The two helpers go last in the view model's argument list, after all use cases.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * All twenty-two parameter types differ, so each injected value can fit only one parameter
     * here. The create call must still keep this order to match the view model's constructor.
     */
    public ObdeVikViewModelFactory(CytavexApplication application,
            CytavexRemoteSource paymentApiService,
            InstallmentOptionsUseCase installmentOptionsUseCase,
            PaymentInstallmentUseCase lastInstallmentDataUseCase,
            FlightJourneyPaymentUseCase allocateFlightUseCase,
            UpsellOfferUseCase upsellOfferingUseCase,
            UtilityUseCase validateEmailUseCase,
            GetLocationsByRequestUseCase locationsUseCase,
            FlightPurchaseUseCase flightPurchaseUseCase,
            PaymentStatusUseCase flightPurchaseStatusUseCase,
            PaymentByTokenUseCase flightGetAllocationUseCase,
            SalesContractUseCase flightSalesContractUseCase,
            ClearAllUseCase getTordeLinUseCase,
            FetchCurrentUseCase getBillingInformationUseCase,
            BillingInformationUseCase createOrUpdateBillingInformationUseCase,
            FetchByIdUseCase deleteBillingInformationUseCase,
            PaymentRepositoryHolder flightVoucherCouponDraftUseCase,
            JourneyDataBaseUseCase getPartnerParametersUseCase,
            CancelPaymentUseCase flightRouteIdUseCase,
            FlightInstallmentOptionsToggleUseCase flightInstallmentOptionsUseCase,
            NoOpHelper executionThread,
            SecondaryHelper postExecutionThread) {
        // The application goes to BaseViewModelFactory and is also kept here, because create
        // passes it as the view model's first argument.
        super(application);
        this.application = application;
        this.paymentApiService = paymentApiService;
        this.installmentOptionsUseCase = installmentOptionsUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.allocateFlightUseCase = allocateFlightUseCase;
        this.upsellOfferingUseCase = upsellOfferingUseCase;
        this.validateEmailUseCase = validateEmailUseCase;
        this.locationsUseCase = locationsUseCase;
        this.flightPurchaseUseCase = flightPurchaseUseCase;
        this.flightPurchaseStatusUseCase = flightPurchaseStatusUseCase;
        this.flightGetAllocationUseCase = flightGetAllocationUseCase;
        this.flightSalesContractUseCase = flightSalesContractUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.getBillingInformationUseCase = getBillingInformationUseCase;
        this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
        this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
        this.flightVoucherCouponDraftUseCase = flightVoucherCouponDraftUseCase;
        this.getPartnerParametersUseCase = getPartnerParametersUseCase;
        this.flightRouteIdUseCase = flightRouteIdUseCase;
        this.flightInstallmentOptionsUseCase = flightInstallmentOptionsUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public final ViewModel create(final Class cls) {
        // The test runs from the requested class. It is true for FlightCheckoutViewModel itself
        // and for any of its supertypes, so a request for ViewModel.class also gets a
        // FlightCheckoutViewModel. A different ViewModel subclass fails the test.
        if (cls.isAssignableFrom(FlightCheckoutViewModel.class)) {
            // Each call builds a new instance. ViewModelProvider keeps the result in its store and
            // calls create again only when the store has no entry for the key, so callers with the
            // same owner share one checkout view model.
            return new FlightCheckoutViewModel(this.application, this.paymentApiService, this.installmentOptionsUseCase, this.lastInstallmentDataUseCase, this.allocateFlightUseCase, this.upsellOfferingUseCase, this.validateEmailUseCase, this.locationsUseCase, this.flightPurchaseUseCase, this.flightPurchaseStatusUseCase, this.flightGetAllocationUseCase, this.flightSalesContractUseCase, this.getTordeLinUseCase, this.getBillingInformationUseCase, this.createOrUpdateBillingInformationUseCase, this.deleteBillingInformationUseCase, this.flightVoucherCouponDraftUseCase, this.getPartnerParametersUseCase, this.flightRouteIdUseCase, this.flightInstallmentOptionsUseCase, this.executionThread, this.postExecutionThread);
        }
        // Reached for every class that FlightCheckoutViewModel cannot be assigned to, for example
        // another screen's view model requested through this factory.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
