/*
 * Pairs a constraint layout root with a text view and a recycler view passed in through the
 * constructor; it performs no lookup of its own, and getRoot returns the root widened to View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelDetailBinding2 implements ViewBinding {

    /**
     * Private, so it is reachable only through getRoot, which returns it as View.
     */
    private final ConstraintLayout rootView;

    public final CytavexTextView detailFeatureHotelDetail;

    public final CytavexRecyclerView recyclerViewHotelCategory;

    public HotelDetailBinding2(
            ConstraintLayout rootView,
            CytavexTextView detailFeatureHotelDetail,
            CytavexRecyclerView recyclerViewHotelCategory) {
        this.rootView = rootView;
        this.detailFeatureHotelDetail = detailFeatureHotelDetail;
        this.recyclerViewHotelCategory = recyclerViewHotelCategory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
