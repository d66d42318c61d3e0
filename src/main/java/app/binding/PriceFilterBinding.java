/*
 * Holds a MaterialCardView root, a title TextView and a CytavexRecyclerView, all supplied through
 * the constructor. There is no inflate or bind here, so the code that creates the binding must
 * find the views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class PriceFilterBinding implements ViewBinding {
    public final TextView priceDynamicFilterTitle;
    public final CytavexRecyclerView recyclerViewHotelPriceFilterOptions;
    private final MaterialCardView rootView;

    /**
     * Typed accessor; getRoot returns the same card as a View.
     */
    public final MaterialCardView getRootView() {
        return this.rootView;
    }

    public PriceFilterBinding(MaterialCardView rootView, TextView priceDynamicFilterTitle, CytavexRecyclerView recyclerViewHotelPriceFilterOptions) {
        this.rootView = rootView;
        this.priceDynamicFilterTitle = priceDynamicFilterTitle;
        this.recyclerViewHotelPriceFilterOptions = recyclerViewHotelPriceFilterOptions;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
