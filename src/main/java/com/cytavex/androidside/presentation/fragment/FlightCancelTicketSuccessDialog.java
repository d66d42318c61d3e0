/*
 * Shows a confirmation dialog after a flight ticket is cancelled, with a title and a description
 * that the caller supplies through two public string fields. Those fields must be assigned before
 * onCreate, which copies them into the bound text views. The close button and the close icon both
 * dismiss the dialog.
 */
package com.cytavex.androidside.presentation.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;

public class FlightCancelTicketSuccessDialog extends BaseDialog {
    @BindView(R.id.cancel_ticket_title_label)
    public CytavexTextView title;

    @BindView(R.id.cancel_ticket_description_label)
    public CytavexTextView description;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_success_cancel_flight_ticket;
    }

    public FlightCancelTicketSuccessDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    /**
     * Read only once, in onCreate, so assigning either field later does not change what is shown.
     */
    public String journeyInformationLabel;
    public String redirectionDescriptionLabel;

    @OnClick({R.id.dialog_close_button, R.id.alert_dialog_close_imageView})
    public void onClickClose() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText(journeyInformationLabel);
        description.setText(redirectionDescriptionLabel);
    }
}
