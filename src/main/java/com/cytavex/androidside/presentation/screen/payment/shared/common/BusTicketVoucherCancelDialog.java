/*
 * Shows a confirmation dialog for cancelling one bus ticket bought with a voucher, offering either
 * a plain cancel or, when the ticket allows it, turning it into an open ticket. The caller passes
 * the order and the ticket through setData, and optionally a Listener through setListener, before
 * the dialog is shown. onCreate then fills the route, date, passenger and refund texts, picks
 * which buttons and panels are visible, and wires the clicks. The cancel and open buttons report
 * the ticket to the Listener and then dismiss, while close and ok only dismiss. The how-to panel
 * toggles on each tap of its title, tracked by isOpened.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import com.cytavex.androidside.presentation.screen.payment.shared.common.OpenedTicketDetailsSpan;
import app.model.VoucherType;
import app.currency2.DateUtils2;
import app.currency2.LocaleUtils;

public class BusTicketVoucherCancelDialog extends BaseDialog {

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
    @BindView(R.id.item_cancel_info_textview)
    public CytavexTextView infoTextView;
    @BindView(R.id.open_ticket_description_title_label)
    public CytavexTextView openTicketDescriptionTitle;
    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;
    @BindView(R.id.dialog_item_warning_text)
    public LinearLayout warningLayout;
    @BindView(R.id.open_ticket_container)
    public LinearLayout openTicketContainer;
    @BindView(R.id.dialog_opened_howto_title)
    public LinearLayout howtoTitle;
    @BindView(R.id.dialog_opened_howto_container)
    public LinearLayout howtoContainer;
    @BindView(R.id.open_container)
    public LinearLayout openButtonContainer;
    @BindView(R.id.howto_chevron)
    public CytavexImageView howToImg;
    @BindView(R.id.item_voucher_details_click)
    public CytavexTextView details;
    @BindView(R.id.first_divider_view)
    public View firstDivider;

    /**
     * Whether the how-to panel is expanded; it starts false, so the first tap expands it, and
     * onClickHowTo flips it after every tap.
     */
    public boolean isOpened;
    /**
     * Order data supplied by setData; onCreate reads its origin, destination, departure and
     * usedCoupon, so it must be set before the dialog is created.
     */
    public BusTicketOrderResponse response;
    /**
     * Optional receiver of the cancel and open choices; it is read when a button is tapped, not in
     * onCreate, and a null value just skips the callback.
     */
    public Listener listener;
    public BusTicket busTicket;
    public Activity activity;

    /**
     * Runs on taps on the how-to title. Example: with isOpened false, a tap points the chevron up,
     * shows howtoContainer and leaves isOpened true; the next tap reverses all three.
     */
    @OnClick(R.id.dialog_opened_howto_title)
    public void onClickHowTo() {
        if (isOpened) {
            howToImg.setImageResource(R.drawable.ic_chevron_down);
            howtoContainer.setVisibility(View.GONE);
        } else {
            howToImg.setImageResource(R.drawable.ic_chevron_up);
            howtoContainer.setVisibility(View.VISIBLE);
        }
        isOpened = !isOpened;
    }

    /**
     * Callbacks for the two choices that end the dialog; each receives the BusTicket passed to
     * setData.
     */
    public interface Listener {
        void onCancel(BusTicket busTicket);

        void onOpen(BusTicket busTicket);
    }

    /**
     * Every dialog in this package uses CytavexDialogTheme; the layout itself comes from
     * getLayoutId.
     */
    public BusTicketVoucherCancelDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are read right after this call, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        // Joins the two stops with a spaced dash, so origin A and destination B show as A - B.
        journeyRouteTextview.setText(String.format("%s - %s", response.origin, response.destination));
        // Parses departure with the date-and-time pattern and rewrites it as day, full month name,
        // year and weekday, followed by hour and minute after a dash.
        journeyDateTextView.setText(DateUtils2.reformatDate(response.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
        // The passenger line is the full name, a localized seat label and the seat number,
        // separated by single spaces.
        journeyPassengerTextview.setText(busTicket.fullName + " " + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " " + busTicket.seatNumber);
        Spanned openItem;
        Spanned notOpenItem;
        if (busTicket.currency.equals("RON")) {
            openItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_open_title_label", false), CurrencyFormatter.formatRomanianLei(busTicket.refundableAmount)));
            notOpenItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "item_bus_ticket_cancel_dialog_cancelled_label", false), CurrencyFormatter.formatRomanianLei(busTicket.refundableAmount)));
        } else if (busTicket.currency.equals("EUR")) {
            openItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_open_title_label", false), CurrencyFormatter.formatEuroPrice(busTicket.refundableAmount)));
            notOpenItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "item_bus_ticket_cancel_dialog_cancelled_label", false), CurrencyFormatter.formatEuroPrice(busTicket.refundableAmount)));
        } else {
            openItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_open_title_label", false), CurrencyFormatter.formatCurrentPrice(busTicket.refundableAmount.doubleValue())));
            notOpenItem = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "item_bus_ticket_cancel_dialog_cancelled_label", false), CurrencyFormatter.formatCurrentPrice(busTicket.refundableAmount.doubleValue())));
        }
        openTicketDescriptionTitle.setText(openItem);
        infoTextView.setText(notOpenItem);

        // With an open ticket available, the open panel, the open button and the cancel button
        // show and the ok button hides; otherwise the open panel hides and ok and cancel show.
        if (busTicket.openTicketAvailable) {
            openTicketContainer.setVisibility(View.VISIBLE);
            warningLayout.setVisibility(View.GONE);
            open.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
        } else {
            openTicketContainer.setVisibility(View.GONE);
            warningLayout.setVisibility(View.VISIBLE);
            ok.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
        }
        // This check runs after the block above and so has the final say on warningLayout. The
        // warning shows only when a coupon was used and its paymentType matches either
        // non-refundable voucher code, and it hides when no coupon was used.
        if (response.usedCoupon == null) {
            warningLayout.setVisibility(View.GONE);
        } else if (response.usedCoupon.paymentType.equals(VoucherType.VOUCHER_NONREFUNDABLE.getCode()) || response.usedCoupon.paymentType.equals(VoucherType.VOUCHER_PARTNERNONREFUNDABLE.getCode())) {
            warningLayout.setVisibility(View.VISIBLE);
        } else {
            warningLayout.setVisibility(View.GONE);
        }

        closeImageView.setOnClickListener(view -> {
            dismiss();
        });

        ok.setOnClickListener(view -> {
            dismiss();
        });

        // The listener is told before dismiss, so it still gets the ticket even though the dialog
        // closes right after.
        cancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel(busTicket);
            }
            dismiss();
        });
        // Builds the details label as spannable text so that a bold, underlined, clickable range
        // can be laid over part of it.
        String howToDetailsText = FlightTextUtils.getLocalizedHtml("layout_voucher_opened_ticket_details_label");
        SpannableString ss = new SpannableString(Html.fromHtml(howToDetailsText));
        // The span receives this dialog, so its click handling can act on the dialog.
        OpenedTicketDetailsSpan clickableSpan1 = new OpenedTicketDetailsSpan(this);
        // The clickable part of the label is its last 10 characters in Turkish and its start in other languages.
        if (LocaleUtils.getCurrentLocale().getLanguage().equals("tr")) {
            // Example: for a 30-character label, the Turkish range covers characters 20 to 30.
            ss.setSpan(clickableSpan1, ss.length() - 10, ss.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), ss.length() - 10, ss.length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), ss.length() - 10, ss.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("ro")) {
            // Romanian marks characters 0 to 14, the same range as Spanish below; any other
            // language marks the first 8.
            ss.setSpan(clickableSpan1, 0, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), 0, 14, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (LocaleUtils.getCurrentLocale().getLanguage().equals("es")) {
            ss.setSpan(clickableSpan1, 0, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), 0, 14, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(clickableSpan1, 0, 8, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), 0, 8, 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod passes taps on to the clickable span; without it the range would be
        // styled but would not react to taps.
        details.setLinksClickable(true);
        details.setMovementMethod(LinkMovementMethod.getInstance());
        details.setText(ss, TextView.BufferType.SPANNABLE);

        // Reports the ticket as one to be opened, then closes the dialog.
        open.setOnClickListener(view -> {
            if (listener != null) {
                listener.onOpen(busTicket);
            }
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the dialog is first shown, since onCreate dereferences response and
     * busTicket.
     */
    public void setData(Activity activity, BusTicketOrderResponse response, BusTicket busTicket) {
        this.response = response;
        this.busTicket = busTicket;
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_voucher_cancel_ticket_dialog;
    }
}
