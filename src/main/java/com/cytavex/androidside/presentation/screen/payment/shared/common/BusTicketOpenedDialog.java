/*
 * Shows a dialog for an opened bus ticket that has a close icon, a close button and a localized
 * text in which the live support words become an underlined, tappable span. initialize stores the
 * activity and ticket. onCreate builds the text once: it loads the string resource, strips its
 * HTML, then searches the result for the separately localized live support phrase.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import internal.app.main.presentation.screen.payment.shared.common.LiveSupportSpan;
import util.StringResources;

public class BusTicketOpenedDialog extends BaseDialog {

    public CytavexActivity activity;
    public BusTicket busTicket;

    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.alert_dialog_alert_basic_primary_button)
    public CytavexButton closeButton;
    @BindView(R.id.item_bus_ticket_opened_live_support_textview)
    public CytavexTextView liveSupportText;

    public BusTicketOpenedDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        closeImageView.setOnClickListener(v -> {
            dismiss();
        });
        closeButton.setOnClickListener(v -> {
            dismiss();
        });

        String liveSupportInfoText = StringResources.getString("item_bus_ticket_opened_eighth_line_label");
        Spannable spanLiveSupportText = new SpannableString(Html.fromHtml(liveSupportInfoText));

        LiveSupportSpan liveSupportSpan = new LiveSupportSpan(this);
        // The link covers the localized "live support" words wherever the HTML-stripped text has
        // them, in any letter case; a text without them shows no link.
        Matcher liveSupportWords = Pattern.compile(Pattern.quote(StringResources.getString("live_support")),
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(spanLiveSupportText);
        // Pattern.quote keeps punctuation in a translation from acting as regex; only the first
        // match is linked, e.g. "Contact Live Support now" searched for "live support" matches
        // characters 8 to 20 despite the case difference.
        if (liveSupportWords.find()) {
            spanLiveSupportText.setSpan(liveSupportSpan, liveSupportWords.start(), liveSupportWords.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanLiveSupportText.setSpan(new UnderlineSpan(), liveSupportWords.start(), liveSupportWords.end(), 0);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the live support span.
        liveSupportText.setLinksClickable(true);
        liveSupportText.setMovementMethod(LinkMovementMethod.getInstance());
        liveSupportText.setText(spanLiveSupportText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Stores the activity and ticket on the dialog's public fields.
     */
    public void initialize(CytavexActivity activity, BusTicket busTicket) {
        this.activity = activity;
        this.busTicket = busTicket;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bus_tickets_opened_dialog;
    }
}
