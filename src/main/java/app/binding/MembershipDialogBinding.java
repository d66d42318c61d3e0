/*
 * Holds the views of the membership dialog under a FrameLayout root: a background view, two
 * images, a message text, confirm and decline buttons, and an inner ConstraintLayout. It only
 * stores what its constructor is given and returns the root. It does no lookup or null check of
 * its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MembershipDialogBinding implements ViewBinding {
    public final View alertDialogAlertTypeBackground;

    public final CytavexImageView alertDialogCloseImageView;

    public final CytavexImageView cancelMembershipAlertImageView;

    public final CytavexTextView cancelMembershipAlertMessageTextView;

    public final CytavexButton membershipConfirmButton;

    public final CytavexButton membershipDeclineButton;

    /**
     * Distinct from rootView, which is a FrameLayout. Code that needs this ConstraintLayout must
     * use the field, since getRoot returns the FrameLayout.
     */
    public final ConstraintLayout membershipDialogRootConstraintLayout;

    private final FrameLayout rootView;

    public MembershipDialogBinding(FrameLayout rootView, View alertDialogAlertTypeBackground,
            CytavexImageView alertDialogCloseImageView, CytavexImageView cancelMembershipAlertImageView,
            CytavexTextView cancelMembershipAlertMessageTextView, CytavexButton membershipConfirmButton,
            CytavexButton membershipDeclineButton, ConstraintLayout membershipDialogRootConstraintLayout) {
        this.rootView = rootView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.cancelMembershipAlertImageView = cancelMembershipAlertImageView;
        this.cancelMembershipAlertMessageTextView = cancelMembershipAlertMessageTextView;
        this.membershipConfirmButton = membershipConfirmButton;
        this.membershipDeclineButton = membershipDeclineButton;
        this.membershipDialogRootConstraintLayout = membershipDialogRootConstraintLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
