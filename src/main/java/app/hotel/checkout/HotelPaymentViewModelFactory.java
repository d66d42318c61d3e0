/*
 * ViewModel factory that gets its four collaborators by injection and passes the same ones to each
 * HotelPaymentViewModel it creates. create accepts only a class that HotelPaymentViewModel can be
 * assigned to and builds a fresh model on each call; any other class throws
 * IllegalArgumentException.
 */
package app.hotel.checkout;

import androidx.lifecycle.ViewModel;

import app.localstorage.SharedPrefsStorage;

import com.cytavex.androidside.CytavexApplication;

import usecase.HotelSalesContractUseCase;
import app.error.alert.ErrorMessageFactory;
import kotlin.jvm.internal.Intrinsics;
import base.BaseViewModelFactory;

import javax.inject.Inject;

public final class HotelPaymentViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final HotelSalesContractUseCase hotelSalesContractUseCase;
    @Inject
    public HotelPaymentViewModelFactory(final CytavexApplication application,
                                        final HotelSalesContractUseCase hotelSalesContractUseCase,
                                        final ErrorMessageFactory errorMessageFactory,
                                        final SharedPrefsStorage localStorage) {
        super(application);
        // Only these two are null-checked here; application goes to the superclass, and
        // errorMessageFactory is stored as given.
        Intrinsics.checkNotNullParameter(hotelSalesContractUseCase, "hotelSalesContractUseCase");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.application = application;
        this.hotelSalesContractUseCase = hotelSalesContractUseCase;
        this.errorMessageFactory = errorMessageFactory;
        this.localStorage = localStorage;
    }

    /**
     * Declared after the constructor but still final and assigned exactly once in it; field order
     * does not matter to Java here.
     */
    private final ErrorMessageFactory errorMessageFactory;

    private final SharedPrefsStorage localStorage;

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also passes for supertypes such as ViewModel itself, and a
        // HotelPaymentViewModel is returned for them; a subclass of HotelPaymentViewModel fails
        // the check.
        if (!modelClass.isAssignableFrom(HotelPaymentViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new HotelPaymentViewModel(application, hotelSalesContractUseCase, errorMessageFactory, localStorage);
    }
}
