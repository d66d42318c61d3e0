/*
 * Fills one row of the list shown after payment with the passenger's name, PNR, departure and
 * return baggage allowance, cabin baggage, and an option to save the passenger. bind casts its
 * argument to PassengerSaveState, matches baggage entries to the passenger's type, and turns them
 * into text with the same rules as the position-based passenger row. The PNR text that bind writes
 * is what notifyPnrClicked later hands to pnrActionListener, so a click reports the value from the
 * latest bind. The save layout is shown only for a logged-in session and a passenger not yet
 * saved.
 */
package ticket.ui;

import android.view.View;
import app.bus.BaseViewHolder;
import app.dialog2.ClickDispatcher;
import app.binding.PassengerTicketItemBinding;
import app.runtime.tasks.ListUtils;
import app.ticket.PassengerSelectionListener;
import app.ticket.StringClickListener;
import app.model.tickets.PassengerSaveState;
import app.currency2.FlightTextUtils;
import app.ui.filter.ViewHelpersKt;
import com.cytavex.androidside.domain.entity.CabinBaggageModel;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Iterator;
import java.util.List;

import baggage.BaggageConstants;

public final class QuavaDexViewHolder extends BaseViewHolder {
    public PassengerSelectionListener actionListener;
    public final CytavexActivity activity;
    private PassengerTicketItemBinding mViewBinding;
    /**
     * Receives the PNR text when notifyPnrClicked runs; while it is null, that call does nothing.
     */
    public StringClickListener pnrActionListener;

    public QuavaDexViewHolder(PassengerTicketItemBinding passengerTicketItemBinding) {
        super(passengerTicketItemBinding.getRoot());
        // The item view's context must be an CytavexActivity; the activity's session decides
        // whether the save option appears.
        this.activity = (CytavexActivity) this.itemView.getContext();
        this.mViewBinding = passengerTicketItemBinding;
    }

    /**
     * Sends the PNR as it is currently displayed, which is the pnr set by the latest bind, rather
     * than a value stored on the holder.
     */
    public static void notifyPnrClicked(QuavaDexViewHolder quavaDexViewHolder) {
        StringClickListener stringClickListener = quavaDexViewHolder.pnrActionListener;
        if (stringClickListener != null) {
            stringClickListener.onClick(quavaDexViewHolder.mViewBinding.itemPassengerTicketPnrTextView.getText().toString());
        }
    }

    /**
     * Expects a PassengerSaveState. The ticket, its flight, the flight's segments, the passenger
     * and the boxed baggage amounts are dereferenced or unboxed without checks, so they must be
     * non-null.
     */
    @Override
    public final void bind(Object obj) {
        List<TypeValueModel<String, PassengerBaggage>> passengerBaggages;
        List<TypeValueModel<String, PassengerBaggage>> returnPassengerBaggages;
        TypeValueModel departureBaggage;
        TypeValueModel matchedReturnBaggage;
        String originCode;
        String destinationCode;
        String departureBaggageText;
        String returnBaggageText;
        PassengerSaveState passengerSaveState = (PassengerSaveState) obj;
        this.mViewBinding.itemPassengerTicketPnrLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
        this.mViewBinding.itemPassengerBaggageLimitLabelTextView.setText(FlightTextUtils.getLocalizedHtml("baggage_limit_label"));
        this.mViewBinding.paymentResultTicketSavePassengerLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_save_passenger_label"));
        PurchasedFlightTicket purchasedFlightTicket = passengerSaveState.purchasedFlightTicket;
        Passenger passenger = purchasedFlightTicket.passenger;
        CytavexTextView itemPassengerFullNameTextView = this.mViewBinding.itemPassengerFullNameTextView;
        ViewHelpersKt.setConcatenatedText(passenger.firstName, " ", passenger.lastName, itemPassengerFullNameTextView);
        List<TypeValueModel<String, PassengerBaggage>> flightBaggages = passengerSaveState.purchasedFlightTicket.flight.passengerBaggages;
        Flight returnFlight = passengerSaveState.purchasedFlightTicket.returnFlight;
        // Return entries are only considered when there is a return flight, and the holder's own
        // passengerBaggages backs up only the outbound list.
        if (returnFlight != null) {
            returnPassengerBaggages = returnFlight.passengerBaggages;
            passengerBaggages = flightBaggages;
        } else {
            passengerBaggages = flightBaggages;
            returnPassengerBaggages = null;
        }
        if (passengerBaggages == null) {
            passengerBaggages = passengerSaveState.passengerBaggages;
        }
        // Follows the same route rule as the position-based row: the first segment's origin and
        // the destination of the segment from ListUtils.getFromEnd(1, ...), with both empty when
        // there are no segments.
        List<Segment> segments = passengerSaveState.purchasedFlightTicket.flight.segments;
        if (!segments.isEmpty()) {
            destinationCode = ((Segment) ListUtils.getFromEnd(1, segments)).route.destination.code;
            originCode = segments.get(0).route.origin.code;
        } else {
            originCode = "";
            destinationCode = originCode;
        }
        // Baggage entries are matched by the passenger's type.
        TypeValueModel returnBaggage = null;
        // Takes the first entry whose type equals passenger.type, ignores later entries of that
        // type, and yields null when nothing matches. For example, entries typed X, Y, Y and a
        // passenger of type Y pick the second entry. Each entry's type must be non-null, since
        // equals is called on it.
        if (passengerBaggages != null && !passengerBaggages.isEmpty()) {
            Iterator<TypeValueModel<String, PassengerBaggage>> iterator = passengerBaggages.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    TypeValueModel<String, PassengerBaggage> next = iterator.next();
                    if (next.type.equals(passenger.type)) {
                        departureBaggage = next;
                        break;
                    }
                } else {
                    departureBaggage = null;
                    break;
                }
            }
        } else {
            departureBaggage = null;
        }
        // Uses the same match for the return list; returnBaggage stays null when there is no
        // return flight or its list is empty.
        if (returnPassengerBaggages != null && !returnPassengerBaggages.isEmpty()) {
            Iterator<TypeValueModel<String, PassengerBaggage>> returnIterator = returnPassengerBaggages.iterator();
            while (true) {
                if (returnIterator.hasNext()) {
                    TypeValueModel<String, PassengerBaggage> nextReturn = returnIterator.next();
                    if (nextReturn.type.equals(passenger.type)) {
                        matchedReturnBaggage = nextReturn;
                        break;
                    }
                } else {
                    matchedReturnBaggage = null;
                    break;
                }
            }
            returnBaggage = matchedReturnBaggage;
        }
        // With extra baggage, the extra amount is shown alone in kg when no weight entry matched;
        // otherwise the rounded sum is shown, so 5.4 + 20.0 gives 25, prefixed by the dimension if
        // any. Without extra baggage the text is a dash for no entry, the rounded weight, the
        // personal text, a piece count, or the carry-on text when the pieces round to 0.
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
        // Both cabin views appear only when every part is present and the amount rounds to at
        // least 1; the format takes the count, the piece label and the dimension.
        if (departureCabinBaggage == null || departureCabinBaggage.baggage == null || departureCabinBaggage.baggage.dimension == null || Math.round(departureCabinBaggage.baggage.amount) <= 0) {
            this.mViewBinding.itemPassengerCabinBaggageTextView.setVisibility(View.GONE);
            this.mViewBinding.itemPassengerCabinBaggageTitleTextView.setVisibility(View.GONE);
        } else {
            this.mViewBinding.itemPassengerCabinBaggageTextView.setVisibility(View.VISIBLE);
            this.mViewBinding.itemPassengerCabinBaggageTitleTextView.setVisibility(View.VISIBLE);
            this.mViewBinding.itemPassengerCabinBaggageTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_text"), Long.valueOf(Math.round(passenger.departureCabinBaggage.baggage.amount)), FlightTextUtils.getLocalizedHtml("piece_label"), passenger.departureCabinBaggage.baggage.dimension));
        }
        // For example, a route from A through B to C gives the suffix (A-C).
        this.mViewBinding.itemPassengerBaggageLimitTextView.setText(new StringBuilder().append(departureBaggageText).append(" (").append(originCode).append("-").append(destinationCode).append(")").toString());
        // Return text uses the same rules, except that no extra baggage and no entry hide the
        // return line. With a weight entry the total still adds returnBaggageAmount, which on that
        // branch is zero or below.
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
            this.mViewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.GONE);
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
        CabinBaggageModel returnCabinBaggage = passenger.returnCabinBaggage;
        // The return cabin line follows the departure cabin rule but has no title view of its own
        // to toggle.
        if (returnCabinBaggage == null || returnCabinBaggage.baggage == null || returnCabinBaggage.baggage.dimension == null || Math.round(returnCabinBaggage.baggage.amount) <= 0) {
            this.mViewBinding.itemPassengerReturnCabinBaggageTextView.setVisibility(View.GONE);
        } else {
            this.mViewBinding.itemPassengerReturnCabinBaggageTextView.setVisibility(View.VISIBLE);
            this.mViewBinding.itemPassengerReturnCabinBaggageTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_baggage_personal_baggage_text"), Long.valueOf(Math.round(passenger.returnCabinBaggage.baggage.amount)), FlightTextUtils.getLocalizedHtml("piece_label"), passenger.returnCabinBaggage.baggage.dimension));
        }
        // The line is made visible only when text exists, which undoes a GONE left by an earlier
        // bind of this recycled row; the route is reversed for the return leg.
        if (returnBaggageText != null) {
            this.mViewBinding.itemPassengerReturnBaggageLimitTextView.setText(new StringBuilder().append(returnBaggageText).append(" (").append(destinationCode).append("-").append(originCode).append(")").toString());
            this.mViewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.VISIBLE);
        }
        // The displayed PNR is the value notifyPnrClicked reads later.
        this.mViewBinding.itemPassengerTicketPnrTextView.setText(purchasedFlightTicket.pnr);
        this.mViewBinding.itemPassengerTicketPnrTextView.setOnClickListener(new ClickDispatcher(20, this));
        // The layout is hidden when the passenger is already saved or the session is not logged
        // in. Clearing the listener means the layout no longer holds a handler built with an
        // earlier bind's passenger.
        if (passengerSaveState.isPassengerAlreadySaved || !this.activity.session.isLogin) {
            this.mViewBinding.itemSavePassengerLayout.setVisibility(View.GONE);
            this.mViewBinding.itemSavePassengerLayout.setOnClickListener(null);
            return;
        }
        // The save handler is rebuilt on each bind so that it carries this row's passenger.
        this.mViewBinding.itemSavePassengerLayout.setVisibility(View.VISIBLE);
        this.mViewBinding.itemSavePassengerLayout.setOnClickListener(new app.dateoption.adapter.ClickDispatcher(this, 13, passenger));
    }
}
