/*
 * Supplies HotelReservationViewModel instances to the AndroidX ViewModel machinery. The injector
 * builds the factory through its @Inject constructor with the application and six use cases.
 * create passes them unchanged, in the view model's constructor order, to each new view model. The
 * factory keeps these references for its own lifetime, and every create call builds a new view
 * model.
 */
package app.hotel.remote;

import androidx.lifecycle.ViewModel;

import base.BaseViewModelFactory;
import app.favorites.HotelInvoiceUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;

import com.cytavex.androidside.CytavexApplication;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class HotelReservationViewModelFactory extends BaseViewModelFactory {
    private final CytavexApplication application;
    private final HotelCancellationReasonsUseCase hotelCancellationReasonsUseCase;
    private final HotelCancellationPenaltyUseCase hotelCancellationPenaltyInfoUseCase;
    private final HotelCancelReservationUseCase hotelCancelReservationByReasonUseCase;
    private final HotelCancellationAllUseCase hotelOrderUseCase;
    private final HotelReservationDetailUseCase hotelReservationUseCase;
    private final HotelInvoiceUseCase getHotelInvoiceUseCase;

    /**
     * Every argument is null-checked, including application, which the view model's own
     * constructor does not check. The messages name the fields the values are stored in.
     */
    @Inject
    public HotelReservationViewModelFactory(CytavexApplication application, HotelCancellationReasonsUseCase hotelCancellationReasonsUseCase, HotelCancellationPenaltyUseCase hotelCancellationPenaltyUseCase, HotelCancelReservationUseCase hotelCancelReservationUseCase, HotelCancellationAllUseCase hotelCancellationAllUseCase, HotelReservationDetailUseCase hotelReservationDetailUseCase, HotelInvoiceUseCase hotelInvoiceUseCase) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(hotelCancellationReasonsUseCase, "hotelCancellationReasonsUseCase");
        Intrinsics.checkNotNullParameter(hotelCancellationPenaltyUseCase, "hotelCancellationPenaltyInfoUseCase");
        Intrinsics.checkNotNullParameter(hotelCancelReservationUseCase, "hotelCancelReservationByReasonUseCase");
        Intrinsics.checkNotNullParameter(hotelCancellationAllUseCase, "hotelOrderUseCase");
        Intrinsics.checkNotNullParameter(hotelReservationDetailUseCase, "hotelReservationUseCase");
        Intrinsics.checkNotNullParameter(hotelInvoiceUseCase, "getHotelInvoiceUseCase");
        this.application = application;
        this.hotelCancellationReasonsUseCase = hotelCancellationReasonsUseCase;
        this.hotelCancellationPenaltyInfoUseCase = hotelCancellationPenaltyUseCase;
        this.hotelCancelReservationByReasonUseCase = hotelCancelReservationUseCase;
        this.hotelOrderUseCase = hotelCancellationAllUseCase;
        this.hotelReservationUseCase = hotelReservationDetailUseCase;
        this.getHotelInvoiceUseCase = hotelInvoiceUseCase;
    }

    /**
     * isAssignableFrom accepts HotelReservationViewModel or any supertype of it, such as
     * ViewModel. Any other class, including an unrelated ViewModel subclass, gets
     * IllegalArgumentException.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(HotelReservationViewModel.class)) {
            // Arguments are positional, but each use case has its own type, so a wrong order would
            // not compile.
            return new HotelReservationViewModel(this.application, this.hotelCancellationReasonsUseCase, this.hotelCancellationPenaltyInfoUseCase, this.hotelCancelReservationByReasonUseCase, this.hotelOrderUseCase, this.hotelReservationUseCase, this.getHotelInvoiceUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
