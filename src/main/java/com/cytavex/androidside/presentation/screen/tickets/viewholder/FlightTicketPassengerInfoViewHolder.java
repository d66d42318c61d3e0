/*
 * Fills a purchased-ticket passenger row from a PurchasedTicketPassengers value. It shows the
 * name, birth date, national ID or passport number, e-ticket number, the smallest matching baggage
 * allowance and the distinct flight segment codes. bind reads the passenger and ticket and writes
 * most views directly. It leaves the baggage view to showBaggageLimit and the flight number view
 * to setFlightSegmentCodes. Beyond the bound views, the only state is the ID label text captured
 * from the layout at construction, which bind puts back for each passenger that has a national ID.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.bus.BaseViewHolder;
import baggage.BaggageConstants;
import app.model.tickets.PurchasedTicketPassengers;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.Arrays;
import java.util.List;

public class FlightTicketPassengerInfoViewHolder extends BaseViewHolder<PurchasedTicketPassengers> {
    @BindView(R.id.item_passenger_full_name_textView)
    public CytavexTextView fullNameTextView;
    @BindView(R.id.item_passenger_birth_date_textView)
    public CytavexTextView birthDateTextView;
    @BindView(R.id.item_passenger_tc_no_label_textView)
    public CytavexTextView passengerTcNoLabelTextView;
    @BindView(R.id.item_passenger_tc_no_textView)
    public CytavexTextView tcNoTextView;
    @BindView(R.id.item_passenger_ticket_no_textView)
    public CytavexTextView ticketNoTextView;
    @BindView(R.id.item_passenger_baggage_limit_textView)
    public CytavexTextView baggageLimitTextView;
    @BindView(R.id.item_passenger_flight_no_textView)
    public CytavexTextView flightNoTextView;

    /**
     * Holds the label text as the layout first set it. bind may overwrite the label with the
     * passport label, so it needs this copy to restore it for the next passenger.
     */
    private final CharSequence defaultTcNoLabel;

    public FlightTicketPassengerInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This read must come after ButterKnife.bind, since passengerTcNoLabelTextView is only
        // assigned there.
        defaultTcNoLabel = passengerTcNoLabelTextView.getText();
    }

    @Override
    public void bind(PurchasedTicketPassengers flightTicketPassengerInfo) {
        Passenger passenger = flightTicketPassengerInfo.purchasedFlightTicket.passenger;
        FlightPassengerPrice passengerPrice = flightTicketPassengerInfo.passengerPrice;

        fullNameTextView.setText(String.format("%s %s", passenger.firstName, passenger.lastName));
        birthDateTextView.setText(DateUtils2.formatDate(passenger.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"));
        // When there is no national ID, both the label and the value switch to the passport
        // number. The else branch restores the label that the layout set.
        if (TextUtils.isEmpty(passenger.govId)) {
            passengerTcNoLabelTextView.setText(StringResources.getString("passport_no_dialog_label"));
            tcNoTextView.setText(passenger.passportNo);
        } else {
            passengerTcNoLabelTextView.setText(defaultTcNoLabel);
            tcNoTextView.setText(passenger.govId);
        }
        ticketNoTextView.setText(flightTicketPassengerInfo.purchasedFlightTicket.eticket);
        showBaggageLimit(passenger.type, flightTicketPassengerInfo.passengerBaggages);
        Flight flight = flightTicketPassengerInfo.purchasedFlightTicket.flight;
        // With no flight, the flight number view is cleared.
        if (flight != null) {
            setFlightSegmentCodes(flight.segments);
        } else {
            flightNoTextView.setText("");
        }
    }

    /**
     * Joins the distinct segment codes with ", ". For example, segments TK1, TK2, TK1 give "TK1,
     * TK2". Each code is compared with the codes already added as whole entries.
     */
    public void setFlightSegmentCodes(List<Segment> segments) {
        String flightCodes = "";
        for (Segment segment : segments) {
            // The first code starts the text. Each later code is looked up among the entries of
            // the text split on ", " and is appended after a separator only when it is not already
            // there. An empty segment list sets the view to an empty string.
            if (flightCodes.isEmpty()) {
                flightCodes = segment.code;
            } else if (!Arrays.asList(flightCodes.split(", ")).contains(segment.code)) {
                flightCodes = PriceTextSetter.appendText(flightCodes, ", ").append(segment.code).toString();
            }
        }

        flightNoTextView.setText(flightCodes);
    }

    // Shows the smallest baggage allowance that applies to the passenger type
    public void showBaggageLimit(String passengerType, List<TypeValueModel<String, PassengerBaggage>> passengerBaggages) {
        // Zero here also means that nothing has been chosen yet, so the first entry whose type is
        // null or equals passengerType always sets min. A later matching entry replaces it when
        // its amount is strictly smaller, so ties keep the earlier entry. For example, matching
        // amounts 23, 15 and 15 select the first 15.
        double min = 0;
        TypeValueModel<String, PassengerBaggage> selectedBaggage = null;
        for (TypeValueModel<String, PassengerBaggage> valueModel : passengerBaggages) {
            if (valueModel.type == null || valueModel.type.equals(passengerType)) {
                if (min == 0) {
                    min = valueModel.value.amount;
                    selectedBaggage = valueModel;
                }
                if (valueModel.value.amount < min) {
                    min = valueModel.value.amount;
                    selectedBaggage = valueModel;
                }
            }
        }

        String baggageInfo;
        // When no entry applies to this passenger type, including when the list is empty, the view
        // shows "-".
        if (selectedBaggage == null) {
            baggageInfo = "-";
        } else {
            // Math.round of a double gives a long, which suits %d. Any unit other than
            // BAGGAGE_UNIT_WEIGHT is shown with piece_label. For example, 19.6 in the weight unit
            // shows as "20" followed by the kg_label text.
            if (selectedBaggage.value.unit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
                baggageInfo = String.format("%d %s",
                        Math.round(selectedBaggage.value.amount),
                        StringResources.getString("kg_label"));
            } else {
                baggageInfo = String.format("%d %s",
                        Math.round(selectedBaggage.value.amount),
                        StringResources.getString("piece_label"));
            }
        }

        baggageLimitTextView.setText(baggageInfo);
    }

}
