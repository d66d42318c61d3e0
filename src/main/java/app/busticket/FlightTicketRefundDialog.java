/*
 * Shows a dialog that summarises a flight ticket's outbound leg, and its return leg if there is
 * one, together with a localized refund and coupon description, and lets the user confirm opening
 * the ticket. onCreate fills the static texts, builds the route and date lines from the first
 * segment of each leg, and formats the amounts by currency. It colours the description's label,
 * passes the text to the analytics listener if one is set, and wires the close, confirm and how-to
 * controls. confirm passes the refund total to the price listener and then dismisses the dialog.
 * toggleHowto uses the isOpened flag to expand or collapse the how-to section.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import analytics.FlightRefundListener;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.binding.OpenTicketDialogBinding;
import app.ui.filter.ViewHelpersKt;
import compat.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public final class FlightTicketRefundDialog extends BaseBindingDialog<OpenTicketDialogBinding> {

    /**
     * Read only in the TRY/TL branch, which takes the currency symbol from its session.
     */
    private CytavexActivity activity;
    private FlightTicketPriceListener listener;
    private FlightRefundListener dwhListener;
    private FlightTicketRefundAmountResponse response;
    private FlightTicket flightTicket;
    private List<String> passengerList;
    /**
     * Starts false, so the how-to section is treated as collapsed until the first toggle.
     */
    private boolean isOpened;

    @NonNull
    @Override
    public OpenTicketDialogBinding createBinding(@NonNull LayoutInflater inflater) {
        return OpenTicketDialogBinding.inflate(inflater);
    }

    public FlightTicketRefundDialog(@NonNull Context context, CytavexActivity activity, FlightTicketRefundAmountResponse response, FlightTicket flightTicket, ArrayList<String> passengerTypeList) {
        super(context, R.style.FlightTicketRefundDialog);
        this.activity = activity;
        this.response = response;
        this.flightTicket = flightTicket;
        this.passengerList = passengerTypeList;
    }

    /**
     * Read only inside onCreate, so this must be set before the dialog is created for the refund
     * text to be reported.
     */
    public void setDwhListener(FlightRefundListener dwhListener) {
        this.dwhListener = dwhListener;
    }

    /**
     * Read when the confirm button is tapped, so it may be set any time before that; if it is
     * null, confirm only dismisses.
     */
    public void setListener(FlightTicketPriceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.openTicketInfoText.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_warning_label"));
        binding.openTicketNoteText.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_note"));
        binding.article1TextViewId.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_article1"));
        binding.article2TextViewId.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_article2"));
        binding.article3TextViewId.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_article3"));
        binding.howWorksMakeTicketOpenTextview.setText(FlightTextUtils.getLocalizedHtml("how_works_make_ticket_open"));
        binding.openFlightTicketHowtoArticleTitleTextview.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_howto_article_title"));
        binding.openTicketHowtoArticle1.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_howto_article1"));
        binding.openTicketHowtoArticle2.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_howto_article2"));
        binding.openTicketHowtoArticle3.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_howto_article3"));
        binding.openTicketButtonId.setText(FlightTextUtils.getLocalizedHtml("open_flight_ticket_button_text"));
        // Hidden by default and shown only when the first ticket has a return flight.
        binding.returnTicketLayoutId.setVisibility(View.GONE);

        // Only the first segment of the first flight is used; an airport code missing from the
        // airport list makes its side of the route empty.
        ViewHelpersKt.setConcatenatedText(
                formatAirport(flightTicket.journey.flights.get(0).segments.get(0).route.origin.code, flightTicket.airports),
                " - ",
                formatAirport(flightTicket.journey.flights.get(0).segments.get(0).route.destination.code, flightTicket.airports),
                binding.itemFlightTicketJourneyRouteTextView
        );
        // The departure string is expected in the first pattern; the second pattern renders day,
        // month name, year, weekday and then time.
        binding.itemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
        for (int i = 0; i < passengerList.size(); i++) {
            binding.itemFlightTicketJourneyPassengerTextView.setText(Html.fromHtml(String.format(passengerList.get(i))));
        }

        // The return leg is taken from the first ticket only, again using its first segment.
        if (flightTicket.tickets.get(0).returnFlight != null) {
            binding.returnTicketLayoutId.setVisibility(View.VISIBLE);
            ViewHelpersKt.setConcatenatedText(
                    formatAirport(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.origin.code, flightTicket.airports),
                    " - ",
                    formatAirport(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.destination.code, flightTicket.airports),
                    binding.returnItemFlightTicketJourneyRouteTextView
            );
            binding.returnItemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
            for (int i = 0; i < passengerList.size(); i++) {
                binding.returnItemFlightTicketJourneyPassengerTextView.setText(Html.fromHtml(String.format(passengerList.get(i))));
            }
        }


        SpannableString spannable;
        Spanned html;

        // Each branch fills the same template with two arguments, price total first and coupon
        // amount second; only the money formatting differs: RON and EUR have dedicated formatters,
        // TRY/TL puts the session symbol after a space, and BGN and any other code go through
        // code-based formatting.
        if (flightTicket.journey.currency.equals("RON")) {
            html = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "open_flight_ticket_description_without_outage", false), CurrencyFormatter.formatRomanianLei(response.priceTotal), CurrencyFormatter.formatRomanianLei(response.couponAmount)));

        } else if (flightTicket.journey.currency.equals("BGN")) {
            html = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "open_flight_ticket_description_without_outage", false), CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency), CurrencyFormatter.formatWithCurrencyCode(response.couponAmount, flightTicket.journey.currency)));

        } else if (flightTicket.journey.currency.equals("EUR")) {
            html = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "open_flight_ticket_description_without_outage", false), CurrencyFormatter.formatEuroPrice(response.priceTotal), CurrencyFormatter.formatEuroPrice(response.couponAmount)));

        } else if (flightTicket.journey.currency.equals("TRY") || flightTicket.journey.currency.equals("TL")) {
            html = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "open_flight_ticket_description_without_outage", false), CurrencyFormatter.formatOptionalSymbol(response.priceTotal, true) + " " + activity.session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(response.couponAmount, true) + " " + activity.session.currencySymbol));
        } else {
            html = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "open_flight_ticket_description_without_outage", false), CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency), CurrencyFormatter.formatWithCurrencyCode(response.couponAmount, flightTicket.journey.currency)));
        }

        // Wrapped so that a colour span can be attached to the parsed HTML text.
        spannable = new SpannableString(html);
        if (html != null) {
            String htmlString = html.toString();
            // For example, if the first colon is at index 6, the span covers characters 0 to 6, so
            // the colon itself is coloured too.
            int index = htmlString.indexOf(":");
            if (index != -1) {
                // Colour the label up to and including the first colon
                spannable.setSpan(new ForegroundColorSpan(ColorUtils.ContextColors.getColor(this.getContext(), R.color.colorAccent)), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (dwhListener != null) {
            // toString drops the colour span, so analytics receives plain text.
            dwhListener.onRefundAmount(flightTicket, response, spannable.toString());
        }

        // SPANNABLE keeps the colour span when the text is shown.
        binding.openTicketDescriptionTitleLabel.setText(spannable, TextView.BufferType.SPANNABLE);

        binding.alertDialogCloseImageView.setOnClickListener(v -> {
            dismiss();
        });

        binding.openTicketButtonId.setOnClickListener(v -> {
            confirm(this);
        });

        binding.dialogOpenedHowtoTitle.setOnClickListener(v -> toggleHowto(this));
    }


    /**
     * Picks the chevron and visibility from the current flag and only then flips it, so the first
     * tap expands the section.
     */
    public static void toggleHowto(FlightTicketRefundDialog context) {

        if (context.isOpened) {
            context.binding.howtoChevron.setImageResource(R.drawable.ic_chevron_right);
            context.binding.dialogOpenedHowtoContainer.setVisibility(View.GONE);
        } else {
            context.binding.howtoChevron.setImageResource(R.drawable.ic_howto_chevron);
            context.binding.dialogOpenedHowtoContainer.setVisibility(View.VISIBLE);
        }

        context.isOpened = !context.isOpened;

    }

    /**
     * Reports refundTotal, not the priceTotal shown in the description, and dismisses whether or
     * not a listener is set.
     */
    public static void confirm(FlightTicketRefundDialog context) {
        if(context.listener != null)
            context.listener.onPriceUpdated(context.flightTicket, context.response.refundTotal);

        context.dismiss();
    }

    @NonNull
    public static String formatAirport(String airportCode, List<KeyValueModelTwoType<String, Airport>> airports) {
        for (KeyValueModelTwoType<String, Airport> item : airports) {
            if (item.key.equals(airportCode))
                return item.value.location.name + " (" + airportCode + ")";
        }
        return "";
    }
}
