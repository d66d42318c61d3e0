/*
 * Builds the hotel checkout host's views for PelvoVelActivity's inflateBinding: it inflates
 * pelvo_vel_activity and checks for the container the checkout fragment is placed into.
 */
package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;

/** View binding of pelvo_vel_activity (the hotel checkout host): the root and the fragment container. */
public final class PelvoVelActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout hotelCheckoutContainer;

    private PelvoVelActivityBinding(FrameLayout rootView, FrameLayout hotelCheckoutContainer) {
        this.rootView = rootView;
        this.hotelCheckoutContainer = hotelCheckoutContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PelvoVelActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached for the caller to attach.
        View root = inflater.inflate(R.layout.pelvo_vel_activity, null, false);
        FrameLayout container = ViewBindings.findChildViewById(root, R.id.hotel_checkout_container);
        // A missing container throws at once, naming the id's resource, instead of leaving a null
        // field.
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.hotel_checkout_container)));
        }
        // The root view must be a FrameLayout for this cast to hold.
        return new PelvoVelActivityBinding((FrameLayout) root, container);
    }
}
