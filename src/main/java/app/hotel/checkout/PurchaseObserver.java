/*
 * LiveData observer that serves two callers, chosen by the index it was built with. It holds an
 * untyped receiver and argument, and each branch casts them to what it needs. Index 0 treats them
 * as the hotel payment view model and a lifecycle owner, and sends the purchase response down one
 * of three paths; any other index passes them to the payment result activity.
 */
package app.hotel.checkout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;

import kotlin.jvm.internal.Intrinsics;

import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;


import java.util.List;

public final class PurchaseObserver implements Observer {
    public final int index;
    public final Object receiver;
    public final Object argument;

    public PurchaseObserver(final Object receiver, int n, Object argument) {
        this.index = n;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 is the newer StateFlow checkout's purchase answer; every other index is handled
        // by the payment result activity.
        switch (this.index) {
            case 0: {
                Object receiver = this.receiver;
                Object argument = this.argument;
                // A wrong type here throws ClassCastException, so index 0 must be paired with a
                // view model, a lifecycle owner and a source of HotelPurchaseResponse values.
                HotelPaymentViewModel hotelPaymentViewModel = (HotelPaymentViewModel) receiver;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) argument;
                HotelPurchaseResponse hotelPurchaseResponse = (HotelPurchaseResponse) object;

                Intrinsics.checkNotNullParameter(hotelPaymentViewModel, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$viewLifecycleOwner");
                Intrinsics.checkNotNullParameter(hotelPurchaseResponse, "response");
                // Failure: the indicator is hidden first, then the response is handled with flags
                // true and false.
                if (!hotelPurchaseResponse.success) {
                    hotelPaymentViewModel.dispatchEvent(PaymentEvent.HideIndicatorEvent.INSTANCE);
                    hotelPaymentViewModel.handlePurchaseResponse(hotelPurchaseResponse, true, false);
                    return;
                }
                // Succeeded but not completed: the indicator stays up, and the view model observes
                // its state again with the same owner.
                if (!hotelPurchaseResponse.completed) {
                    hotelPaymentViewModel.observeViewModelState(lifecycleOwner);
                    return;
                }
                // Completed: success is handled before the indicator is hidden.
                hotelPaymentViewModel.onPurchaseSuccess(hotelPurchaseResponse);
                hotelPaymentViewModel.dispatchEvent(PaymentEvent.HideIndicatorEvent.INSTANCE);
                return;
            }
            default: {
                // Here the receiver must be the result activity, the argument a String and the
                // observed value a List, or the casts throw.
                ObdeVikResultActivity.handleMuttasPurchase((ObdeVikResultActivity) receiver, (String) argument, (List) object);
                return;
            }
        }
    }
}
