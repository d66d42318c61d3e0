/*
 * Inflates the gallery host's layout and checks that its fragment container exists, for
 * HotelDetailedImagesListActivity's inflateBinding. The private constructor leaves inflate as the
 * only way to build one.
 */
package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;

/** View binding of hotel_detailed_images_list_activity (the gallery host): the root and the fragment container. */
public final class HotelDetailedImagesListActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout hotelDetailedImagesContainer;

    private HotelDetailedImagesListActivityBinding(FrameLayout rootView, FrameLayout hotelDetailedImagesContainer) {
        this.rootView = rootView;
        this.hotelDetailedImagesContainer = hotelDetailedImagesContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HotelDetailedImagesListActivityBinding inflate(LayoutInflater inflater) {
        // A null parent returns the root unattached; attaching it is left to the caller.
        View root = inflater.inflate(R.layout.hotel_detailed_images_list_activity, null, false);
        FrameLayout container = ViewBindings.findChildViewById(root, R.id.hotel_detailed_images_container);
        if (container == null) {
            // A missing container fails here with its resource name in the message, not as a null
            // field later.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.hotel_detailed_images_container)));
        }
        // The cast requires the layout's root view to be a FrameLayout.
        return new HotelDetailedImagesListActivityBinding((FrameLayout) root, container);
    }
}
