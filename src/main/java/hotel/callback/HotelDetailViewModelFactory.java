/*
 * Supplies the hotel payment screen's view model and its checkout factory from one set of injected
 * dependencies. Dagger builds the factory through the @Inject constructor, which stores each
 * dependency in a field. create() passes all of them, in a fixed order, to a new
 * HotelPaymentViewModel. createCheckoutViewModelFactory() wraps the payment API in a chain of
 * data-store objects and hands it to a separate checkout factory. No field changes after
 * construction, so both methods can be called any number of times, and each call builds fresh
 * objects.
 */
package hotel.callback;

import androidx.lifecycle.ViewModel;

import app.api.CytavexRemoteSource;
import app.favorites.HotelBeginTransactionUseCase;
import app.favorites.HotelBookingDetailUseCase;
import app.favorites.HotelByIdUseCase;
import app.favorites.HotelCommentUseCase;
import app.favorites.HotelDataUseCase;
import app.favorites.HotelListUseCase;
import app.favorites.HotelOffersUseCase;
import app.favorites.HotelProductInfoUseCase;
import app.favorites.HotelPurchaseUseCase;
import app.favorites.HotelReportCommentUseCase;
import app.favorites.HotelSaveCheckOutUseCase;
import app.favorites.HotelSearchAvailabilityUseCase;
import app.favorites.HotelVoucherUseCase;
import app.favorites.InstallmentOptionsUseCase;
import app.favorites.PelvoVelUseCase;
import app.payment.usecase.HotelInstallmentOptionsToggleUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import base.BaseViewModelFactory;
import com.cytavex.androidside.CytavexApplication;
import payment2.PaymentInstallmentUseCase;

import javax.inject.Inject;

/**
 * Builds the hotel detail and checkout view model (HotelPaymentViewModel: product info, offers,
 * comments, popular filters, checkout and purchase) with the use cases it is injected with.
 */
public final class HotelDetailViewModelFactory extends BaseViewModelFactory {
    /**
     * Passed to super as well, and kept here to hand to both objects built below.
     */
    private final CytavexApplication application;
    /**
     * Used by both methods: the view model gets it directly, while the checkout chain wraps it in
     * a TicketsMapperFactory.
     */
    private final CytavexRemoteSource paymentApiService;
    private final HotelPurchaseUseCase hotelPurchaseUseCase;
    /**
     * Field names do not always follow their types (this one holds a HotelByIdUseCase), so go by
     * the type when changing the wiring; the type is what the constructor order below must match.
     */
    private final HotelByIdUseCase hotelPurchaseStatusUseCase;
    private final HotelDataUseCase hotelPaymentOptionsUseCase;
    private final HotelProductInfoUseCase hotelDetailUseCase;
    private final HotelCommentUseCase hotelCommentUseCase;
    private final HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase;
    private final HotelOffersUseCase hotelOffersUseCase;
    private final HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase;
    private final HotelBeginTransactionUseCase hotelBeginTransanctionUseCase;
    private final PelvoVelUseCase hotelCurrentOffersForCheckOutUseCase;
    private final HotelVoucherUseCase hotelVoucherUseCase;
    private final InstallmentOptionsUseCase hotelInstallmentOptionUseCase;
    private final PaymentInstallmentUseCase lastInstallmentDataUseCase;
    private final HotelBookingDetailUseCase hotelBookingDetailUseCase;
    private final HotelListUseCase popularFiltersUseCase;
    private final HotelReportCommentUseCase reportHotelCommentUseCase;
    private final HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase;
    /**
     * The two helpers are passed last to the view model, after all the use cases.
     */
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * Dagger fills every parameter from the graph; none is checked for null here, so a null would
     * reach the view model unchanged.
     */
    @Inject
    public HotelDetailViewModelFactory(CytavexApplication application,
                                       CytavexRemoteSource paymentApiService,
                                       HotelPurchaseUseCase hotelPurchaseUseCase,
                                       HotelByIdUseCase hotelPurchaseStatusUseCase,
                                       HotelDataUseCase hotelPaymentOptionsUseCase,
                                       HotelProductInfoUseCase hotelDetailUseCase,
                                       HotelCommentUseCase hotelCommentUseCase,
                                       HotelSearchAvailabilityUseCase hotelSearchAvabilityUseCase,
                                       HotelOffersUseCase hotelOffersUseCase,
                                       HotelSaveCheckOutUseCase hotelSaveCheckOutUseCase,
                                       HotelBeginTransactionUseCase hotelBeginTransanctionUseCase,
                                       PelvoVelUseCase hotelCurrentOffersForCheckOutUseCase,
                                       HotelVoucherUseCase hotelVoucherUseCase,
                                       InstallmentOptionsUseCase hotelInstallmentOptionUseCase,
                                       PaymentInstallmentUseCase lastInstallmentDataUseCase,
                                       HotelBookingDetailUseCase hotelBookingDetailUseCase,
                                       HotelListUseCase popularFiltersUseCase,
                                       HotelReportCommentUseCase reportHotelCommentUseCase,
                                       HotelInstallmentOptionsToggleUseCase hotelInstallmentOptionsToggleUseCase,
                                       NoOpHelper executionThread,
                                       SecondaryHelper postExecutionThread) {
        // The base factory receives the application first; the fields are assigned after it and
        // are read only when create() runs.
        super(application);
        this.application = application;
        this.paymentApiService = paymentApiService;
        this.hotelPurchaseUseCase = hotelPurchaseUseCase;
        this.hotelPurchaseStatusUseCase = hotelPurchaseStatusUseCase;
        this.hotelPaymentOptionsUseCase = hotelPaymentOptionsUseCase;
        this.hotelDetailUseCase = hotelDetailUseCase;
        this.hotelCommentUseCase = hotelCommentUseCase;
        this.hotelSearchAvabilityUseCase = hotelSearchAvabilityUseCase;
        this.hotelOffersUseCase = hotelOffersUseCase;
        this.hotelSaveCheckOutUseCase = hotelSaveCheckOutUseCase;
        this.hotelBeginTransanctionUseCase = hotelBeginTransanctionUseCase;
        this.hotelCurrentOffersForCheckOutUseCase = hotelCurrentOffersForCheckOutUseCase;
        this.hotelVoucherUseCase = hotelVoucherUseCase;
        this.hotelInstallmentOptionUseCase = hotelInstallmentOptionUseCase;
        this.lastInstallmentDataUseCase = lastInstallmentDataUseCase;
        this.hotelBookingDetailUseCase = hotelBookingDetailUseCase;
        this.popularFiltersUseCase = popularFiltersUseCase;
        this.reportHotelCommentUseCase = reportHotelCommentUseCase;
        this.hotelInstallmentOptionsToggleUseCase = hotelInstallmentOptionsToggleUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Called by the view model provider with the class it wants built.
     */
    @Override
    public ViewModel create(Class modelClass) {
        // The check runs on the requested class, so asking for HotelPaymentViewModel or any
        // supertype of it (ViewModel included) yields a HotelPaymentViewModel. Asking for a
        // subclass of it or for an unrelated view model falls through to the exception.
        if (modelClass.isAssignableFrom(HotelPaymentViewModel.class)) {
            // Arguments go by position and must follow HotelPaymentViewModel's constructor order;
            // a new instance is returned on every call, with no caching here.
            return new HotelPaymentViewModel(application, paymentApiService, hotelPurchaseUseCase, hotelPurchaseStatusUseCase, hotelPaymentOptionsUseCase, hotelDetailUseCase, hotelCommentUseCase, hotelSearchAvabilityUseCase, hotelOffersUseCase, hotelSaveCheckOutUseCase, hotelBeginTransanctionUseCase, hotelCurrentOffersForCheckOutUseCase, hotelVoucherUseCase, hotelInstallmentOptionUseCase, lastInstallmentDataUseCase, hotelBookingDetailUseCase, popularFiltersUseCase, reportHotelCommentUseCase, hotelInstallmentOptionsToggleUseCase, executionThread, postExecutionThread);
        }
        // Any other class is rejected, so this factory serves one view model only.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /** The checkout's view model factory (app.hotel.checkout), its sales contracts asked through this factory's payment API. */
    public final app.hotel.checkout.HotelPaymentViewModelFactory createCheckoutViewModelFactory(
            app.error.alert.ErrorMessageFactory errorMessageFactory, app.localstorage.SharedPrefsStorage localStorage) {
        // Builds the chain inside out on each call: the payment API feeds TicketsMapperFactory,
        // then PaymentDataStoreFactory, then PaymentDataStoreFacade, then
        // HotelSalesContractUseCase. The checkout factory gets that use case together with the
        // caller's error factory and storage, and no part of the chain is shared between calls.
        return new app.hotel.checkout.HotelPaymentViewModelFactory(application, new usecase.HotelSalesContractUseCase(
                new payment.PaymentDataStoreFacade(new app.payment5.PaymentDataStoreFactory(new app.payment5.TicketsMapperFactory(paymentApiService)))),
                errorMessageFactory, localStorage);
    }
}
