/*
 * Shows one passenger of a purchased ticket with the name, PNR and smallest matching baggage
 * allowance, and offers to save that passenger. bind reads a PassengerSaveState and fills the
 * views. It sets a PNR tap that hands the shown PNR text to pnrActionListener. It then decides
 * from the saved flag and the activity's session login state whether the save layout is visible. A
 * save tap makes two tracking calls and sends a copy of the passenger's personal fields to
 * actionListener as ACTION_SAVE_PASSENGER.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import baggage.BaggageConstants;
import com.cytavex.androidside.presentation.screen.tickets.listener.FlightTicketActionListener;
import app.ticket.StringClickListener;
import app.ticket.TicketConstants;
import app.model.tickets.PassengerSaveState;
import util.StringResources;

import java.util.List;

public class FlightTicketPassengerViewHolder extends BaseViewHolder<PassengerSaveState>{

    @BindView(R.id.item_passenger_full_name_textView)
    public CytavexTextView passengerFullNameTextView;
    @BindView(R.id.item_passenger_ticket_pnr_textView)
    public CytavexTextView passengerTicketPnrTextView;
    @BindView(R.id.item_passenger_baggage_limit_textView)
    public CytavexTextView baggageLimitTextView;
    @BindView(R.id.item_save_passenger_layout)
    public LinearLayout savePassengerLayout;

    /**
     * Kept so that bind can read the login state from its session and the save handler can log an
     * event through it.
     */
    public CytavexActivity activity;
    public FlightTicketActionListener actionListener;
    /**
     * This listener receives the PNR as text rather than an action code. It is read at tap time,
     * so it may be assigned after bind.
     */
    public StringClickListener pnrActionListener;

    public FlightTicketPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast requires the row to be inflated with an CytavexActivity context; any other
        // context throws ClassCastException when the holder is created.
        activity = (CytavexActivity)itemView.getContext();
    }

    @Override
    public void bind(PassengerSaveState flightPassengerViewModel) {
        PurchasedFlightTicket purchasedFlightTicket = flightPassengerViewModel.purchasedFlightTicket;
        Passenger passenger = purchasedFlightTicket.passenger;

        passengerFullNameTextView.setText(String.format("%s %s", passenger.firstName, passenger.lastName));
        showBaggageLimit(passenger.type, flightPassengerViewModel.passengerBaggages);
        passengerTicketPnrTextView.setText(purchasedFlightTicket.pnr);

        passengerTicketPnrTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pnrActionListener != null) {
                    // Passes the view's current text, which bind set to the ticket's pnr just
                    // above.
                    pnrActionListener.onClick(passengerTicketPnrTextView.getText().toString());
                }
            }
        });

        // Saving is offered only to logged-in users for passengers not saved yet
        if(!flightPassengerViewModel.isPassengerAlreadySaved && activity.session.isLogin) {
            // The login state is read at bind time, so logging in or out shows or hides this
            // layout only after the row is bound again.
            savePassengerLayout.setVisibility(View.VISIBLE);
            savePassengerLayout.setOnClickListener(view -> {
                if(actionListener != null) {
                    // Both tracking calls run only when actionListener is set, so a tap with no
                    // listener records nothing.
                    activity.trackEvent("Flight Ticket", "Clicked Store Passenger");
                    Adjust.trackEvent(new AdjustEvent("tu0psl"));
                    // Builds a fresh Passenger holding only the personal fields and leaves the
                    // ticket's passenger object unchanged. dateOfBirth is copied into the birthday
                    // field.
                    Passenger newPassenger = new Passenger();
                    newPassenger.firstName = passenger.firstName;
                    newPassenger.lastName = passenger.lastName;
                    newPassenger.govId = passenger.govId;
                    newPassenger.passportNo = passenger.passportNo;
                    newPassenger.nationality = passenger.nationality;
                    newPassenger.gender = passenger.gender;
                    newPassenger.birthday = passenger.dateOfBirth;
                    actionListener.onAction(TicketConstants.ACTION_SAVE_PASSENGER, null, null, newPassenger);
                }
            });
        } else {
            // Clearing the listener as well as hiding the layout keeps a handler from an earlier
            // bind from saving a different passenger.
            savePassengerLayout.setVisibility(View.GONE);
            savePassengerLayout.setOnClickListener(null);
        }

    }

    // Shows the smallest baggage allowance that applies to the passenger type
    public void showBaggageLimit(String passengerType, List<TypeValueModel<String, PassengerBaggage>> passengerBaggages) {
        // Zero marks that no entry has been chosen yet. The first entry whose type is null or
        // equals passengerType sets min, and a later one replaces it when its amount is strictly
        // smaller. For example, amounts 2, 1 and 1 for the type pick the first 1.
        double min = 0;
        TypeValueModel<String, PassengerBaggage> selectedBaggage = null;
        for(TypeValueModel<String, PassengerBaggage> valueModel : passengerBaggages) {
            if(valueModel.type == null || valueModel.type.equals(passengerType)) {
                if (min == 0) {
                    min = valueModel.value.amount;
                    selectedBaggage = valueModel;
                }
                if(valueModel.value.amount < min) {
                    min = valueModel.value.amount;
                    selectedBaggage = valueModel;
                }
            }
        }

        String baggageInfo;
        // When no entry applies, including when the list is empty, the view shows "-".
        if(selectedBaggage == null) {
            baggageInfo = "-";
        } else {
            // The amount is rounded to a long for %d. Units other than BAGGAGE_UNIT_WEIGHT get the
            // piece_label text, so 1.0 shows as "1" followed by that label.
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
