/*
 * Carries the views of the car reservation cancellation success dialog, filled in positionally by
 * whoever builds it; it does no view lookup or inflation of its own.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the car reservation cancellation success dialog (the views its fragment looks up). */
public final class RentCarSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CytavexButton buttonClose;
    public final CytavexImageView imageViewClose;
    public final CytavexTextView textViewInfo;
    public final CytavexTextView textViewLocation;
    public final CytavexTextView textViewReservation;
    public final View textViewSeparator;

    /**
     * Three text views share a type, so passing info, location and reservation in another order
     * would compile but put the text in the wrong places; the caller's argument order must match
     * this signature.
     */
    public RentCarSuccessBinding(ConstraintLayout rootView, CytavexButton buttonClose, CytavexImageView imageViewClose, CytavexTextView textViewInfo, CytavexTextView textViewLocation, CytavexTextView textViewReservation, View textViewSeparator) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageViewClose = imageViewClose;
        this.textViewInfo = textViewInfo;
        this.textViewLocation = textViewLocation;
        this.textViewReservation = textViewReservation;
        this.textViewSeparator = textViewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout so callers get the dialog root without a cast.
        return rootView;
    }
}
