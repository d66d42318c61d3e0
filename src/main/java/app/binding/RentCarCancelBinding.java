/*
 * Holds the views of the car reservation cancel dialog, which has a reason step and an approval
 * step. The two step containers can be reached twice: as mainLayout and mainLayout2, and as
 * rootReason and rootApprove. Each pair points at the same object, so showing or hiding through
 * either name acts on one view. The binding only stores what its constructor receives and looks up
 * nothing itself.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of the car reservation cancel dialog (the views its fragment looks up). */
public final class RentCarCancelBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CytavexButton buttonApproveCancel;
    public final CytavexButton buttonApproveContinue;
    public final CytavexButton buttonCancel;
    public final CytavexButton buttonContinue;
    public final MaterialCardView cardViewReason;
    public final CytavexImageView imageViewClose;
    public final LinearLayout mainLayout;
    public final ConstraintLayout mainLayout2;
    /** The reason step (mainLayout) and the approval step (mainLayout2), under the names DispatchingClickListener kind 11 uses. */
    public final LinearLayout rootReason;
    public final ConstraintLayout rootApprove;
    public final CytavexTextView textViewCancellationApprove;
    public final CytavexTextView textViewCancellationQuestion;
    public final CytavexTextView textViewLocation;
    public final CytavexTextView textViewReason;
    public final CytavexTextView textViewReservation;
    public final View textViewSeparator;

    /**
     * The fifteen views are taken positionally and many share a type, so the caller must pass them
     * in exactly this order; swapping buttonCancel and buttonContinue, for example, would compile
     * and wire the wrong button.
     */
    public RentCarCancelBinding(ConstraintLayout rootView, CytavexButton buttonApproveCancel, CytavexButton buttonApproveContinue, CytavexButton buttonCancel, CytavexButton buttonContinue, MaterialCardView cardViewReason, CytavexImageView imageViewClose, LinearLayout mainLayout, ConstraintLayout mainLayout2, CytavexTextView textViewCancellationApprove, CytavexTextView textViewCancellationQuestion, CytavexTextView textViewLocation, CytavexTextView textViewReason, CytavexTextView textViewReservation, View textViewSeparator) {
        this.rootView = rootView;
        this.buttonApproveCancel = buttonApproveCancel;
        this.buttonApproveContinue = buttonApproveContinue;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.cardViewReason = cardViewReason;
        this.imageViewClose = imageViewClose;
        this.mainLayout = mainLayout;
        this.mainLayout2 = mainLayout2;
        // The aliases copy the same references, so rootReason == mainLayout and rootApprove ==
        // mainLayout2 always hold after construction.
        this.rootReason = mainLayout;
        this.rootApprove = mainLayout2;
        this.textViewCancellationApprove = textViewCancellationApprove;
        this.textViewCancellationQuestion = textViewCancellationQuestion;
        this.textViewLocation = textViewLocation;
        this.textViewReason = textViewReason;
        this.textViewReservation = textViewReservation;
        this.textViewSeparator = textViewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout so callers get the dialog root without a cast.
        return rootView;
    }
}
