/*
 * Holds the views of a bus route detail layout: a constraint layout root plus thirteen child
 * views, all passed in ready-made through the constructor. It does no inflation or id lookup, so
 * the caller must supply views from one consistent tree. getRoot and getRootView return the same
 * root, the first as a plain View for the ViewBinding contract and the second with its concrete
 * layout type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusRouteDetailBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout rather than View, which is what lets getRootView return it without
     * a cast.
     */
    private final ConstraintLayout rootView;

    public final CytavexImageView busProviderAndRouteSegmentedImageview;

    public final CytavexTextView busProviderAndRouteTextview;

    public final CytavexImageView detailInfoRouteIconImageView;

    public final CytavexTextView detailInfoStopTimeTextView;

    public final CytavexTextView detailInfoTextView;

    public final CytavexImageView mapsIcon;

    public final LinearLayout mapsLayout;

    public final CytavexTextView mapsTextview;

    /**
     * Held as plain View, like routeLineView, so only base View methods reach it without a cast.
     */
    public final View mapsUnderline;

    public final CytavexImageView routeDurationImageview;

    public final CytavexTextView routeDurationTextview;

    public final View routeLineView;

    /**
     * A FrameLayout, so unlike the plain View fields it can hold child views.
     */
    public final FrameLayout spacerView;

    /**
     * The argument order follows the field order; two CytavexImageView and several CytavexTextView
     * parameters sit next to each other, so a swap compiles silently and binds the wrong view.
     */
    public BusRouteDetailBinding(
            ConstraintLayout rootView,
            CytavexImageView busProviderAndRouteSegmentedImageview,
            CytavexTextView busProviderAndRouteTextview,
            CytavexImageView detailInfoRouteIconImageView,
            CytavexTextView detailInfoStopTimeTextView,
            CytavexTextView detailInfoTextView,
            CytavexImageView mapsIcon,
            LinearLayout mapsLayout,
            CytavexTextView mapsTextview,
            View mapsUnderline,
            CytavexImageView routeDurationImageview,
            CytavexTextView routeDurationTextview,
            View routeLineView,
            FrameLayout spacerView) {
        this.rootView = rootView;
        this.busProviderAndRouteSegmentedImageview = busProviderAndRouteSegmentedImageview;
        this.busProviderAndRouteTextview = busProviderAndRouteTextview;
        this.detailInfoRouteIconImageView = detailInfoRouteIconImageView;
        this.detailInfoStopTimeTextView = detailInfoStopTimeTextView;
        this.detailInfoTextView = detailInfoTextView;
        this.mapsIcon = mapsIcon;
        this.mapsLayout = mapsLayout;
        this.mapsTextview = mapsTextview;
        this.mapsUnderline = mapsUnderline;
        this.routeDurationImageview = routeDurationImageview;
        this.routeDurationTextview = routeDurationTextview;
        this.routeLineView = routeLineView;
        this.spacerView = spacerView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Widens the same root to View to meet the ViewBinding contract.
        return rootView;
    }

}
