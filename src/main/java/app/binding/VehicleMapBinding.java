/*
 * Holds typed references to the views of a layout rooted in a FrameLayout: a Maps MapView,
 * Material card views and a button, a RecyclerView, a toolbar and several text views. The
 * constructor stores each view unchecked, and getRoot returns the FrameLayout as a View. Nothing
 * here drives the views, so the owner sets them up and updates them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class VehicleMapBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final MaterialButton buttonFilter;

    public final ImageButton imageButtonVehicleList;

    public final ImageView imageViewVendor;

    public final LinearLayout linearLayoutFilter;

    /**
     * A MapView only renders when its host forwards lifecycle calls such as onCreate, onResume,
     * onPause and onDestroy to it; this class holds the reference but makes none of those calls.
     */
    public final MapView mapView;

    public final MaterialCardView materialCardViewDetail;

    public final MaterialCardView materialCardViewMarker;

    /**
     * Plain androidx RecyclerView, so an adapter and a layout manager must be set on it before it
     * shows items.
     */
    public final RecyclerView recyclerViewFilters;

    public final CytavexTextView textViewMarkerPrice;

    public final CytavexTextView textViewMarkerTitle;

    public final CytavexTextView textViewOfferCount;

    public final CytavexTextView textViewPrice;

    /**
     * textViewRating is a plain TextView, unlike the CytavexTextView fields around it, so only the
     * TextView API applies to it.
     */
    public final TextView textViewRating;

    public final CytavexToolbar toolbar;

    /**
     * Two MaterialCardView arguments and four CytavexTextView arguments sit side by side, so only
     * position decides which field each one lands in; textViewRating takes a plain TextView.
     */
    public VehicleMapBinding(FrameLayout rootView, MaterialButton buttonFilter,
            ImageButton imageButtonVehicleList, ImageView imageViewVendor,
            LinearLayout linearLayoutFilter, MapView mapView,
            MaterialCardView materialCardViewDetail, MaterialCardView materialCardViewMarker,
            RecyclerView recyclerViewFilters, CytavexTextView textViewMarkerPrice,
            CytavexTextView textViewMarkerTitle, CytavexTextView textViewOfferCount,
            CytavexTextView textViewPrice, TextView textViewRating, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.buttonFilter = buttonFilter;
        this.imageButtonVehicleList = imageButtonVehicleList;
        this.imageViewVendor = imageViewVendor;
        this.linearLayoutFilter = linearLayoutFilter;
        this.mapView = mapView;
        this.materialCardViewDetail = materialCardViewDetail;
        this.materialCardViewMarker = materialCardViewMarker;
        this.recyclerViewFilters = recyclerViewFilters;
        this.textViewMarkerPrice = textViewMarkerPrice;
        this.textViewMarkerTitle = textViewMarkerTitle;
        this.textViewOfferCount = textViewOfferCount;
        this.textViewPrice = textViewPrice;
        this.textViewRating = textViewRating;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
