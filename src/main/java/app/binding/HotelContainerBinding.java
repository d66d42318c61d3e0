/*
 * Pairs a ConstraintLayout root with one FrameLayout field, storing both as given; getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HotelContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout hotelContainer;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two parameters have different types, so a swapped call does not compile.
     */
    public HotelContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout hotelContainer) {
        this.rootView = rootView;
        this.hotelContainer = hotelContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
