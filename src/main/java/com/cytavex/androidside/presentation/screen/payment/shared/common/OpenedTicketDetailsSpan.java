package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import support.HelpLinks;

/**
 * The link in the ticket cancel dialog's opened-ticket label: opens the opened-ticket help page,
 * titled with the help label, then dismisses the dialog. The dialog's activity must be set (setData).
 */
public final class OpenedTicketDetailsSpan extends ClickableSpan {
    private final BusTicketVoucherCancelDialog dialog;

    public OpenedTicketDetailsSpan(BusTicketVoucherCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(dialog.activity, AboutUsStaticActivity.class);
        intent.putExtra(IntentKeys.WEB_VIEW_URL, HelpLinks.VOUCHER_OPENED_TICKET_DETAIL_URL);
        intent.putExtra(IntentKeys.WEB_VIEW_TITLE, FlightTextUtils.getLocalizedHtml("account_help_label"));
        dialog.activity.startActivity(intent);
        dialog.dismiss();
    }
}
