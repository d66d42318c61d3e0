/*
 * Holds direct references to the views of the alert dialog layout so callers can set text, images
 * and click handlers without repeated lookups. The static inflate method builds the layout, looks
 * up nine required views one at a time, and passes them with the FrameLayout root to the
 * constructor. The first view it cannot find stops the build with a NullPointerException naming
 * that view's id. Fields are final, so getRoot hands back the same root every time.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AlertDialogAlertBinding implements ViewBinding {
    public final CytavexButton alertDialogAlertActionButton;
    public final CytavexButton alertDialogAlertBasicPrimaryButton;
    public final CytavexButton alertDialogAlertBasicSecondaryButton;
    public final CytavexTextView alertDialogAlertMessageTextView;
    public final CytavexTextView alertDialogAlertTitleTextView;
    public final View alertDialogAlertTypeBackground;
    public final CytavexImageView alertDialogAlertTypeImageView;
    public final CytavexImageView alertDialogCloseImageView;
    public final ConstraintLayout alertDialogRootConstraintLayout;
    /**
     * Private so that callers reach the root only through getRoot, which is what the ViewBinding
     * contract asks for.
     */
    private final FrameLayout rootView;

    /**
     * Stores the given views as they are, with no null or type checks. Only inflate verifies the
     * views, so code calling this constructor directly must supply every one itself.
     */
    public AlertDialogAlertBinding(FrameLayout rootView, CytavexButton alertDialogAlertActionButton, CytavexButton alertDialogAlertBasicPrimaryButton, CytavexButton alertDialogAlertBasicSecondaryButton, CytavexTextView alertDialogAlertMessageTextView, CytavexTextView alertDialogAlertTitleTextView, View alertDialogAlertTypeBackground, CytavexImageView alertDialogAlertTypeImageView, CytavexImageView alertDialogCloseImageView, ConstraintLayout alertDialogRootConstraintLayout) {
        this.rootView = rootView;
        this.alertDialogAlertActionButton = alertDialogAlertActionButton;
        this.alertDialogAlertBasicPrimaryButton = alertDialogAlertBasicPrimaryButton;
        this.alertDialogAlertBasicSecondaryButton = alertDialogAlertBasicSecondaryButton;
        this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
        this.alertDialogAlertTitleTextView = alertDialogAlertTitleTextView;
        this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
        this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
        this.alertDialogCloseImageView = alertDialogCloseImageView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
    }

    /**
     * The returned root has no parent, so the code that shows it decides where it is attached.
     * Because there is no parent, layout attributes on the XML root are not turned into layout
     * parameters.
     */
    public static AlertDialogAlertBinding inflate(LayoutInflater layoutInflater) {
        // alert dialog layout, inflated without a parent
        View view = layoutInflater.inflate(R.layout.alert_dialog_alert, null, false);
        // id always holds the id about to be checked, so when a lookup fails the exception below
        // names exactly that view. It is reassigned before each lookup, in the same order as the
        // nested checks.
        int id = R.id.alertDialogAlertActionButton;
        // findChildViewById searches beneath the inflated root. A view of the wrong class passes
        // the lookup but fails on this cast with ClassCastException, not the missing-view
        // exception.
        CytavexButton actionButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.alertDialogAlertActionButton);
        if (actionButton != null) {
            id = R.id.alertDialogAlertBasicPrimaryButton;
            CytavexButton primaryButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.alertDialogAlertBasicPrimaryButton);
            if (primaryButton != null) {
                id = R.id.alertDialogAlertBasicSecondaryButton;
                CytavexButton secondaryButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.alertDialogAlertBasicSecondaryButton);
                if (secondaryButton != null) {
                    id = R.id.alertDialogAlertMessageTextView;
                    CytavexTextView messageTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.alertDialogAlertMessageTextView);
                    if (messageTextView != null) {
                        id = R.id.alertDialogAlertTitleTextView;
                        CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.alertDialogAlertTitleTextView);
                        if (titleTextView != null) {
                            id = R.id.alertDialogAlertTypeBackground;
                            View typeBackground = ViewBindings.findChildViewById(view, R.id.alertDialogAlertTypeBackground);
                            if (typeBackground != null) {
                                id = R.id.alertDialogAlertTypeImageView;
                                CytavexImageView typeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.alertDialogAlertTypeImageView);
                                if (typeImageView != null) {
                                    id = R.id.alertDialogCloseImageView;
                                    CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.alertDialogCloseImageView);
                                    if (closeImageView != null) {
                                        id = R.id.alertDialogRootConstraintLayout;
                                        ConstraintLayout rootConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.alertDialogRootConstraintLayout);
                                        if (rootConstraintLayout != null) {
                                            // The root cast requires the layout's top element to
                                            // be a FrameLayout; otherwise ClassCastException is
                                            // thrown after all nine lookups have succeeded.
                                            return new AlertDialogAlertBinding((FrameLayout) view, actionButton, primaryButton, secondaryButton, messageTextView, titleTextView, typeBackground, typeImageView, closeImageView, rootConstraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the action and primary buttons
        // exist but the secondary button is missing, id is alertDialogAlertBasicSecondaryButton
        // and the message ends with that entry's full resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Returns the same FrameLayout instance on every call.
        return this.rootView;
    }
}
