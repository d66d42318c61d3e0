/*
 * Fills one passenger row of a purchased-ticket list with the passenger's name, birth date, ID or
 * passport number, e-ticket number, departure and return baggage allowance, cabin baggage and
 * flight numbers. bind casts its argument to PurchasedTicketPassengers and reads everything from
 * its purchasedFlightTicket. The holder keeps only the view binding, so each call rewrites the
 * texts and visibilities that an earlier bind may have changed. Baggage entries come from the
 * outbound flight, falling back to the holder's own list, and from the return flight, and are
 * picked by the ticket's position. Each leg's text merges the passenger's extra amount with the
 * chosen entry.
 */
package ticket.ui;

import android.text.TextUtils;

import android.view.View;
import app.bus.BaseViewHolder;
import app.binding.PassengerItemBinding3;
import app.runtime.tasks.ListUtils;
import app.model.tickets.PurchasedTicketPassengers;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.domain.entity.CabinBaggageModel;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Arrays;
import java.util.List;

import baggage.BaggageConstants;

public final class PassengerViewHolder2 extends BaseViewHolder {
    /**
     * Binding for the row's views and the only state the holder keeps, so every bind must set
     * again each text and visibility that a previous bind could have changed.
     */
    private final PassengerItemBinding3 viewBinding;

    public PassengerViewHolder2(PassengerItemBinding3 passengerItemBinding) {
        super(passengerItemBinding.getRoot());
        this.viewBinding = passengerItemBinding;
    }

    /**
     * Expects a PurchasedTicketPassengers, and any other type throws ClassCastException at the
     * cast. The ticket, its flight, the flight's segments and the passenger are dereferenced
     * without checks, and the boxed departureBaggageAmount and returnBaggageAmount are unboxed by
     * the > 0.0 tests, so all of them must be non-null.
     */
    @Override
    public final void bind(Object obj) {
        List<TypeValueModel<String, PassengerBaggage>> passengerBaggages;
        List<TypeValueModel<String, PassengerBaggage>> returnPassengerBaggages;
        TypeValueModel returnBaggage;
        String originCode;
        String destinationCode;
        String departureBaggageText;
        String returnBaggageText;
        PurchasedTicketPassengers purchasedTicketPassengers = (PurchasedTicketPassengers) obj;
        Passenger passenger = purchasedTicketPassengers.purchasedFlightTicket.passenger;
        // Labels are reset on every bind because an earlier bind of this recycled row may have
        // swapped the ID label for the passport label.
        this.viewBinding.itemPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tc_no_label"));
        this.viewBinding.itemPassengerBaggageLimitLabelTextView.setText(FlightTextUtils.getLocalizedHtml("baggage_limit_label"));
        this.viewBinding.itemPassengerBirthDateLabelTextView.setText(FlightTextUtils.getLocalizedHtml("birth_date_label"));
        this.viewBinding.itemPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tc_no_label"));
        this.viewBinding.itemPassengerTicketNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_no_label"));
        this.viewBinding.itemPassengerFlightNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_flight_no_label"));
        this.viewBinding.itemPassengerBaggageLimitLabelTextView.setText(FlightTextUtils.getLocalizedHtml("baggage_limit_label"));
        CytavexTextView itemPassengerFullNameTextView = this.viewBinding.itemPassengerFullNameTextView;
        ViewHelpersKt.setConcatenatedText(passenger.firstName, " ", passenger.lastName, itemPassengerFullNameTextView);
        // The birth date is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as dd.MM.yyyy; for example
        // 1990-04-12T00:00:00 becomes 12.04.1990.
        this.viewBinding.itemPassengerBirthDateTextView.setText(DateUtils2.reformatDateString(passenger.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"));
        // An empty or null govId falls back to the passport number, and the label is switched to
        // match; otherwise the ID label set above stays.
        if (TextUtils.isEmpty(passenger.govId)) {
            this.viewBinding.itemPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("passport_no_dialog_label"));
            this.viewBinding.itemPassengerTcNoTextView.setText(passenger.passportNo);
        } else {
            this.viewBinding.itemPassengerTcNoTextView.setText(passenger.govId);
        }
        this.viewBinding.itemPassengerTicketNoTextView.setText(purchasedTicketPassengers.purchasedFlightTicket.eticket);
        List<TypeValueModel<String, PassengerBaggage>> flightBaggages = purchasedTicketPassengers.purchasedFlightTicket.flight.passengerBaggages;
        Flight returnFlight = purchasedTicketPassengers.purchasedFlightTicket.returnFlight;
        // Return baggage is only looked up when a return flight exists. For one-way tickets it
        // stays null, and the return line is hidden unless returnBaggageAmount is above zero.
        if (returnFlight != null) {
            returnPassengerBaggages = returnFlight.passengerBaggages;
            passengerBaggages = flightBaggages;
        } else {
            passengerBaggages = flightBaggages;
            returnPassengerBaggages = null;
        }
        // Only the outbound list has a fallback: the holder's own passengerBaggages is used when
        // the flight carries none.
        if (passengerBaggages == null) {
            passengerBaggages = purchasedTicketPassengers.passengerBaggages;
        }
        int position = purchasedTicketPassengers.purchasedFlightTicket.getPosition();
        List<Segment> segments = purchasedTicketPassengers.purchasedFlightTicket.flight.segments;
        // Route codes for the baggage lines are the first segment's origin and the destination of
        // the segment ListUtils.getFromEnd(1, ...) returns. For example, segments A to B and B to
        // C give (A-C) on the departure line and (C-A) on the return line. With no segments both
        // codes are empty, so the suffix reads (-).
        if (!segments.isEmpty()) {
            destinationCode = ((Segment) ListUtils.getFromEnd(1, segments)).route.destination.code;
            originCode = segments.get(0).route.origin.code;
        } else {
            originCode = "";
            destinationCode = originCode;
        }
        // Baggage entries are picked by the ticket's position in the list.
        TypeValueModel departureBaggage = (passengerBaggages == null || passengerBaggages.isEmpty()) ? null : passengerBaggages.get(position);
        if (returnPassengerBaggages == null || returnPassengerBaggages.isEmpty()) {
            returnBaggage = null;
        } else {
            returnBaggage = returnPassengerBaggages.get(position);
        }
        // With extra departure baggage and no entry or a non-weight entry, only the extra amount
        // is shown in kg; for example 15.6 gives 16 plus the kg label. With a weight entry the two
        // amounts are summed before rounding, so 5.4 + 20.0 gives 25, prefixed by the entry's
        // dimension when it has one. The entry's unit must be non-null, since equals is called on
        // it.
        if (passenger.departureBaggageAmount > 0.0d) {
            if (departureBaggage == null || !((PassengerBaggage) departureBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
                departureBaggageText = String.format("%d %s", Long.valueOf(Math.round(passenger.departureBaggageAmount.doubleValue())), FlightTextUtils.getLocalizedHtml("kg_label"));
            } else if (((PassengerBaggage) departureBaggage.value).dimension != null) {
                String dimension = ((PassengerBaggage) departureBaggage.value).dimension;
                double amount = ((PassengerBaggage) departureBaggage.value).amount;
                Long roundedAmount = Long.valueOf(Math.round(passenger.departureBaggageAmount.doubleValue() + amount));
                departureBaggageText = dimension + " " + String.format("%d %s", roundedAmount, FlightTextUtils.getLocalizedHtml("kg_label"));
            } else {
                departureBaggageText = String.format("%d %s", Long.valueOf(Math.round(passenger.departureBaggageAmount.doubleValue() + ((PassengerBaggage) departureBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("kg_label"));
            }
        } else if (departureBaggage == null) {
            departureBaggageText = "-";
        } else if (((PassengerBaggage) departureBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
            if (((PassengerBaggage) departureBaggage.value).dimension != null) {
                String dimension = ((PassengerBaggage) departureBaggage.value).dimension;
                Long roundedAmount = Long.valueOf(Math.round(((PassengerBaggage) departureBaggage.value).amount));
                departureBaggageText = dimension + " " + String.format("%d %s", roundedAmount, FlightTextUtils.getLocalizedHtml("kg_label"));
            } else {
                departureBaggageText = String.format("%d %s", Long.valueOf(Math.round(((PassengerBaggage) departureBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("kg_label"));
            }
        } else if (((PassengerBaggage) departureBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
            departureBaggageText = FlightTextUtils.getLocalizedHtml("flight_personal_baggage");
        } else if (Math.round(((PassengerBaggage) departureBaggage.value).amount) > 0) {
            departureBaggageText = String.format("%d %s", Long.valueOf(Math.round(((PassengerBaggage) departureBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("piece_label"));
        } else {
            departureBaggageText = FlightTextUtils.getLocalizedHtml("carry_on_baggage");
        }
        CabinBaggageModel departureCabinBaggage = passenger.departureCabinBaggage;
        // Cabin baggage is shown only when the model, its baggage and a dimension are all present
        // and the amount rounds to at least 1; for example 0.4 rounds to 0 and hides both views.
        // The localized format receives the count, the piece label and the dimension in that
        // order.
        if (departureCabinBaggage == null || departureCabinBaggage.baggage == null || departureCabinBaggage.baggage.dimension == null || Math.round(departureCabinBaggage.baggage.amount) <= 0) {
            this.viewBinding.itemPassengerCabinBaggageDimensionTextView.setVisibility(View.GONE);
            this.viewBinding.itemPassengerCabinBaggageDimensionTitleText.setVisibility(View.GONE);
        } else {
            this.viewBinding.itemPassengerCabinBaggageDimensionTextView.setVisibility(View.VISIBLE);
            this.viewBinding.itemPassengerCabinBaggageDimensionTitleText.setVisibility(View.VISIBLE);
            this.viewBinding.itemPassengerCabinBaggageDimensionTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_text"), Long.valueOf(Math.round(passenger.departureCabinBaggage.baggage.amount)), FlightTextUtils.getLocalizedHtml("piece_label"), passenger.departureCabinBaggage.baggage.dimension));
        }
        // The departure allowance is followed by the outbound route, for example the text for 25
        // kg followed by (A-C).
        this.viewBinding.itemPassengerBaggageLimitTextView.setText(new StringBuilder().append(departureBaggageText).append(" (").append(originCode).append("-").append(destinationCode).append(")").toString());
        // Return text follows the departure rules with one difference: with no extra return
        // baggage and no entry, the return line is hidden instead of showing a dash.
        if (passenger.returnBaggageAmount > 0.0d) {
            if (returnBaggage == null || !((PassengerBaggage) returnBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
                returnBaggageText = String.format("%d %s", Long.valueOf(Math.round(passenger.returnBaggageAmount.doubleValue())), FlightTextUtils.getLocalizedHtml("kg_label"));
            } else if (((PassengerBaggage) returnBaggage.value).dimension != null) {
                String dimension = ((PassengerBaggage) returnBaggage.value).dimension;
                double amount = ((PassengerBaggage) returnBaggage.value).amount;
                Long roundedAmount = Long.valueOf(Math.round(passenger.returnBaggageAmount.doubleValue() + amount));
                returnBaggageText = dimension + " " + String.format("%d %s", roundedAmount, FlightTextUtils.getLocalizedHtml("kg_label"));
            } else {
                returnBaggageText = String.format("%d %s", Long.valueOf(Math.round(passenger.returnBaggageAmount.doubleValue() + ((PassengerBaggage) returnBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("kg_label"));
            }
        } else if (returnBaggage == null) {
            this.viewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.GONE);
            returnBaggageText = null;
        } else if (((PassengerBaggage) returnBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
            if (((PassengerBaggage) returnBaggage.value).dimension != null) {
                String dimension = ((PassengerBaggage) returnBaggage.value).dimension;
                double amount = ((PassengerBaggage) returnBaggage.value).amount;
                Long roundedAmount = Long.valueOf(Math.round(passenger.returnBaggageAmount.doubleValue() + amount));
                returnBaggageText = dimension + " " + String.format("%d %s", roundedAmount, FlightTextUtils.getLocalizedHtml("kg_label"));
            } else {
                returnBaggageText = String.format("%d %s", Long.valueOf(Math.round(passenger.returnBaggageAmount.doubleValue() + ((PassengerBaggage) returnBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("kg_label"));
            }
        } else if (((PassengerBaggage) returnBaggage.value).unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
            returnBaggageText = FlightTextUtils.getLocalizedHtml("flight_personal_baggage");
        } else if (Math.round(((PassengerBaggage) returnBaggage.value).amount) > 0) {
            returnBaggageText = String.format("%d %s", Long.valueOf(Math.round(((PassengerBaggage) returnBaggage.value).amount)), FlightTextUtils.getLocalizedHtml("piece_label"));
        } else {
            returnBaggageText = FlightTextUtils.getLocalizedHtml("carry_on_baggage");
        }
        // A null text means the view was hidden above. Otherwise the view is made visible again,
        // because a previous bind of this row may have hidden it, and the route is reversed for
        // the return leg.
        if (returnBaggageText != null) {
            this.viewBinding.itemPassengerReturnBaggageLimitTextView.setText(new StringBuilder().append(returnBaggageText).append(" (").append(destinationCode).append("-").append(originCode).append(")").toString());
            this.viewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.VISIBLE);
        }
        CabinBaggageModel returnCabinBaggage = passenger.returnCabinBaggage;
        // Uses the same rules as departure cabin baggage, but only one view is toggled here, while
        // the departure side also toggles a title view.
        if (returnCabinBaggage == null || returnCabinBaggage.baggage == null || returnCabinBaggage.baggage.dimension == null || Math.round(returnCabinBaggage.baggage.amount) <= 0) {
            this.viewBinding.itemPassengerCabinBaggageReturnDimensionTextView.setVisibility(View.GONE);
        } else {
            this.viewBinding.itemPassengerCabinBaggageReturnDimensionTextView.setVisibility(View.VISIBLE);
            this.viewBinding.itemPassengerCabinBaggageReturnDimensionTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_text"), Long.valueOf(Math.round(passenger.returnCabinBaggage.baggage.amount)), FlightTextUtils.getLocalizedHtml("piece_label"), passenger.returnCabinBaggage.baggage.dimension));
        }
        Flight flight = purchasedTicketPassengers.purchasedFlightTicket.flight;
        // Flight numbers are collected in segment order. Each code is compared with the codes
        // already added as whole entries, so AB12 after AB123 is kept.
        if (flight != null) {
            // Collects the distinct segment codes as a comma separated list.
            String flightCodes = "";
            for (Segment segment : flight.segments) {
                // An empty code leaves flightCodes empty, so the next code is taken as the first
                // one.
                if (flightCodes.isEmpty()) {
                    flightCodes = segment.code;
                } else if (!Arrays.asList(flightCodes.split(", ")).contains(segment.code)) {
                    flightCodes = new StringBuilder().append(flightCodes).append(", ").append(segment.code).toString();
                }
            }
            // A flight with no segments sets the flight number view to an empty string.
            this.viewBinding.itemPassengerFlightNoTextView.setText(flightCodes);
        }
    }
}
