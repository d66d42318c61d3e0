/*
 * Shows a bus ticket's change options in a dialog: route, departure and the passenger's seat line,
 * plus a refundable amount formatted for the ticket's currency and styled per language. The dialog
 * then offers opening the ticket, cancelling it, or just closing. initialize and, if needed,
 * enableOpenFromOpenTicketButton must run before the dialog is first shown, because onCreate reads
 * their data once to build every text and to pick which buttons are visible. The open and cancel
 * buttons hand the ticket to the Listener and then dismiss, so setListener only has to run before
 * a press. The how-to section expands and collapses through onClickHowTo, which flips isOpened.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import app.currency2.FlightTextUtils;
import app.currency2.CurrencyFormatter;
import com.cytavex.androidside.CytavexApplication;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.TicketDetailsSpan;
import app.currency2.DateUtils2;
import app.currency2.LocaleUtils;

public class BusTicketChangeDialog extends BaseDialog {

    /**
     * onCreate dereferences response and busTicket without null checks, so initialize must have
     * stored them before the dialog is shown.
     */
    public BusTicketOrderResponse response;
    public BusTicket busTicket;
    public Activity activity;
    public Listener listener;
    /**
     * Tracks whether the how-to section is expanded; it starts false, so the first tap on the
     * title expands it.
     */
    public boolean isOpened;
    /**
     * Read only in onCreate; when true it takes precedence over the ticket's forceOpen and
     * openTicketAvailable flags in choosing which views show.
     */
    public boolean isOpenFromOpenTicketButton = false;

    /**
     * Callbacks for the two actions that change the ticket; each receives the ticket given to
     * initialize, and the dialog dismisses itself right after either call.
     */
    public interface Listener {
        void onOpenClicked(BusTicket busTicket);

        void onCancelClicked(BusTicket busTicket);
    }

    @BindView(R.id.open_ticket_container)
    public LinearLayout openTicketContainer;
    @BindView(R.id.dialog_opened_howto_title)
    public LinearLayout howtoTitle;
    @BindView(R.id.dialog_opened_howto_container)
    public LinearLayout howtoContainer;
    @BindView(R.id.open_container)
    public LinearLayout openButtonContainer;
    @BindView(R.id.open)
    public CytavexButton open;
    @BindView(R.id.ok)
    public CytavexButton ok;
    @BindView(R.id.cancel)
    public CytavexButton cancel;
    @BindView(R.id.item_bus_ticket_journey_route_textView)
    public CytavexTextView journeyRouteTextview;
    @BindView(R.id.item_bus_ticket_journey_date_textView)
    public CytavexTextView journeyDateTextView;
    @BindView(R.id.item_bus_ticket_journey_passenger_textView)
    public CytavexTextView journeyPassengerTextview;
    @BindView(R.id.change_info_textview)
    public CytavexTextView infoTextView;
    @BindView(R.id.howto_chevron)
    public CytavexImageView howToImg;
    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.open_ticket_description_title_label)
    public CytavexTextView openTicketDescriptionTitle;
    @BindView(R.id.item_voucher_details_click)
    public CytavexTextView details;
    @BindView(R.id.second_divider_view)
    public View secondDividerView;
    @BindView(R.id.open_ticket_info_container)
    public LinearLayout openTicketInfoText;

    public BusTicketChangeDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @OnClick(R.id.dialog_opened_howto_title)
    public void onClickHowTo() {
        // The branch reads the state before this tap: expanded collapses to a down chevron and a
        // GONE container, collapsed expands, and only then is the flag flipped.
        if (isOpened) {
            howToImg.setImageResource(R.drawable.ic_chevron_down);
            howtoContainer.setVisibility(View.GONE);
        } else {
            howToImg.setImageResource(R.drawable.ic_chevron_up);
            howtoContainer.setVisibility(View.VISIBLE);
        }

        isOpened = !isOpened;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the origin and the destination joined by a spaced dash.
        journeyRouteTextview.setText(String.format("%s - %s", response.origin, response.destination));
        // The departure string must match this zone-less pattern; the output lists day, full month
        // name, year and weekday name, then hour and minute after a dash.
        journeyDateTextView.setText(DateUtils2.reformatDate(response.departure, "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMMM yyyy EEEE - HH:mm"));
        // Full name, the localized seat label and the seat number, joined by single spaces.
        journeyPassengerTextview.setText(busTicket.fullName + " " + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " " + busTicket.seatNumber);
        String infoText;
        String openText;
        String amount;
        if (busTicket.currency.equals("RON")) {
            amount = CurrencyFormatter.formatRomanianLei(busTicket.refundableAmount);
        } else if (busTicket.currency.equals("EUR")) {
            amount = CurrencyFormatter.formatEuroPrice(busTicket.refundableAmount);
        } else {
            amount = CurrencyFormatter.formatCurrentPrice(busTicket.refundableAmount.doubleValue());
        }
        // Both localized templates receive the formatted amount in their %s placeholder, which is
        // why boldAmount can find that exact string in the results.
        infoText = String.format(FlightTextUtils.getLocalizedHtml("dialog_change_ticket_open_container"), amount);
        openText = String.format(FlightTextUtils.getLocalizedHtml("dialog_open_title_label"), amount);

        Spannable spanInfoText = new SpannableString(infoText);
        Spannable spanOpenText = new SpannableString(openText);

        // The amount is bolded wherever it occurs in the text; the other span offsets are fixed
        // character positions tuned to each language's translated string, so if a translation
        // changes, the bold and colour land on the wrong text, and an end past the string length
        // makes setSpan throw.
        if (LocaleUtils.getCurrentLocale().getLanguage().equals("tr")) {
            // In Turkish, only the open text gets its amount bolded; the info text keeps just its
            // fixed bold prefix.
            spanInfoText.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanOpenText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorGreen)), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanOpenText, amount);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("ro")) {
            spanInfoText.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanInfoText, amount);
            spanOpenText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorGreen)), 0, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanOpenText, amount);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("es")) {
            spanInfoText.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanInfoText, amount);
            spanOpenText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorGreen)), 0, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanOpenText, amount);
        } else {
            // setSpan ends are exclusive, so the default language bolds info characters 0 through
            // 16 and colours open characters 0 through 36.
            spanInfoText.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanInfoText, amount);
            spanOpenText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorGreen)), 0, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            boldAmount(spanOpenText, amount);
        }

        openTicketDescriptionTitle.setText(spanOpenText, TextView.BufferType.SPANNABLE);
        infoTextView.setText(spanInfoText, TextView.BufferType.SPANNABLE);
        // Checked in order: the open-ticket-button entry wins, then the ticket flags decide;
        // forceOpen with no open ticket available matches no branch, so those views keep the
        // visibility the layout gave them.
        if (isOpenFromOpenTicketButton) {
            // opened from the open ticket button
            openTicketInfoText.setVisibility(View.GONE);
            openTicketContainer.setVisibility(View.VISIBLE);
            open.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.GONE);
            secondDividerView.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        } else if (busTicket.forceOpen && busTicket.openTicketAvailable) {
            openTicketInfoText.setVisibility(View.VISIBLE);
            openTicketContainer.setVisibility(View.VISIBLE);
            open.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.GONE);
            secondDividerView.setVisibility(View.GONE);
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        } else if (!busTicket.forceOpen && busTicket.openTicketAvailable) {
            openTicketInfoText.setVisibility(View.GONE);
            openTicketContainer.setVisibility(View.VISIBLE);
            open.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
        } else if (!busTicket.forceOpen && !busTicket.openTicketAvailable) {
            openTicketInfoText.setVisibility(View.GONE);
            openTicketContainer.setVisibility(View.GONE);
            open.setVisibility(View.GONE);
            infoTextView.setVisibility(View.VISIBLE);
            secondDividerView.setVisibility(View.VISIBLE);
            ok.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }

        closeImageView.setOnClickListener(v -> {
            dismiss();
        });

        ok.setOnClickListener(v -> {
            dismiss();
        });

        // The listener is optional; the dialog dismisses whether or not one is set.
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked(busTicket);
            }
            dismiss();
        });

        open.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpenClicked(busTicket);
            }
            dismiss();
        });

        // Html.fromHtml strips the markup first, so the offsets below count only visible
        // characters.
        String cancelInfoText = FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label");
        Spannable spanCancelText = new SpannableString(Html.fromHtml(cancelInfoText));
        TicketDetailsSpan detailsSpanSelectAll = new TicketDetailsSpan(this);

        // Turkish puts the details link on the last 10 characters, counted back from the length,
        // so a text shorter than 10 gives a negative start and setSpan throws; ro and es cover the
        // first 14 characters, and other languages cover the first 8.
        if (LocaleUtils.getCurrentLocale().getLanguage().equals("tr")) {
            spanCancelText.setSpan(detailsSpanSelectAll, spanCancelText.length() - 10, spanCancelText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanCancelText.setSpan(new UnderlineSpan(), spanCancelText.length() - 10, spanCancelText.length(), 0);
            spanCancelText.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), spanCancelText.length() - 10, spanCancelText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("ro")) {
            spanCancelText.setSpan(detailsSpanSelectAll, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanCancelText.setSpan(new UnderlineSpan(), 0, 14, 0);
            spanCancelText.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("es")) {
            spanCancelText.setSpan(detailsSpanSelectAll, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanCancelText.setSpan(new UnderlineSpan(), 0, 14, 0);
            spanCancelText.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanCancelText.setSpan(detailsSpanSelectAll, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanCancelText.setSpan(new UnderlineSpan(), 0, 8, 0);
            spanCancelText.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod lets the TextView route taps to clickable spans such as the details
        // span; without it the span would not respond to touches.
        details.setLinksClickable(true);
        details.setMovementMethod(LinkMovementMethod.getInstance());
        details.setText(spanCancelText, TextView.BufferType.SPANNABLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Bolds only the first place the amount occurs: for text "Pay 10 now" and amount "10", indexOf
     * gives 4 and the bold covers 4 to 6; if the amount is absent, indexOf returns -1 and the text
     * stays unbolded.
     */
    private static void boldAmount(Spannable text, String amount) {
        int start = text.toString().indexOf(amount);
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Has effect only if called before the dialog is first shown, since onCreate reads the flag
     * once.
     */
    public void enableOpenFromOpenTicketButton() {
        isOpenFromOpenTicketButton = true;
    }

    /**
     * Stores the values onCreate reads; the response supplies the route and departure, and the
     * ticket supplies the passenger, amount and flags.
     */
    public void initialize(Activity activity, BusTicketOrderResponse response, BusTicket busTicket) {
        this.response = response;
        this.busTicket = busTicket;
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_voucher_change_ticket_dialog;
    }
}
