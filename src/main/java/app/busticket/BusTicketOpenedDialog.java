/*
 * Shows a dialog of localized guidance lines for an opened bus ticket, closed by either an icon or
 * a button. bind stores the activity and the ticket, and the activity is read back through the
 * static getActivity when the live-support link is tapped, so bind has to run before that tap.
 * onCreate fills each text view from a localization key and wires both dismiss controls. It then
 * rebuilds the live-support label as a spannable in which the localized "live support" words
 * become a SpanAction of kind 1, which opens the help page and dismisses the dialog.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.binding.BusTicketOpenedBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

public final class BusTicketOpenedDialog extends BaseBindingDialog<BusTicketOpenedBinding> {

    private CytavexActivity activity;
    private BusTicket busTicket;

    public BusTicketOpenedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * SpanAction uses this static accessor to reach the activity given to bind; it returns null
     * until bind has run.
     */
    public static CytavexActivity getActivity(BusTicketOpenedDialog dialog) {
        return dialog.activity;
    }

    @Override
    public final BusTicketOpenedBinding createBinding(LayoutInflater inflater) {
        return BusTicketOpenedBinding.inflate(inflater);
    }

    /**
     * Only stores references and redraws nothing, so it may also be called after onCreate: the
     * link reads the activity at tap time.
     */
    public final void bind(CytavexActivity activity, BusTicket busTicket) {
        this.activity = activity;
        this.busTicket = busTicket;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_first_line_label"));
        binding.busTicketOpenedDescTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_second_line_label"));

        binding.busTicketOpenedOptionLabelTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_third_line_label"));

        binding.busTicketOpenedFirstOptionTextview.setText(
                FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "item_bus_ticket_opened_forth_line_label", true));

        binding.busTicketOpenedSecondOptionTextview.setText(
                FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "item_bus_ticket_opened_fifth_line_label", true));

        binding.busTicketOpenedThirdOptionTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_sixth_line_label"));

        binding.busTicketOpenedFourthOptionTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_nineth_line_label"));

        binding.busTicketOpenedFifthOptionTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_sevent_line_label"));

        // This plain value is replaced at the end of onCreate by the same label carrying the link
        // spans.
        binding.itemBusTicketOpenedLiveSupportTextview.setText(FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_eighth_line_label"));

        binding.alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));

        // Indexes 0 and 1 differ only as tags; BusTicketDismissListener dismisses for any index.
        binding.alertDialogCloseImageView.setOnClickListener(new BusTicketDismissListener(this, 0));
        binding.alertDialogAlertBasicPrimaryButton.setOnClickListener(new BusTicketDismissListener(this, 1));

        String liveSupportLinkMsg = FlightTextUtils.getLocalizedHtml("item_bus_ticket_opened_eighth_line_label");
        // Html.fromHtml renders the markup first, so the match and the span offsets count visible
        // characters, not raw tags.
        Spannable spannable = new SpannableString(Html.fromHtml(liveSupportLinkMsg));
        // The link covers the localized "live support" words wherever the rendered label has them,
        // in any letter case; a label without them shows no link.
        Matcher liveSupportWords = Pattern.compile(Pattern.quote(FlightTextUtils.getLocalizedHtml("live_support")),
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(spannable);
        // find runs once, so only the first occurrence is linked; a label with the words twice
        // links just the earlier one.
        if (liveSupportWords.find()) {
            // Matcher.end is one past the last matched character, which is the end offset setSpan
            // expects: start 10 and end 22 cover 12 characters.
            final int START_INDEX = liveSupportWords.start();
            int END_INDEX = liveSupportWords.end();
            spannable.setSpan(new SpanAction(1, this),
                    START_INDEX, END_INDEX, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), START_INDEX, END_INDEX, 0);
        }

        binding.itemBusTicketOpenedLiveSupportTextview.setLinksClickable(true);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.itemBusTicketOpenedLiveSupportTextview.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans on the displayed text.
        binding.itemBusTicketOpenedLiveSupportTextview.setText(spannable, TextView.BufferType.SPANNABLE);

    }


}
