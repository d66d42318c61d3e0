package app.hotel.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;

import kotlin.jvm.internal.Intrinsics;

// Index 0 of app.hotel.checkout.PurchaseObserver, split out unchanged: the purchase answer of the
// newer StateFlow checkout (app.hotel.checkout.HotelPaymentViewModel, absent from this tree), which
// waits with its missing view model; no set file builds this index (set-exclude.txt).
final class OtherVersionPurchaseObserverCases {
    private OtherVersionPurchaseObserverCases() {
    }

    static void onChanged(Object receiver, Object argument, Object object) {
        HotelPaymentViewModel hotelPaymentViewModel = (HotelPaymentViewModel) receiver;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) argument;
        HotelPurchaseResponse hotelPurchaseResponse = (HotelPurchaseResponse) object;

        // These checks throw if the receiver, owner or response is null, before any state changes.
        Intrinsics.checkNotNullParameter(hotelPaymentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(hotelPurchaseResponse, "response");
        // On failure the indicator is hidden before the response is handled.
        if (!hotelPurchaseResponse.success) {
            hotelPaymentViewModel.dispatchEvent(PaymentEvent.HideIndicatorEvent.INSTANCE);
            hotelPaymentViewModel.handlePurchaseResponse(hotelPurchaseResponse, true, false);
            return;
        }
        // Successful but not completed: keep observing view model state with the same owner
        // instead of finishing.
        if (!hotelPurchaseResponse.completed) {
            hotelPaymentViewModel.observeViewModelState(lifecycleOwner);
            return;
        }
        // Success is handled first and the indicator hidden after it.
        hotelPaymentViewModel.onPurchaseSuccess(hotelPurchaseResponse);
        hotelPaymentViewModel.dispatchEvent(PaymentEvent.HideIndicatorEvent.INSTANCE);
    }
}
