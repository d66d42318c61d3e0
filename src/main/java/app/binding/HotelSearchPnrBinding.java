/*
 * Holds one text view and its ConstraintLayout root, both supplied to the constructor; nothing
 * here inflates a layout or looks views up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelSearchPnrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CytavexTextView hotelSearchWithPnrTextview;

    public HotelSearchPnrBinding(@NonNull ConstraintLayout rootView,
            @NonNull CytavexTextView hotelSearchWithPnrTextview) {
        this.rootView = rootView;
        this.hotelSearchWithPnrTextview = hotelSearchWithPnrTextview;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
