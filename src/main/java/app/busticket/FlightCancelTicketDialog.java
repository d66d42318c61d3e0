/*
 * Builds the cancellation dialog for one flight ticket. onCreate fills the localized step texts,
 * the outbound route, date and passenger rows, and an optional return row, then writes two price
 * descriptions from the refund response, formatted for the journey currency. The first
 * description's label is coloured up to its first colon, and its plain text is passed to
 * dwhListener if one is set. The voucher and refund buttons forward to listener, if set, and then
 * dismiss; the close icon only dismisses, and the how-to title toggles a collapsible section.
 * dwhListener is read once in onCreate, so it must be set before the dialog is shown; listener is
 * read on each click.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import analytics.FlightRefundListener;
import app.binding.CancelTicketDialogBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.ui.filter.ViewHelpersKt;
import compat.ColorUtils.ContextColors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlightCancelTicketDialog extends BaseBindingDialog<CancelTicketDialogBinding> {
    /**
     * Optional; it gets the result of the voucher and refund buttons, and a null value just skips
     * the call before dismissing.
     */
    private FlightTicketRefundCallback listener;
    /**
     * Optional; it gets the ticket, the response and the uncoloured text of the first description
     * when onCreate runs.
     */
    private FlightRefundListener dwhListener;
    private CytavexActivity activity;
    private FlightTicket flightTicket;
    /**
     * Source of every amount shown (couponAmount, priceTotal, refundTotal) and of the
     * hasInstallment and isFullRefund flags.
     */
    private FlightTicketRefundAmountResponse response;
    /**
     * Only the last entry ends up displayed, because each loop pass in onCreate overwrites the
     * same view.
     */
    private List<String> passengerList;
    /**
     * Starts false and flips on each how-to click; see toggleHowTo for which value hides the
     * section.
     */
    private boolean isOpened;

    @Override
    public final CancelTicketDialogBinding createBinding(LayoutInflater inflater) {
        return CancelTicketDialogBinding.inflate(inflater, null, false);
    }

    /**
     * Stores references only; no view is touched until onCreate.
     */
    public FlightCancelTicketDialog(Context context, CytavexActivity activity, FlightTicketRefundAmountResponse response, FlightTicket flightTicket, ArrayList<String> passengerList) {
        super(context, R.style.defaultPopup);
        this.activity = activity;
        this.response = response;
        this.flightTicket = flightTicket;
        this.passengerList = passengerList;
    }

    public void setDwhListener(FlightRefundListener dwhListener) {
        this.dwhListener = dwhListener;
    }

    public void setListener(FlightTicketRefundCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.format with no arguments still handles escapes, turning %% into %, and a
        // specifier that needs an argument would throw MissingFormatArgumentException.
        binding.cancelTicketNote1.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_cancel_ticket_note1", false))));
        binding.flightCancelTicketDialogStepTitle1.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step_title1"));
        binding.flightCancelTicketDialogStep1.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step1"));
        binding.flightCancelTicketDialogStep2.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step2"));
        binding.flightCancelTicketDialogStep3.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step3"));
        binding.flightCancelTicketDialogStepTitle2.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step_title2"));
        binding.flightCancelTicketDialogStep4.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step4"));
        binding.flightCancelTicketDialogStep5.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step5"));
        binding.flightCancelTicketDialogStep6.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_step6"));
        binding.cancelWithVoucherButtonId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_button1_text"));
        binding.cancelButtonId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_cancel_ticket_button2_text"));
        binding.cancelTicketNote2.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_cancel_ticket_note2", false))));
        // The return row is hidden by default and shown again only when the first ticket has a
        // return flight.
        binding.returnTicketLayoutId.setVisibility(View.GONE);

        // Only the first flight's first segment is used, so a connecting journey shows its first
        // leg's endpoints; an airport code with no entry in airports gives an empty name.
        ViewHelpersKt.setConcatenatedText(
                formatAirportName(flightTicket.journey.flights.get(0).segments.get(0).route.origin.code, flightTicket.airports),
                " - ",
                formatAirportName(flightTicket.journey.flights.get(0).segments.get(0).route.destination.code, flightTicket.airports),
                binding.itemFlightTicketJourneyRouteTextView
        );

        // Turns a timestamp like yyyy-MM-dd'T'HH:mm:ss into day, full month name, weekday and
        // time.
        binding.itemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

        // Each pass replaces the text, so with passengers A and B the view shows B; an empty list
        // leaves the layout's own text.
        for (int i = 0; i < passengerList.size(); i++) {
            binding.itemFlightTicketJourneyPassengerTextView.setText(Html.fromHtml(String.format(passengerList.get(i))));
        }

        // The return leg is read from the first ticket only, again taking its first segment.
        if (flightTicket.tickets.get(0).returnFlight != null) {
            binding.returnTicketLayoutId.setVisibility(View.VISIBLE);
            ViewHelpersKt.setConcatenatedText(
                    formatAirportName(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.origin.code, flightTicket.airports),
                    " - ",
                    formatAirportName(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.destination.code, flightTicket.airports),
                    binding.returnItemFlightTicketJourneyRouteTextView
            );

            binding.returnItemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

            for (int i = 0; i < passengerList.size(); i++) {
                binding.returnItemFlightTicketJourneyPassengerTextView.setText(Html.fromHtml(String.format(passengerList.get(i))));
            }
        }

        // This code-formatted coupon amount is the default; only TL/TRY, EUR and RON replace it,
        // so BGN and any other currency keep it.
        String refundTotal = CurrencyFormatter.formatWithCurrencyCode(response.couponAmount, flightTicket.journey.currency);
        String descriptionRefundTotal;

        // descriptionRefundTotal always shows priceTotal, while refundTotal shows couponAmount,
        // and both use the same currency style.
        switch (flightTicket.journey.currency) {
            case "TL":
            case "TRY":
                // Both Turkish codes show the number followed by a space and the session's
                // currency symbol, not the ISO code.
                refundTotal = CurrencyFormatter.formatOptionalSymbol(response.couponAmount, true) + " " + activity.session.currencySymbol;
                descriptionRefundTotal = CurrencyFormatter.formatOptionalSymbol(response.priceTotal, true) + " " + activity.session.currencySymbol;
                break;
            case "EUR":
                refundTotal = CurrencyFormatter.formatEuroPrice(response.couponAmount);
                descriptionRefundTotal = CurrencyFormatter.formatEuroPrice(response.priceTotal);
                break;
            case "RON":
                descriptionRefundTotal = CurrencyFormatter.formatRomanianLei(response.priceTotal);
                refundTotal = CurrencyFormatter.formatRomanianLei(response.couponAmount);
                break;
            case "BGN":
                descriptionRefundTotal = CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency);
                break;
            // Same output as the BGN case: the amount with the journey's currency code.
            default:
                descriptionRefundTotal = CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency);
                break;
        }

        // The localized template takes the ticket total first and the coupon amount second, so
        // swapping the arguments would swap the displayed figures.
        Spanned spannableString = Html.fromHtml(String.format(
                FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_cancel_ticket_description1_without_outage", false),
                descriptionRefundTotal,
                refundTotal));

        // The result of Html.fromHtml is copied into a SpannableString so setSpan can add a colour
        // span on top of the HTML styling.
        SpannableString description1String = new SpannableString(spannableString);
        if (spannableString != null) {
            // Colour the leading label up to and including the first colon
            int firstColonIndex = spannableString.toString().indexOf(":");
            // For "Refund: 120 TL" the colon is at index 6, so the span covers 0 to 7, which is
            // "Refund:". Text with no colon stays uncoloured.
            if (firstColonIndex != -1) {
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge
                // does not take the colour.
                description1String.setSpan(new ForegroundColorSpan(ContextColors.Resolver.getColor(getContext(), R.color.font_red)), 0, firstColonIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // toString drops all spans, so the listener gets only the plain characters, without the
        // colour or HTML styling.
        if (dwhListener != null) {
            dwhListener.onRefundAmount(flightTicket, response, description1String.toString());
        }
        // BufferType.SPANNABLE keeps the span set above when the view stores the text.
        binding.cancelTicketDescription1.setText(description1String, TextView.BufferType.SPANNABLE);

        String descriptionString2;
        // A full refund of an installment purchase shows fixed localized text with no amounts;
        // every other case prints the ticket and refund totals.
        if (response.hasInstallment && response.isFullRefund) {
            descriptionString2 = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "flight_installment_and_full_refund_text", false);
        } else {
            // Only the TL/TRY branch below replaces this value; EUR, RON, BGN and other currencies
            // keep the code-formatted refund total.
            String refundTotalAmount = CurrencyFormatter.formatWithCurrencyCode(response.refundTotal, flightTicket.journey.currency);
            String ticketAmount;
            switch (flightTicket.journey.currency) {
                case "TL":
                case "TRY":
                    refundTotalAmount = CurrencyFormatter.formatOptionalSymbol(response.refundTotal, true) + " " + activity.session.currencySymbol;
                    ticketAmount = CurrencyFormatter.formatOptionalSymbol(response.priceTotal, true) + " " + activity.session.currencySymbol;
                    break;
                case "EUR":
                    ticketAmount = CurrencyFormatter.formatEuroPrice(response.priceTotal);
                    break;
                case "RON":
                    ticketAmount = CurrencyFormatter.formatRomanianLei(response.priceTotal);
                    break;
                case "BGN":
                    ticketAmount = CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency);
                    break;
                default:
                    ticketAmount = CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency);
                    break;
            }
            // Here the template gets priceTotal first and refundTotal second; the result is parsed
            // as HTML when it is set.
            descriptionString2 = String.format(
                    FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_cancel_ticket_description2_without_outage", false),
                    ticketAmount,
                    refundTotalAmount);
        }
        binding.itemCancelInfoTextview.setText(Html.fromHtml(descriptionString2));

        // The close icon dismisses without calling either listener.
        binding.alertDialogCloseImageView.setOnClickListener(v -> dismiss());
        binding.cancelWithVoucherButtonId.setOnClickListener(v -> onVoucherCancel(this));
        binding.cancelButtonId.setOnClickListener(v -> onRefundCancel(this));
        binding.dialogOpenedHowtoTitle.setOnClickListener(v -> toggleHowTo(this));
    }

    /**
     * The container is hidden when isOpened is true, so the first click collapses a section that
     * starts expanded.
     */
    public static void toggleHowTo(
            FlightCancelTicketDialog it
    ) {
        // The flag is flipped first, so the new value decides the icon and visibility: true
        // collapses the section, false expands it.
        it.isOpened = !it.isOpened;
        if (it.isOpened) {
            it.binding.howtoChevron.setImageResource(R.drawable.ic_chevron_less_circle);
            it.binding.dialogOpenedHowtoContainer.setVisibility(View.GONE);
        } else {
            it.binding.howtoChevron.setImageResource(R.drawable.ic_chevron_greater_circle);
            it.binding.dialogOpenedHowtoContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hands listener the whole ticket and refund response, then dismisses whether or not a
     * listener is set.
     */
    public static void onVoucherCancel(
            FlightCancelTicketDialog it
    ) {
        if (it.listener != null) {
            it.listener.onRefundAmountReceived(it.flightTicket, it.response);
        }
        it.dismiss();
    }

    /**
     * Hands listener only response.refundTotal with the ticket, then always dismisses.
     */
    public static void onRefundCancel(
            FlightCancelTicketDialog it
    ) {
        if (it.listener != null) {
            it.listener.onRefundFeeCalculated(it.flightTicket, it.response.refundTotal);
        }
        it.dismiss();
    }

    /**
     * Scans the list in order and returns the first pair whose key matches code; for key "IST"
     * with location name "Istanbul" it returns "Istanbul (IST)".
     */
    public static String formatAirportName(String code, List<KeyValueModelTwoType<String, Airport>> airports) {
        Iterator<KeyValueModelTwoType<String, Airport>> iterator = airports.iterator();
        while (iterator.hasNext()) {
            KeyValueModelTwoType<String, Airport> airport = iterator.next();

            // The comparison is case-sensitive, and a null code never matches, so such a lookup
            // ends at the empty-string return.
            if (airport.key.equals(code)) {
                return (airport.value).location.name + " (" + code + ")";
            }
        }

        // No match gives an empty string rather than null, so concatenating it never prints
        // "null".
        return "";
    }
}
