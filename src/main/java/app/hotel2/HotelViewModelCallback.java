/*
 * Routes one callback object to six actions on a HotelPaymentResultViewModel, chosen once at
 * construction by an integer. Kinds 0 to 2 serve the offers request and kinds 3 to 5 the sales
 * contract request. In each group of three, the first shows loading when a subscription starts,
 * the second hides loading and forwards a non-null result, and the third passes the error to the
 * view model.
 */
package app.hotel2;

import kotlin.Unit;
import org.reactivestreams.Subscription;

import com.cytavex.androidside.domain.model.CytavexResponseModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Loading, result and error callbacks of {@link HotelPaymentResultViewModel}, selected by {@code kind}.
 */
public final class HotelViewModelCallback extends Lambda implements Function1 {
    public final int kind;
    public final HotelPaymentResultViewModel viewModel;

    public HotelViewModelCallback(HotelPaymentResultViewModel viewModel, int kind) {
        // super(1) gives the Kotlin Lambda base an arity of one, matching the single argument
        // invoke takes.
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the kind expects, so a kind paired with the wrong
        // argument throws ClassCastException; for example, kind 4 given a Throwable fails at the
        // String cast.
        switch (kind) {
            case 0:
                return showOffersLoading(viewModel, (Subscription) obj);
            case 1:
                return handleOffers(viewModel, (CytavexResponseModel) obj);
            case 2:
                return handleOffersError(viewModel, (Throwable) obj);
            case 3:
                return showContractLoading(viewModel, (Subscription) obj);
            case 4:
                return handleContract(viewModel, (String) obj);
            // Any kind outside 0 to 4, including negative values, falls through to the contract
            // error handler.
            default:
                return handleContractError(viewModel, (Throwable) obj);
        }
    }

    private static final Unit showContractLoading(HotelPaymentResultViewModel hotelPaymentResultViewModel, Subscription subscription) {
        hotelPaymentResultViewModel.showLoading();
        return Unit.INSTANCE;
    }

    private static final Unit handleContract(HotelPaymentResultViewModel hotelPaymentResultViewModel, String str) {
        hotelPaymentResultViewModel.hideLoading();
        // A null contract still clears loading but leaves the contract holder untouched.
        if (str != null) {
            hotelPaymentResultViewModel.getHotelSalesContract().m(str);
        }
        return Unit.INSTANCE;
    }

    private static final Unit handleContractError(HotelPaymentResultViewModel hotelPaymentResultViewModel, Throwable th) {
        hotelPaymentResultViewModel.handleError(th);
        return Unit.INSTANCE;
    }

    static Unit showOffersLoading(HotelPaymentResultViewModel hotelPaymentResultViewModel, Subscription subscription) {
        hotelPaymentResultViewModel.showLoading();
        return Unit.INSTANCE;
    }

    static Unit handleOffers(HotelPaymentResultViewModel hotelPaymentResultViewModel, CytavexResponseModel cytavexResponseModel) {
        hotelPaymentResultViewModel.hideLoading();
        if (cytavexResponseModel != null) {
            // Only the response's data field is forwarded, not the whole response model.
            hotelPaymentResultViewModel.getHotelOffers().m(cytavexResponseModel.data);
        }
        return Unit.INSTANCE;
    }

    static Unit handleOffersError(HotelPaymentResultViewModel hotelPaymentResultViewModel, Throwable th) {
        hotelPaymentResultViewModel.handleError(th);
        return Unit.INSTANCE;
    }
}
