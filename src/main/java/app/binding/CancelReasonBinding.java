/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: two groups of
 * buttons, a card, a close image, several text views and a plain top view. The constructor is the
 * only way to build it and stores each view unchecked. A null argument therefore surfaces later,
 * as a NullPointerException at the first use of that field. getRoot exposes the outer
 * ConstraintLayout as a plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CancelReasonBinding implements ViewBinding {

    /**
     * Shares its type with rootReason; the two are distinct fields, and the constructor does not
     * check whether the same object was passed for both.
     */
    private final ConstraintLayout rootView;

    public final CytavexButton buttonApproveCancel;

    public final CytavexButton buttonApproveContinue;

    public final CytavexButton buttonCancel;

    public final CytavexButton buttonContinue;

    public final MaterialCardView cardViewReason;

    public final CytavexImageView imageViewClose;

    public final LinearLayout rootApprove;

    public final ConstraintLayout rootReason;

    public final CytavexTextView textViewCancellationApprove;

    public final CytavexTextView textViewCancellationInfo;

    public final CytavexTextView textViewLocation;

    public final CytavexTextView textViewReason;

    public final CytavexTextView textViewReservation;

    /**
     * Typed as plain View, so only base View operations such as visibility or background apply to
     * it.
     */
    public final View viewTop;

    /**
     * Four CytavexButton arguments come in a row, and five CytavexTextView arguments likewise.
     * Argument position is the only thing matching each of them to its field, so reordering
     * compiles silently.
     */
    public CancelReasonBinding(ConstraintLayout rootView, CytavexButton buttonApproveCancel,
            CytavexButton buttonApproveContinue, CytavexButton buttonCancel,
            CytavexButton buttonContinue, MaterialCardView cardViewReason,
            CytavexImageView imageViewClose, LinearLayout rootApprove, ConstraintLayout rootReason,
            CytavexTextView textViewCancellationApprove, CytavexTextView textViewCancellationInfo,
            CytavexTextView textViewLocation, CytavexTextView textViewReason,
            CytavexTextView textViewReservation, View viewTop) {
        this.rootView = rootView;
        this.buttonApproveCancel = buttonApproveCancel;
        this.buttonApproveContinue = buttonApproveContinue;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.cardViewReason = cardViewReason;
        this.imageViewClose = imageViewClose;
        this.rootApprove = rootApprove;
        this.rootReason = rootReason;
        this.textViewCancellationApprove = textViewCancellationApprove;
        this.textViewCancellationInfo = textViewCancellationInfo;
        this.textViewLocation = textViewLocation;
        this.textViewReason = textViewReason;
        this.textViewReservation = textViewReservation;
        this.viewTop = viewTop;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
