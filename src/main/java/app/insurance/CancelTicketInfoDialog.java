/*
 * Shows an information dialog with a journey title and a redirection description, built on
 * BaseBindingDialog. newInstance stores the two labels and the open-ticket flag. createBinding
 * inflates the layout and checks that each required child view exists. onCreate then fills in the
 * text and wires both close controls to dismiss. For an open ticket the title is hidden and only
 * the description is shown.
 */
package app.insurance;

import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.AlertDialogBinding3;

public final class CancelTicketInfoDialog extends BaseBindingDialog {
    /**
     * Boxed flag that onCreate unboxes, so it must be non-null by the time the dialog is created.
     */
    private Boolean isOpenTicket;
    private String journeyInformationLabel;
    private String redirectionDescriptionLabel;

    /**
     * Fixes the theme and fills every field onCreate reads. Creating the dialog through the public
     * constructor instead leaves these fields null.
     */
    public static CancelTicketInfoDialog newInstance(Context context, String journeyInformationLabel, String redirectionDescriptionLabel, Boolean isOpenTicket) {
        CancelTicketInfoDialog cancelTicketInfoDialog = new CancelTicketInfoDialog(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        cancelTicketInfoDialog.journeyInformationLabel = journeyInformationLabel;
        cancelTicketInfoDialog.redirectionDescriptionLabel = redirectionDescriptionLabel;
        cancelTicketInfoDialog.isOpenTicket = isOpenTicket;
        return cancelTicketInfoDialog;
    }

    @Override // app.dialog.BaseBindingDialog
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent; the root is later cast to FrameLayout when the binding is
        // built.
        View inflate = layoutInflater.inflate(R.layout.cancel_ticket_info_dialog, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly that view. For example, if the close image view is absent,
        // i holds alert_dialog_close_image_view when the chain stops.
        int i = R.id.alert_dialog_alert_type_background;
        View childView = ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_type_background);
        // The lookups run in a fixed order, and a binding is returned only when all seven child
        // views are found.
        if (childView != null) {
            i = R.id.alert_dialog_alert_type_image_view;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_type_image_view);
            if (cytavexImageView != null) {
                i = R.id.alert_dialog_close_image_view;
                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_close_image_view);
                if (cytavexImageView2 != null) {
                    i = R.id.alert_dialog_root_constraint_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alert_dialog_root_constraint_layout);
                    if (constraintLayout != null) {
                        i = R.id.cancel_ticket_description_label;
                        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.cancel_ticket_description_label);
                        if (cytavexTextView != null) {
                            i = R.id.cancel_ticket_title_label;
                            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.cancel_ticket_title_label);
                            if (cytavexTextView2 != null) {
                                i = R.id.dialog_close_button;
                                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.dialog_close_button);
                                if (cytavexButton != null) {
                                    // The background view comes first and the inflated root
                                    // second; this order must match the AlertDialogBinding3
                                    // constructor.
                                    return new AlertDialogBinding3(childView, (FrameLayout) inflate, constraintLayout, cytavexButton, cytavexImageView, cytavexImageView2, cytavexTextView, cytavexTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the recorded id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Localizes the close button's label, fills in the labels, and gives both the close button (id
     * 0) and the close icon (id 1) a DismissClickListener.
     */
    @Override // app.dialog.BaseBindingDialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AlertDialogBinding3) this.binding).dialogCloseButton.setText(FlightTextUtils.getLocalizedHtml("close"));
        // For open tickets the title is removed with GONE; both branches put the redirection label
        // in the description.
        if (this.isOpenTicket.booleanValue()) {
            ((AlertDialogBinding3) this.binding).cancelTicketTitleLabel.setVisibility(View.GONE);
            ((AlertDialogBinding3) this.binding).cancelTicketDescriptionLabel.setText(this.redirectionDescriptionLabel);
        } else {
            ((AlertDialogBinding3) this.binding).cancelTicketTitleLabel.setText(this.journeyInformationLabel);
            ((AlertDialogBinding3) this.binding).cancelTicketDescriptionLabel.setText(this.redirectionDescriptionLabel);
        }
        ((AlertDialogBinding3) this.binding).dialogCloseButton.setOnClickListener(new DismissClickListener(this, 0));
        ((AlertDialogBinding3) this.binding).alertDialogCloseImageView.setOnClickListener(new DismissClickListener(this, 1));
    }

    /**
     * Takes an explicit theme id; newInstance passes the bus cancellation guarantee dialog theme.
     */
    public CancelTicketInfoDialog(Context context, int i) {
        super(context, i);
    }
}
