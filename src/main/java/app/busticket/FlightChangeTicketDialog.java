/*
 * Shows a flight ticket change dialog built from a ticket, a refund amount response and a list of
 * passenger HTML strings, all given at construction. onCreate casts the inherited binding to the
 * ChangeTicketDialogBinding type that createBinding produces. It then fills the localized texts,
 * the outbound route and date, an optional return section, and a note whose two amounts are
 * formatted according to the journey currency. The plain text of the note goes to the optional
 * dwhListener, so setDwhListener must be called before onCreate runs for that listener to be
 * notified. Clicks are wired to DialogClickListener instances tagged 0 to 3, and the static click
 * handlers pass the ticket to the CancelTicketCallback before dismissing.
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

import analytics.FlightRefundListener;
import app.binding.ChangeTicketDialogBinding;
import androidx.core.content.ContextCompat;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.ui.filter.ViewHelpersKt;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.ArrayList;
import java.util.List;

public final class FlightChangeTicketDialog extends BaseBindingDialog {
    /**
     * Receives the ticket when either action handler runs; it may stay null, in which case the
     * callback is skipped but the dialog still dismisses.
     */
    private CancelTicketCallback listener;
    /**
     * Starts false; toggleHowtoSection flips it on each call and picks the chevron and the
     * container visibility from the new value.
     */
    private boolean isOpened;
    /**
     * Read only for session.currencySymbol, which is appended to both amounts in the TRY/TL
     * branch.
     */
    private CytavexActivity activity;
    /**
     * Supplies priceTotal and couponAmount for the note, and couponAmount again for
     * onChangeWithVoucherClick.
     */
    private FlightTicketRefundAmountResponse response;
    private FlightTicket flightTicket;
    private List<String> passengerList;
    private FlightRefundListener dwhListener;

    /**
     * Stores the inputs as given without checking them; the raw ArrayList is assigned to a List of
     * String, so a non-string entry only fails when onCreate reads it.
     */
    public FlightChangeTicketDialog(Context context, CytavexActivity activity, FlightTicketRefundAmountResponse response, FlightTicket flightTicket, ArrayList passengerList) {
        super(context, R.style.AlertDialogCustomTheme);
        this.activity = activity;
        this.response = response;
        this.flightTicket = flightTicket;
        this.passengerList = passengerList;
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToParent false; onCreate later casts the inherited
        // binding field back to this type.
        return ChangeTicketDialogBinding.inflate(layoutInflater, null, false);
    }

    public final void setDwhListener(FlightRefundListener dwhListener) {
        this.dwhListener = dwhListener;
    }

    public final void setListener(CancelTicketCallback flightTicketRefundListener) { this.listener = flightTicketRefundListener; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds because createBinding returns this type; every later view access goes
        // through this local.
        ChangeTicketDialogBinding binding = (ChangeTicketDialogBinding) this.binding;

        binding.changeTicketNote1.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_change_ticket_note1",false))));
        binding.flightChangeTicketDialogStepTitle1.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step_title1"));
        binding.flightChangeTicketDialogStep1.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step1"));
        binding.flightChangeTicketDialogStep2.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step2"));
        binding.flightChangeTicketDialogStep3.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step3"));
        binding.flightChangeTicketDialogStepTitle2.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step_title2"));
        binding.flightChangeTicketDialogStep4.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step4"));
        binding.flightChangeTicketDialogStep5.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step5"));
        binding.flightChangeTicketDialogStep6.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_step6"));

        binding.changeWithVoucherButtonId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_button1_text"));
        binding.changeButtonId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_change_ticket_button2_text"));

        binding.itemChangeInfoTextview.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_change_ticket_description2",false))));

        // The return section starts hidden and is made visible only in the branch below.
        binding.returnTicketLayoutId.setVisibility(View.GONE);

        // Every lookup uses index 0 of flights, segments and tickets, so an empty list there
        // throws IndexOutOfBoundsException. An unmatched airport code gives an empty label, which
        // produces a route such as " - City (ABC)".
        final String goOriginNameString = findAirportLabel(flightTicket.journey.flights.get(0).segments.get(0).route.origin.code, flightTicket.airports);
        final String goDestinationNameString =  findAirportLabel(flightTicket.journey.flights.get(0).segments.get(0).route.destination.code, flightTicket.airports);
        ViewHelpersKt.setConcatenatedText(goOriginNameString , " - " , goDestinationNameString, binding.itemFlightTicketJourneyRouteTextView);

        // Converts the departure from the pattern with a literal T into day, full month name,
        // year, weekday and time.
        binding.itemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss","dd MMMM yyyy EEEE - HH:mm"));

        for (int i=0; i<passengerList.size(); i++){
             binding.itemFlightTicketJourneyPassengerTextView.setText( Html.fromHtml(String.format(passengerList.get(i))));
        }

        // Only the first ticket's returnFlight decides whether the return section is filled.
        if (flightTicket.tickets.get(0).returnFlight != null){
            binding.returnTicketLayoutId.setVisibility(View.VISIBLE);

            final String returnOriginNameString = findAirportLabel(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.origin.code, flightTicket.airports);
            final String returnDestinationNameString = findAirportLabel(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.destination.code, flightTicket.airports);
            ViewHelpersKt.setConcatenatedText(returnOriginNameString, " - ", returnDestinationNameString, binding.returnItemFlightTicketJourneyRouteTextView);

            binding.returnItemFlightTicketJourneyDateTextView.setText(DateUtils2.reformatDateString(flightTicket.tickets.get(0).returnFlight.segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));

            for (int i=0; i<passengerList.size(); i++){
                binding.returnItemFlightTicketJourneyPassengerTextView .setText( Html.fromHtml(String.format(passengerList.get(i))));
            }
        }

        Spanned noteContent;
        // equals is called on the currency, so a null currency throws NullPointerException. Every
        // branch fills the same localized template with two arguments, priceTotal first and then
        // couponAmount, and the branches differ only in formatting. RON and EUR use dedicated
        // formatters, TRY and TL append the session currency symbol after a space, and BGN and any
        // other code use formatWithCurrencyCode.
        if (flightTicket.journey.currency.equals("RON")) {
            noteContent = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_change_ticket_description1_without_outage",false), CurrencyFormatter.formatRomanianLei(response.priceTotal), CurrencyFormatter.formatRomanianLei(response.couponAmount)));
        } else if (flightTicket.journey.currency.equals("BGN")) {
            noteContent = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_change_ticket_description1_without_outage",false), CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency), CurrencyFormatter.formatWithCurrencyCode(response.couponAmount, flightTicket.journey.currency)));
        } else if (flightTicket.journey.currency.equals("EUR")) {
            noteContent = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "dialog_flight_change_ticket_description1_without_outage",false), CurrencyFormatter.formatEuroPrice(response.priceTotal), CurrencyFormatter.formatEuroPrice(response.couponAmount)));
        } else if (flightTicket.journey.currency.equals("TRY") || flightTicket.journey.currency.equals("TL")) {
            // For currency TL the symbol shown comes from the activity session, not from the
            // journey currency string.
            noteContent = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance,"dialog_flight_change_ticket_description1_without_outage",false), CurrencyFormatter.formatOptionalSymbol(response.priceTotal, true)  + " " + activity.session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(response.couponAmount, true) + " " + activity.session.currencySymbol));
        } else {
            noteContent = Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance,"dialog_flight_change_ticket_description1_without_outage",false), CurrencyFormatter.formatWithCurrencyCode(response.priceTotal, flightTicket.journey.currency), CurrencyFormatter.formatWithCurrencyCode(response.couponAmount, flightTicket.journey.currency)));
        }

        Spannable spannableNoteContent = new SpannableString(noteContent);
        // Colors the leading label up to and including the first colon
        if (noteContent != null && noteContent.toString().indexOf(":") != -1) {
            // For the note text "Total: 10" the colon sits at index 5, so the span runs from 0 to
            // 6 exclusive and colors "Total:"; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncolored.
            spannableNoteContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_bus_seat_view_holder)), 0, noteContent.toString().indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // toString drops the color span, so the listener receives only plain text, and it receives
        // it before the view is filled.
        if (null != dwhListener) dwhListener.onRefundAmount(flightTicket, response, spannableNoteContent.toString());
        // BufferType.SPANNABLE keeps the text as a Spannable inside the TextView, so the color
        // span survives.
        binding.changeTicketDescription1.setText(spannableNoteContent, TextView.BufferType.SPANNABLE);

        // Each view gets its own listener instance that carries this dialog and a distinct tag
        // from 0 to 3.
        binding.alertDialogCloseImageView.setOnClickListener(new DialogClickListener(this, 0));
        binding.changeWithVoucherButtonId.setOnClickListener(new DialogClickListener(this, 1));
        binding.changeButtonId.setOnClickListener(new DialogClickListener(this, 2));
        binding.dialogOpenedHowtoTitle.setOnClickListener(new DialogClickListener(this, 3));

    }

    /**
     * Passes only the ticket to onVoucherRequested, then dismisses whether or not a listener is
     * set.
     */
    public static void onChangeTicketClick(FlightChangeTicketDialog flightChangeTicketDialog) {
        if (flightChangeTicketDialog.listener!=null)flightChangeTicketDialog.listener.onVoucherRequested(flightChangeTicketDialog.flightTicket);
        flightChangeTicketDialog.dismiss();
    }

    /**
     * Passes the ticket and response.couponAmount to onRefundRequested, so response is
     * dereferenced only when a listener is set; the dialog is dismissed either way.
     */
    public static void onChangeWithVoucherClick(FlightChangeTicketDialog flightChangeTicketDialog) {
        if (flightChangeTicketDialog.listener!=null)flightChangeTicketDialog.listener.onRefundRequested(flightChangeTicketDialog.flightTicket, flightChangeTicketDialog.response.couponAmount);
        flightChangeTicketDialog.dismiss();
    }

    /**
     * Each call flips isOpened. When the flag becomes true the container is set GONE with a right
     * chevron, and when it becomes false the container is set VISIBLE with a down chevron, so the
     * first call hides the container.
     */
    public static void toggleHowtoSection(FlightChangeTicketDialog dialog) {
        dialog.isOpened = !dialog.isOpened;
        if (dialog.isOpened) {
            ((ChangeTicketDialogBinding) dialog.binding).howtoChevron.setImageResource(R.drawable.ic_chevron_right_small);
            ((ChangeTicketDialogBinding) dialog.binding).dialogOpenedHowtoContainer.setVisibility(View.GONE);
        }
        else {
            ((ChangeTicketDialogBinding) dialog.binding).howtoChevron.setImageResource(R.drawable.ic_chevron_down);
            ((ChangeTicketDialogBinding) dialog.binding).dialogOpenedHowtoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search over the airport key-value list for an exact, case-sensitive key match, where
     * the first match wins among duplicate keys. For key "ABC" with location name "City" it
     * returns "City (ABC)". A null code matches nothing, and a null list throws
     * NullPointerException.
     */
    public static String findAirportLabel(String code, List<KeyValueModelTwoType<String, Airport>> flightTicket) {
        for (KeyValueModelTwoType<String, Airport> pair : flightTicket) {
            if (pair.key.equals(code)) {
                return pair.value.location.name + " (" + code + ")";
            }
        }
        // Returns an empty string, not null, so callers can concatenate the result directly.
        return "";
    }

}
