/*
 * Shows a closable message dialog whose text is rendered from HTML. setMessage stores the message,
 * first bolding one Turkish phrase when a particular sentence appears. It must run before the
 * dialog is first shown, because onCreate renders the message once.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;

public class BusTicketNonRefundableChangeDialog extends BaseDialog {

    public String message;

    public BusTicketNonRefundableChangeDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.alert_dialog_alert_basic_primary_button)
    public CytavexButton closeButton;
    @BindView(R.id.alert_dialog_alert_message_textView)
    public CytavexTextView text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Html.fromHtml turns tags such as the <b> added by setMessage into styled text.
        text.setText(Html.fromHtml(message));

        closeImageView.setOnClickListener(v -> {
            dismiss();
        });
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setMessage(String message) {
        // Only messages containing this Turkish sentence are changed, e.g. "Bu bilet indirim
        // kuponu ..." becomes "Bu bilet <b>indirim kuponu</b> ..."; replaceFirst wraps just the
        // first occurrence, and a null message throws here.
        if (message.contains("Bu bilet indirim kuponu")) {
            message = message.replaceFirst("indirim kuponu", "<b>indirim kuponu</b>");
        }

        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_voucher_nr_button;
    }
}
