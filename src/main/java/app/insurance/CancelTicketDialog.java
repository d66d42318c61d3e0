/*
 * Shows an alert about a failed ticket cancellation, built on BaseBindingDialog with the
 * AlertDialogAlertBinding layout. Callers set the throwable before the dialog is created, because
 * onCreate reads it to choose the message and which buttons are visible. The close icon and the
 * primary and secondary buttons share one listener that only dismisses. The action button gets a
 * listener that calls the CancelConfirmListener and then dismisses.
 */
package app.insurance;

import app.dialog.BaseBindingDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.CancelTicketException;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;

import java.util.List;

import app.binding.AlertDialogAlertBinding;

import app.currency2.FlightTextUtils;

public final class CancelTicketDialog extends BaseBindingDialog {
    private List<BusTicket> cancelledTickets;
    /**
     * The action button's click listener reads this before dismissing; when it is null, the click
     * only closes the dialog.
     */
    public CancelConfirmListener listener;
    /**
     * Dismiss-only listener (action id 1), created once in the constructor so onCreate can attach
     * the same instance to three views.
     */
    private final View.OnClickListener onClickNegative;
    private CytavexSession session;
    /**
     * Set by setThrowable. Only a CancelTicketException changes the content; any other value, or
     * null, leaves the default localized texts.
     */
    private Throwable throwable;

    public CancelTicketDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        this.onClickNegative = new CancelDialogClickListener(this, 1);
    }

    /**
     * onCreate casts this.binding back to AlertDialogAlertBinding, so this method must keep
     * returning that type.
     */
    @Override // app.dialog.BaseBindingDialog
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        return AlertDialogAlertBinding.inflate(layoutInflater);
    }

    public final void setCancelledTickets(List list) {
        this.cancelledTickets = list;
    }

    /**
     * Only onCreate reads this value, so it must be set before the dialog is first created to have
     * any effect.
     */
    public final void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override // app.dialog.BaseBindingDialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_error"));
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("confirm"));
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertActionButton.setText(FlightTextUtils.getLocalizedHtml("home_bottom_nav_live_support"));
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicSecondaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));
        // The defaults above give a generic cancel-error message and localized labels for all four
        // buttons, so the dialog still reads correctly when no CancelTicketException is present.
        if (this.throwable instanceof CancelTicketException) {
            // The response data supplies the success message and the two flags that set the
            // visibility of the secondary and action buttons.
            CancelBusTicketResponseData cancelBusTicketResponseData = (CancelBusTicketResponseData) ((CancelTicketException) this.throwable).responseModel.data;
            // The comparison is an exact, case-sensitive match on "Success": a match shows the
            // data's message, and any other status shows the response's userMessage. status must
            // be non-null, because equals is called on it.
            if (((CancelTicketException) this.throwable).responseModel.status.equals("Success")) {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertMessageTextView.setText(cancelBusTicketResponseData.message);
            } else {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertMessageTextView.setText(((CancelTicketException) this.throwable).responseModel.userMessage);
            }
            // GONE, not INVISIBLE, so a hidden button takes up no layout space.
            if (cancelBusTicketResponseData.showCloseButton) {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicSecondaryButton.setVisibility(View.VISIBLE);
            } else {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicSecondaryButton.setVisibility(View.GONE);
            }
            // The action button is the only view wired to the confirm path (id 0), so hiding it
            // removes that path from the dialog.
            if (cancelBusTicketResponseData.showLiveChatButton) {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertActionButton.setVisibility(View.VISIBLE);
            } else {
                ((AlertDialogAlertBinding) this.binding).alertDialogAlertActionButton.setVisibility(View.GONE);
            }
        }
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicPrimaryButton.setOnClickListener(this.onClickNegative);
        ((AlertDialogAlertBinding) this.binding).alertDialogCloseImageView.setOnClickListener(this.onClickNegative);
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertBasicSecondaryButton.setOnClickListener(this.onClickNegative);
        ((AlertDialogAlertBinding) this.binding).alertDialogAlertActionButton.setOnClickListener(new CancelDialogClickListener(this, 0));
    }
}
