/*
 * Inflates hotel_reservation_detail_activity for HotelReservationDetailActivity's inflateBinding
 * and checks that the container the hotel flow's fragments replace each other in is there. Only
 * inflate builds it, and getRoot hands back the inflated root.
 */
package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;

/** View binding of hotel_reservation_detail_activity: the root and the fragment container. */
public final class HotelReservationDetailActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout hotelReservationDetailContainer;

    private HotelReservationDetailActivityBinding(FrameLayout rootView, FrameLayout hotelReservationDetailContainer) {
        this.rootView = rootView;
        this.hotelReservationDetailContainer = hotelReservationDetailContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HotelReservationDetailActivityBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the returned root is free for the caller
        // to attach.
        View root = inflater.inflate(R.layout.hotel_reservation_detail_activity, null, false);
        FrameLayout container = ViewBindings.findChildViewById(root, R.id.hotel_reservation_detail_container);
        // Without this check, a layout lacking the container would leave a null field; the
        // exception names the missing id instead.
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.hotel_reservation_detail_container)));
        }
        return new HotelReservationDetailActivityBinding((FrameLayout) root, container);
    }
}
