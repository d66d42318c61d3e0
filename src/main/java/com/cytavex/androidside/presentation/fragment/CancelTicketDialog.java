/*
 * Shows the result of a ticket cancellation attempt in a dialog, taking its text and button
 * visibility from a CancelTicketException that is passed in through setThrowable before the dialog
 * is created. onCreate reads the exception's response model. A "Success" status shows the payload
 * message, and any other status shows the user message. Two payload flags decide whether the close
 * and live-chat buttons appear. The three negative views only dismiss, while the action button
 * notifies the registered CancelListener and then dismisses. CancelTicketDialog_ViewBinding fills
 * the View fields, so binding must have happened before onCreate reads them.
 */
package com.cytavex.androidside.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.CancelTicketException;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;

import java.util.List;

public class CancelTicketDialog extends BaseDialog {

    /**
     * Message area, filled from the response model in onCreate.
     */
    @BindView(R.id.alert_dialog_alert_message_textView)
    public CytavexTextView textView;

    /**
     * Action button that onClickPositive is wired to; the payload's showLiveChatButton flag
     * decides whether it is visible.
     */
    @BindView(R.id.alert_dialog_alert_action_button)
    public CytavexButton liveBtn;

    @BindView(R.id.alert_dialog_alert_basic_secondary_button)
    public CytavexButton cancelBtn;

    /**
     * Gets the layout identifier.
     *
     * @return the layout identifier
     */
    @Override
    public int getLayoutId() {
        return R.layout.cancel_ticket_dialog;
    }

    public void setCancelledTickets(List<BusTicket> cancelledTickets) {
        this.cancelledTickets = cancelledTickets;
    }

    public List<BusTicket> cancelledTickets;

    public interface CancelListener {
        void onCancelled(BusTicket cancelledTicket);
    }

    public CancelListener cancelListener;

    public CytavexSession session;

    public CancelTicketDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other throwable, including null, leaves the layout's default text and button
        // visibility untouched.
        if (throwable instanceof CancelTicketException) {
            CytavexResponseModel responseModel = ((CancelTicketException) throwable).responseModel;
            // The payload is cast to CancelBusTicketResponseData before the status check because
            // the two button flags below come from it in both branches.
            CancelBusTicketResponseData data = (CancelBusTicketResponseData) responseModel.data;
            // The comparison is exact and case-sensitive, so a status of "success" takes the
            // userMessage branch.
            if (responseModel.status.equals("Success")) {
                textView.setText(data.message);
            } else {
                textView.setText(responseModel.userMessage);
            }
            if (data.showCloseButton) {
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                cancelBtn.setVisibility(View.GONE);
            }
            if (data.showLiveChatButton) {
                liveBtn.setVisibility(View.VISIBLE);
            } else {
                liveBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses the dialog from any of the negative actions.
     */
    @OnClick({R.id.alert_dialog_alert_basic_primary_button, R.id.alert_dialog_close_imageView, R.id.alert_dialog_alert_basic_secondary_button})
    public void onClickNegative() {
        dismiss();
    }

    /**
     * Notifies the listener and dismisses the dialog.
     */
    @OnClick(R.id.alert_dialog_alert_action_button)
    public void onClickPositive() {
        if (cancelListener != null) {
            // The listener always receives null rather than a ticket, so it cannot use the
            // argument to tell which ticket was cancelled.
            cancelListener.onCancelled(null);
        }
        dismiss();
    }

    /**
     * Set through setThrowable and read only once, in onCreate, so it must be assigned before the
     * dialog is created.
     */
    public Throwable throwable;

    public void setThrowable(Throwable ex) {
        throwable = ex;
    }

    public void setCancelListener(CancelListener listener) {
        cancelListener = listener;
    }

}
