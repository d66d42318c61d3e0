/*
 * One click listener class for several buttons on HotelReservationFragment, told apart by the kind
 * number given at construction. Kinds 0, 2 and 3 all close the screen with a result, and kind 1
 * opens the filter sheet. Kind 4 resets the bottom sheet and reloads, and any other value opens
 * live support.
 */
package app.hotel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.currency2.ChatHelper;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int type;
    public final HotelReservationFragment fragment;

    public ScreenClickListener(HotelReservationFragment hotelReservationFragment, int type) {
        this.type = type;
        this.fragment = hotelReservationFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelReservationFragment, "this$0");
                hotelReservationFragment.finishWithResult();
                return;
            }
            case 1: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelReservationFragment, "this$0");
                hotelReservationFragment.showFilterSheet();
                return;
            }
            case 2: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelReservationFragment, "this$0");
                hotelReservationFragment.finishWithResult();
                return;
            }
            case 3: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelReservationFragment, "this$0");
                hotelReservationFragment.finishWithResult();
                return;
            }
            case 4: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(hotelReservationFragment, "this$0");
                // The sheet is cleared first and onDataReady runs after, so anything onDataReady
                // adds is not wiped by the clear.
                hotelReservationFragment.clearBottomSheet();
                hotelReservationFragment.onDataReady();
                return;
            }
            default: {
                HotelReservationFragment hotelReservationFragment = this.fragment;
                FragmentActivity activity = hotelReservationFragment.getActivity();
                // A fragment that is no longer attached has no activity, and then the support
                // screen does not open and the event is not tracked. The host activity must be a
                // CytavexActivity, or the cast throws ClassCastException.
                if (activity != null) {
                    ChatHelper.openLiveSupport((CytavexActivity) activity, null, null, null, null,
                            "android-otelListelemeWebView");
                    // Tracking runs only after the live support call has returned.
                    hotelReservationFragment.getHotelReservationDetailViewModel().trackHotelListShown();
                }
                return;
            }
        }
    }
}
