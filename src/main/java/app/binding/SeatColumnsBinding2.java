/*
 * Holds the views of one row of five seat columns: a ConstraintLayout root plus, for each column
 * from first to fifth, an image view for the selected state and a text view. The constructor only
 * stores the eleven references it is given. Both getters return that same root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Nothing here finds or inflates views, so whoever calls the constructor must supply every
 * reference.
 */
public final class SeatColumnsBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields come in pairs per column. The image view and text view of a pair are independent
     * references, and nothing in this class links them or keeps them in step.
     */
    @NonNull
    public final CytavexImageView itemSeatFifthColumnSelectedImageView;

    @NonNull
    public final CytavexTextView itemSeatFifthColumnTextView;

    @NonNull
    public final CytavexImageView itemSeatFirstColumnSelectedImageView;

    @NonNull
    public final CytavexTextView itemSeatFirstColumnTextView;

    @NonNull
    public final CytavexImageView itemSeatFourthColumnSelectedImageView;

    @NonNull
    public final CytavexTextView itemSeatFourthColumnTextView;

    @NonNull
    public final CytavexImageView itemSeatSecondColumnSelectedImageView;

    @NonNull
    public final CytavexTextView itemSeatSecondColumnTextView;

    @NonNull
    public final CytavexImageView itemSeatThirdColumnSelectedImageView;

    @NonNull
    public final CytavexTextView itemSeatThirdColumnTextView;

    public SeatColumnsBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CytavexImageView itemSeatFifthColumnSelectedImageView,
            @NonNull CytavexTextView itemSeatFifthColumnTextView,
            @NonNull CytavexImageView itemSeatFirstColumnSelectedImageView,
            @NonNull CytavexTextView itemSeatFirstColumnTextView,
            @NonNull CytavexImageView itemSeatFourthColumnSelectedImageView,
            @NonNull CytavexTextView itemSeatFourthColumnTextView,
            @NonNull CytavexImageView itemSeatSecondColumnSelectedImageView,
            @NonNull CytavexTextView itemSeatSecondColumnTextView,
            @NonNull CytavexImageView itemSeatThirdColumnSelectedImageView,
            @NonNull CytavexTextView itemSeatThirdColumnTextView) {
        this.rootView = rootView;
        this.itemSeatFifthColumnSelectedImageView = itemSeatFifthColumnSelectedImageView;
        this.itemSeatFifthColumnTextView = itemSeatFifthColumnTextView;
        this.itemSeatFirstColumnSelectedImageView = itemSeatFirstColumnSelectedImageView;
        this.itemSeatFirstColumnTextView = itemSeatFirstColumnTextView;
        this.itemSeatFourthColumnSelectedImageView = itemSeatFourthColumnSelectedImageView;
        this.itemSeatFourthColumnTextView = itemSeatFourthColumnTextView;
        this.itemSeatSecondColumnSelectedImageView = itemSeatSecondColumnSelectedImageView;
        this.itemSeatSecondColumnTextView = itemSeatSecondColumnTextView;
        this.itemSeatThirdColumnSelectedImageView = itemSeatThirdColumnSelectedImageView;
        this.itemSeatThirdColumnTextView = itemSeatThirdColumnTextView;
    }

    /**
     * Returns the same object as getRoot(), typed as ConstraintLayout so callers can use
     * layout-specific methods without a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Meets the ViewBinding contract. The narrower ConstraintLayout return type still satisfies
     * the View the interface declares.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
