/*
 * Holds the views of one saved payment card item whose root is a MaterialCardView. These are a
 * bank icon, card name and number texts, a selection area with a MaterialRadioButton, a divider
 * and a remove-card text. The caller passes each view to the constructor and then reads the public
 * fields to show the card and attach handlers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SavedCardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CytavexImageView bankIconImageView;

    @NonNull
    public final View divider;

    @NonNull
    public final CytavexTextView itemCardNameTextView;

    @NonNull
    public final CytavexTextView itemCardNumberTextView;

    /**
     * itemSelectLayout and itemSelectRadioButton are separate views that the binding does not
     * link, so a tap on the layout changes the radio button only if a caller's handler does so.
     */
    @NonNull
    public final ConstraintLayout itemSelectLayout;

    @NonNull
    public final MaterialRadioButton itemSelectRadioButton;

    @NonNull
    public final CytavexTextView removeCardTextView;

    /**
     * Parameters follow field order. The three CytavexTextView arguments are not all adjacent, but
     * swapping any of them still compiles.
     */
    public SavedCardItemBinding(@NonNull MaterialCardView rootView,
            @NonNull CytavexImageView bankIconImageView, @NonNull View divider,
            @NonNull CytavexTextView itemCardNameTextView,
            @NonNull CytavexTextView itemCardNumberTextView,
            @NonNull ConstraintLayout itemSelectLayout,
            @NonNull MaterialRadioButton itemSelectRadioButton,
            @NonNull CytavexTextView removeCardTextView) {
        this.rootView = rootView;
        this.bankIconImageView = bankIconImageView;
        this.divider = divider;
        this.itemCardNameTextView = itemCardNameTextView;
        this.itemCardNumberTextView = itemCardNumberTextView;
        this.itemSelectLayout = itemSelectLayout;
        this.itemSelectRadioButton = itemSelectRadioButton;
        this.removeCardTextView = removeCardTextView;
    }

    /**
     * Returns the same object as getRoot(), typed as MaterialCardView so card-specific members are
     * reachable without a cast.
     */
    @NonNull
    public final MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
