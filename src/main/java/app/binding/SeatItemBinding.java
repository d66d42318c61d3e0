/*
 * Holds final references to a layout with two column pairs, each an image view and a text view,
 * stored from the constructor without checks. getRoot narrows its return type to ConstraintLayout,
 * which Java allows for an override. As a result, getRoot and getRootView return the same root
 * with the same type.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SeatItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CytavexImageView itemSeatFirstColumnSelectedImageView;
    public final CytavexTextView itemSeatFirstColumnTextView;
    public final CytavexImageView itemSeatSecondColumnSelectedImageView;
    public final CytavexTextView itemSeatSecondColumnTextView;

    /**
     * Parameters alternate image and text per column, first column then second. Passing the second
     * column's pair first compiles and swaps the columns.
     */
    public SeatItemBinding(ConstraintLayout rootView, CytavexImageView itemSeatFirstColumnSelectedImageView,
            CytavexTextView itemSeatFirstColumnTextView, CytavexImageView itemSeatSecondColumnSelectedImageView,
            CytavexTextView itemSeatSecondColumnTextView) {
        this.rootView = rootView;
        this.itemSeatFirstColumnSelectedImageView = itemSeatFirstColumnSelectedImageView;
        this.itemSeatFirstColumnTextView = itemSeatFirstColumnTextView;
        this.itemSeatSecondColumnSelectedImageView = itemSeatSecondColumnSelectedImageView;
        this.itemSeatSecondColumnTextView = itemSeatSecondColumnTextView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
