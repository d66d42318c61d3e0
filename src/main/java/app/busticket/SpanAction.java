/*
 * Clickable text span whose kind decides the type of target and what a tap does. Kinds 0, 1 and 2
 * expect an OpenTicketDialog, a BusTicketOpenedDialog or a CancelTicketDialog. A tap on them opens
 * AboutUsStaticActivity with the opened-ticket help URL and a localized title from the dialog's
 * activity, then dismisses the dialog. Any other kind expects a SavedPassengerDetailActivity and
 * shows a web view of a localized URL. All kinds draw the text without underline in the
 * color_owner color.
 */
package app.busticket;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.tordelin.activity.SavedPassengerDetailActivity;

import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import support.HelpLinks;

public final class SpanAction extends ClickableSpan {
    /**
     * Selects the target type in both onClick and updateDrawState; a target that does not match
     * its kind throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SpanAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind) {
            default:
                SavedPassengerDetailActivity activity = (SavedPassengerDetailActivity) target;
                // The URL comes from a localization key, so it can change with the language.
                String url = FlightTextUtils.getLocalizedHtml("payment_sms_and_mail_permission_detail_text");
                final int DEFAULT_INDEX = SavedPassengerDetailActivity.DEFAULT_INDEX;
                activity.showWebView(url, false);
                break;
            case 0:
                OpenTicketDialog dialog = (OpenTicketDialog) target;
                // The activity comes from the dialog's static accessor; for BusTicketOpenedDialog
                // that is the one passed to bind.
                Intent intent = new Intent(OpenTicketDialog.getActivity(dialog), AboutUsStaticActivity.class);
                intent.putExtra(IntentKeys.WEB_VIEW_URL, HelpLinks.VOUCHER_OPENED_TICKET_DETAIL_URL);
                intent.putExtra(IntentKeys.WEB_VIEW_TITLE, FlightTextUtils.getLocalizedHtml("account_help_label"));

                OpenTicketDialog.getActivity(dialog).startActivity(intent);
                // The help screen is started before the dismissal, and the activity reference is
                // read before it as well.
                dialog.dismiss();
                break;
            case 1:
                BusTicketOpenedDialog dialogView = (BusTicketOpenedDialog) target;
                Intent intentBusTicketOpenedDialog = new Intent(BusTicketOpenedDialog.getActivity(dialogView), AboutUsStaticActivity.class);
                intentBusTicketOpenedDialog.putExtra(IntentKeys.WEB_VIEW_URL, HelpLinks.VOUCHER_OPENED_TICKET_DETAIL_URL);
                intentBusTicketOpenedDialog.putExtra(IntentKeys.WEB_VIEW_TITLE, FlightTextUtils.getLocalizedHtml("account_help_label"));

                BusTicketOpenedDialog.getActivity(dialogView).startActivity(intentBusTicketOpenedDialog);
                dialogView.dismiss();
                break;

            case 2:
                CancelTicketDialog popup = (CancelTicketDialog) target;
                Intent intentCancelTickets = new Intent(CancelTicketDialog.getActivity(popup), AboutUsStaticActivity.class);
                intentCancelTickets.putExtra(IntentKeys.WEB_VIEW_URL, HelpLinks.VOUCHER_OPENED_TICKET_DETAIL_URL);
                intentCancelTickets.putExtra(IntentKeys.WEB_VIEW_TITLE, FlightTextUtils.getLocalizedHtml("account_help_label"));

                CancelTicketDialog.getActivity(popup).startActivity(intentCancelTickets);
                popup.dismiss();
                break;
        }


    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // super sets the link color and turns underline on; each branch then turns underline off
        // and replaces the color.
        switch (kind) {
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // The activity kind resolves the color through its application context, the dialog
                // kinds through the dialog context.
                ds.setColor(androidx.core.content.ContextCompat.getColor(((SavedPassengerDetailActivity) target)
                        .getApplicationContext(), R.color.color_owner));
                break;
            case 0:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(androidx.core.content.ContextCompat.getColor(((OpenTicketDialog) target)
                        .getContext(), R.color.color_owner));
                break;
            case 1:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(androidx.core.content.ContextCompat.getColor(((BusTicketOpenedDialog) target)
                        .getContext(), R.color.color_owner));
                break;
            case 2:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(androidx.core.content.ContextCompat.getColor(((CancelTicketDialog) target)
                        .getContext(), R.color.color_owner));
                break;
        }

    }
}
