/*
 * Fills one expandable passenger row on a flight purchase result: name, ID or passport number,
 * birth date, PNR, per-leg baggage allowances and a total weight. bind casts its data to
 * PassengerTicketItem and finds the baggage entry matching the passenger's type in the going leg
 * and in the optional return leg. It builds each leg's text from that entry plus any extra
 * purchased kilos and tags it with route codes taken from the going flight's segments. Clicks go
 * to listeners built around this holder, and the static toggleExpanded and getViewBinding give
 * outside code access to the private binding.
 */
package app.passenger.ui;

import static app.currency2.FlightTextUtils.getLocalizedHtml;
import static baggage.BaggageConstants.BAGGAGE_UNIT_PERSONAL;
import static baggage.BaggageConstants.BAGGAGE_UNIT_WEIGHT;

import passenger.SavePassengerListener;

import app.bus.BaseViewHolder;
import app.hotel.filter.DispatchingClickListener;
import app.hotel.filter.ViewActionListener;
import app.runtime.tasks.ListUtils;
import app.ticket.StringClickListener;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.ui.filter.ViewHelpersKt;

import android.text.TextUtils;
import android.view.View;


import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.List;

import app.binding.PassengerItemBinding2;

import app.flight.ticket.PassengerTicketItem;

public final class PassengerInfoViewHolder extends BaseViewHolder {

    private final PassengerItemBinding2 viewBinding;
    /**
     * Taken from the item view's context in the constructor; tracker reads this field each time it
     * fires, so reassigning it redirects events.
     */
    public CytavexActivity activity;
    /**
     * Read at click time and may stay null, in which case PNR clicks do nothing.
     */
    public StringClickListener pnrActionListener;
    public SavePassengerListener savePassengerListener;

    /** A two-part analytics event (category, action) without a label. */
    public interface EventTracker {
        void trackEvent(String category, String action);
    }

    /** Sends this row's events through the hosting activity. */
    public final EventTracker tracker = (category, action) -> this.activity.trackEventNoLabel(category, action);

    public PassengerInfoViewHolder(PassengerItemBinding2 viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        // The item view's context has to be an CytavexActivity, or this cast throws.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public final void bind(Object data) {
        // data must be a PassengerTicketItem; any other type throws ClassCastException here.
        PassengerTicketItem item = (PassengerTicketItem) data;
        PurchasedFlightTicket purchasedFlightTicket = item.purchasedFlightTicket;
        Passenger passenger = purchasedFlightTicket.passenger;

        // Listeners are replaced on every bind because a recycled holder keeps the previous item's
        // views and handlers.
        viewBinding.itemPassengerShortInfoConstraintLayout.setOnClickListener(new DispatchingClickListener(29, this));

        // Labels are reset on each bind; this one may be overwritten below with the passport
        // label, and the reset undoes that when the view is reused for a passenger with a govId.
        viewBinding.itemPassengerTcNoLabelTextView.setText(FlightTextUtils.getLocalizedHtml("tc_no_label"));
        viewBinding.itemPassengerTicketPnrLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
        viewBinding.itemPassengerBaggageLimitLabelTextView.setText(FlightTextUtils.getLocalizedHtml("baggage_limit_label"));
        viewBinding.savePassengerLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_save_passenger_label"));
        viewBinding.itemPassengerBirthDateLabelTextView.setText(FlightTextUtils.getLocalizedHtml("birth_date_label"));
        ViewHelpersKt.setConcatenatedText(passenger.firstName, " ", passenger.lastName, viewBinding.itemPassengerFullNameTextView);

        // Stays null for a one-way ticket, which skips the return lookup and leaves the return
        // text null unless extra return kilos exist.
        List<TypeValueModel<String, PassengerBaggage>> returnFlightBaggages = null;
        if (purchasedFlightTicket.returnFlight != null) {
            returnFlightBaggages = purchasedFlightTicket.returnFlight.passengerBaggages;
        }

        List<TypeValueModel<String, PassengerBaggage>> goingFlightBaggages = purchasedFlightTicket.flight.passengerBaggages;

        List<Segment> segments = purchasedFlightTicket.flight.segments;

        // With no segments both codes stay empty, so each leg text ends in " (-)".
        String goingOriginCode = "";
        String goingDestinationCode = "";
        if (!segments.isEmpty()) {
            goingOriginCode = segments.get(0).route.origin.code;
            // Origin comes from the first segment and destination from the segment that
            // ListUtils.getFromEnd(1, segments) picks.
            goingDestinationCode = ((Segment) ListUtils.getFromEnd(1, segments)).route.destination.code;
        }

        TypeValueModel<String, PassengerBaggage> goingTypeValueModel = null;
        TypeValueModel<String, PassengerBaggage> returnTypeValueModel = null;

        // The first entry whose type equals the passenger's type wins; later duplicates are
        // ignored, and no match leaves the model null.
        if (goingFlightBaggages != null && !goingFlightBaggages.isEmpty()) {
            for (TypeValueModel<String, PassengerBaggage> typeValueModel : goingFlightBaggages) {
                if (typeValueModel.type.equals(passenger.type)) {
                    goingTypeValueModel = typeValueModel;
                    break;
                }
            }
        }

        if (returnFlightBaggages != null && !returnFlightBaggages.isEmpty()) {
            for (TypeValueModel<String, PassengerBaggage> typeValueModel : returnFlightBaggages) {
                if (typeValueModel.type.equals(passenger.type)) {
                    returnTypeValueModel = typeValueModel;
                    break;
                }
            }
        }

        String goingFlightBaggageText;
        String returnFlightBaggageText = null;
        double totalBaggageAmount;

        // Extra purchased kilos exist: on a weight allowance they are added to the base, e.g. a
        // base of 20 and an extra 15 give the dimension, then "35" and the kg label; on any other
        // unit only the extra kilos are shown and the base allowance is dropped.
        if (passenger.departureBaggageAmount > 0) {
            if (goingTypeValueModel != null && goingTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                goingFlightBaggageText = goingTypeValueModel.value.dimension + " " + String.format("%d %s", Math.round(goingTypeValueModel.value.amount + passenger.departureBaggageAmount), getLocalizedHtml("kg_label"));
            } else {
                goingFlightBaggageText = String.format("%d %s", Math.round(passenger.departureBaggageAmount), getLocalizedHtml("kg_label"));
            }
        } else {
            // Without extra kilos the base entry decides: none gives "-", weight gives dimension
            // and kilos, personal gives its label, and anything else gives pieces, or the carry-on
            // label when the amount rounds to 0, e.g. 0.4.
            if (goingTypeValueModel == null) {
                goingFlightBaggageText = "-";
            } else {
                if (goingTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                    goingFlightBaggageText = goingTypeValueModel.value.dimension + " " + String.format("%d %s", Math.round(goingTypeValueModel.value.amount), getLocalizedHtml("kg_label"));
                } else if (goingTypeValueModel.value.unit.equals(BAGGAGE_UNIT_PERSONAL)) {
                    goingFlightBaggageText = getLocalizedHtml("flight_personal_baggage");
                } else {
                    if (Math.round(goingTypeValueModel.value.amount) > 0) {
                        goingFlightBaggageText = String.format("%d %s", Math.round(goingTypeValueModel.value.amount), getLocalizedHtml("piece_label"));
                    } else {
                        goingFlightBaggageText = getLocalizedHtml("carry_on_baggage");
                    }
                }
            }
        }

        // Cabin baggage is shown only when the entry, its baggage and its dimension exist and the
        // amount rounds to at least 1; otherwise both views are hidden so a reused row shows
        // nothing stale.
        if (passenger.departureCabinBaggage != null
                && passenger.departureCabinBaggage.baggage != null
                && passenger.departureCabinBaggage.baggage.dimension != null
                && Math.round(passenger.departureCabinBaggage.baggage.amount) > 0) {

            viewBinding.itemPassengerCabinBaggageTextView.setVisibility(View.VISIBLE);
            viewBinding.itemPassengerCabinBaggageTitleTextView.setVisibility(View.VISIBLE);
            // The localized pattern receives the rounded count as a long, then the piece label,
            // then the dimension, so its placeholders must follow that order and those types.
            String text = String.format(getLocalizedHtml("flight_baggage_personal_baggage_text"),
                    Math.round(passenger.departureCabinBaggage.baggage.amount),
                    getLocalizedHtml("piece_label"),
                    passenger.departureCabinBaggage.baggage.dimension
            );
            viewBinding.itemPassengerCabinBaggageTextView.setText(text);
        } else {
            viewBinding.itemPassengerCabinBaggageTextView.setVisibility(View.GONE);
            viewBinding.itemPassengerCabinBaggageTitleTextView.setVisibility(View.GONE);
        }


        // Appends the going route, e.g. "20 kg (AAA-BBB)".
        goingFlightBaggageText += " (" + goingOriginCode + "-" + goingDestinationCode + ")";
        viewBinding.itemPassengerBaggageLimitTextView.setText(goingFlightBaggageText);
        // The return leg follows the same rules, except that having no entry and no extra kilos
        // hides the return view instead of showing "-".
        if (passenger.returnBaggageAmount > 0) {
            if (returnTypeValueModel != null && returnTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                returnFlightBaggageText = returnTypeValueModel.value.dimension + " " + String.format("%d %s", Math.round(returnTypeValueModel.value.amount + passenger.returnBaggageAmount), getLocalizedHtml("kg_label"));
            } else {
                returnFlightBaggageText = String.format("%d %s", Math.round(passenger.returnBaggageAmount), getLocalizedHtml("kg_label"));
            }
        } else {
            if (returnTypeValueModel == null) {
                viewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.GONE);
            } else {
                if (returnTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                    returnFlightBaggageText = returnTypeValueModel.value.dimension + " " + String.format("%d %s", Math.round(returnTypeValueModel.value.amount + passenger.returnBaggageAmount), getLocalizedHtml("kg_label"));
                } else if (returnTypeValueModel.value.unit.equals(BAGGAGE_UNIT_PERSONAL)) {
                    returnFlightBaggageText = getLocalizedHtml("flight_personal_baggage");
                } else {
                    if (Math.round(returnTypeValueModel.value.amount) > 0) {
                        returnFlightBaggageText = String.format("%d %s", Math.round(returnTypeValueModel.value.amount), getLocalizedHtml("piece_label"));
                    } else {
                        returnFlightBaggageText = getLocalizedHtml("carry_on_baggage");
                    }
                }
            }
        }

        if (passenger.returnCabinBaggage != null && passenger.returnCabinBaggage.baggage != null &&
                passenger.returnCabinBaggage.baggage.dimension != null &&
                Math.round(passenger.returnCabinBaggage.baggage.amount) > 0) {

            viewBinding.itemPassengerReturnCabinBaggageTextView.setVisibility(View.VISIBLE);
            String text = String.format(getLocalizedHtml("flight_baggage_personal_baggage_text"),
                    Math.round(passenger.returnCabinBaggage.baggage.amount),
                    getLocalizedHtml("piece_label"),
                    passenger.returnCabinBaggage.baggage.dimension
            );
            viewBinding.itemPassengerReturnCabinBaggageTextView.setText(text);

        } else {
            viewBinding.itemPassengerReturnCabinBaggageTextView.setVisibility(View.GONE);
        }

        // Every path either hides this view in the GONE branch above or shows it here, so a reused
        // row never keeps stale visibility.
        if (returnFlightBaggageText != null) {
            // The return route is the going codes reversed, e.g. "(BBB-AAA)", not read from the
            // return flight's own segments.
            returnFlightBaggageText += " (" + goingDestinationCode + "-" + goingOriginCode + ")";
            viewBinding.itemPassengerReturnBaggageLimitTextView.setText(returnFlightBaggageText);
            viewBinding.itemPassengerReturnBaggageLimitTextView.setVisibility(View.VISIBLE);
        }

        // The total counts extra kilos on both legs plus base allowances in weight units only;
        // piece and personal allowances add nothing, e.g. 15 extra going, a 20 kg base going and a
        // 1 piece return give 35.
        totalBaggageAmount = passenger.departureBaggageAmount + passenger.returnBaggageAmount;

        if (goingTypeValueModel != null) {
            if (goingTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                totalBaggageAmount += goingTypeValueModel.value.amount;
            }
        }
        if (returnTypeValueModel != null) {
            if (returnTypeValueModel.value.unit.equals(BAGGAGE_UNIT_WEIGHT)) {
                totalBaggageAmount += returnTypeValueModel.value.amount;
            }
        }


        // A total of zero or below shows the carry-on label instead of "0 kg".
        if (totalBaggageAmount > 0) {
            String totalBaggageAmountText = String.format("%d %s", Math.round(totalBaggageAmount), getLocalizedHtml("kg_label"));
            viewBinding.itemBaggageAmountTextView.setText(totalBaggageAmountText);
        } else {
            viewBinding.itemBaggageAmountTextView.setText(getLocalizedHtml("carry_on_baggage"));
        }

        // Converts an ISO-style timestamp to day/month/two-digit year, e.g. 1990-05-17T00:00:00
        // becomes 17/05/90.
        String parsedDate = DateUtils2.formatDate("dd/MM/yy", DateUtils2.parseDateSafe(passenger.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss"));

        viewBinding.itemPassengerBirthDateTextView.setText(parsedDate);

        // A null or empty govId switches the row to the passport label and number.
        if (TextUtils.isEmpty(passenger.govId)) {
            viewBinding.itemPassengerTcNoLabelTextView.setText(getLocalizedHtml("passport_no_label"));
            viewBinding.itemPassengerTcNoTextView.setText(passenger.passportNo);
        } else {
            viewBinding.itemPassengerTcNoTextView.setText(passenger.govId);
        }

        viewBinding.itemPassengerTicketPnrTextView.setText(purchasedFlightTicket.pnr);

        // The PNR is handed to pnrActionListener (e.g. to copy it).
        final String pnr = purchasedFlightTicket.pnr;
        // The lambda captures this bind's PNR in a final local, while pnrActionListener is looked
        // up only on click, so it may be set after binding.
        viewBinding.itemPassengerTicketPnrTextView.setOnClickListener(v -> {
            if (pnrActionListener != null) {
                pnrActionListener.onClick(pnr);
            }
        });


        // Saved passengers hide the save row and clear its listener, dropping the reference to the
        // previous item's ticket; others get a ViewActionListener carrying this ticket.
        if (item.isPassengerAlreadySaved) {
            viewBinding.itemSavePassengerLayout.setVisibility(View.GONE);
            viewBinding.itemSavePassengerLayout.setOnClickListener(null);
        } else {
            viewBinding.itemSavePassengerLayout.setVisibility(View.VISIBLE);
            viewBinding.itemSavePassengerLayout.setOnClickListener(new ViewActionListener(this, 24, purchasedFlightTicket));

        }
    }

    /**
     * Flips the current expanded state and sets an absolute arrow rotation, -90 when collapsing
     * and 90 when expanding, so repeated calls alternate rather than accumulate.
     */
    public static void toggleExpanded(PassengerInfoViewHolder holder) {
        boolean isExpanded = holder.viewBinding.itemPassengerInfoExpandableLayout.isExpanded();
        holder.viewBinding.itemPassengerInfoExpandableLayout.setExpanded(!isExpanded);
        holder.viewBinding.itemExpandImageView.setRotation(isExpanded ? -90f : 90f);
    }

    /**
     * Exposes the private binding to code outside the holder.
     */
    public static PassengerItemBinding2 getViewBinding(PassengerInfoViewHolder holder) {
        return holder.viewBinding;
    }
}
