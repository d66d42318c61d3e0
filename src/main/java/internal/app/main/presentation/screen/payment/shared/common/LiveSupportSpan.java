package internal.app.main.presentation.screen.payment.shared.common;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketOpenedDialog;

import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import support.HelpLinks;

/**
 * The link in the older opened-ticket dialog's text: opens the opened-ticket help page, titled
 * with the help label, then dismisses the dialog. The dialog's activity must be set (initialize).
 */
public final class LiveSupportSpan extends ClickableSpan {
    private final BusTicketOpenedDialog dialog;

    public LiveSupportSpan(BusTicketOpenedDialog dialog) {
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
