/*
 * Holds a LinearLayout root with two MaterialCardView containers and two text views, all passed in
 * through the constructor without lookup or checks. getRootView and getRoot both return the same
 * root, typed once as LinearLayout and once as View for the ViewBinding interface.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GaldaVikSummaryBinding implements ViewBinding {
    
    public final MaterialCardView galdaVikId;
    
    public final MaterialCardView forecastPricesId;
    
    public final CytavexTextView itemGaldaVikSummaryInfoTextView;
    
    public final CytavexTextView itemPriceSummaryInfoTextView;
    
    private final LinearLayout rootView;
    
    /**
     * The two cards share a type, so swapping the second and third arguments compiles and silently
     * exchanges the cards.
     */
    public GaldaVikSummaryBinding(@NonNull final LinearLayout rootView,
            @NonNull final MaterialCardView galdaVikId,
            @NonNull final MaterialCardView forecastPricesId,
            @NonNull final CytavexTextView itemGaldaVikSummaryInfoTextView,
            @NonNull final CytavexTextView itemPriceSummaryInfoTextView) {
        this.rootView = rootView;
        this.galdaVikId = galdaVikId;
        this.forecastPricesId = forecastPricesId;
        this.itemGaldaVikSummaryInfoTextView = itemGaldaVikSummaryInfoTextView;
        this.itemPriceSummaryInfoTextView = itemPriceSummaryInfoTextView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
