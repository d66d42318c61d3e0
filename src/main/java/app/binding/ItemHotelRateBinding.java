/*
 * Binds the item_hotel_rate layout. inflate builds the tree for the given parent without attaching
 * it, then looks up four child views in a fixed order and wraps them with the root. Any child that
 * is not found stops the chain, and the final throw reports the id held in i. There is no separate
 * bind method, so a binding only comes from a fresh inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemHotelRateBinding implements ViewBinding {
    public final CytavexImageView itemHotelRateBestImageView;
    public final CytavexTextView itemHotelRatePoint;
    public final ProgressBar itemHotelRateProgressBar;
    public final CytavexTextView itemHotelRateTitle;
    private final ConstraintLayout rootView;

    /**
     * Typed accessor for the same root that getRoot returns as a plain View.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public ItemHotelRateBinding(ConstraintLayout rootView, CytavexImageView itemHotelRateBestImageView, CytavexTextView itemHotelRatePoint, ProgressBar itemHotelRateProgressBar, CytavexTextView itemHotelRateTitle) {
        this.rootView = rootView;
        this.itemHotelRateBestImageView = itemHotelRateBestImageView;
        this.itemHotelRatePoint = itemHotelRatePoint;
        this.itemHotelRateProgressBar = itemHotelRateProgressBar;
        this.itemHotelRateTitle = itemHotelRateTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemHotelRateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup only supplies layout params here and may be null; the root is never added to
        // it, so the caller must attach the returned root itself.
        View view = layoutInflater.inflate(R.layout.item_hotel_rate, viewGroup, false);
        // i holds the id of the child being looked up, reported if it is missing
        int i = R.id.item_hotel_rate_best_image_view;
        // ViewBindings.findChildViewById searches only the root's children, not the root itself,
        // so an id placed on the root counts as missing.
        CytavexImageView bestImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.item_hotel_rate_best_image_view);
        if (bestImageView != null) {
            i = R.id.item_hotel_rate_point;
            CytavexTextView pointTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_hotel_rate_point);
            if (pointTextView != null) {
                i = R.id.item_hotel_rate_progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.item_hotel_rate_progress_bar);
                if (progressBar != null) {
                    i = R.id.item_hotel_rate_title;
                    CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_hotel_rate_title);
                    if (titleTextView != null) {
                        // Reached only when all four lookups succeed. The cast throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new ItemHotelRateBinding((ConstraintLayout) view, bestImageView, pointTextView, progressBar, titleTextView);
                    }
                }
            }
        }
        // Example: if item_hotel_rate_progress_bar is absent, i was last set to that id, so the
        // message names it and the title is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
