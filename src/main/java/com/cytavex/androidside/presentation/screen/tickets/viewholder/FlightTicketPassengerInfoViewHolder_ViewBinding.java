/*
 * Binds the seven passenger-detail views of a FlightTicketPassengerInfoViewHolder by id, checking
 * each against CytavexTextView, and releases them again in unbind. unbind clears the same seven
 * fields and refuses to run twice.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketPassengerInfoViewHolder_ViewBinding implements Unbinder {
  public FlightTicketPassengerInfoViewHolder target;

  public FlightTicketPassengerInfoViewHolder_ViewBinding(
      FlightTicketPassengerInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another class, and the quoted
    // field name appears in the message.
    target.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_full_name_textView, "field 'fullNameTextView'", CytavexTextView.class);
    target.birthDateTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_birth_date_textView, "field 'birthDateTextView'", CytavexTextView.class);
    // The holder reads this label's text right after ButterKnife.bind to remember the layout's
    // default, so this field has to be filled before that read.
    target.passengerTcNoLabelTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_tc_no_label_textView, "field 'passengerTcNoLabelTextView'", CytavexTextView.class);
    target.tcNoTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_tc_no_textView, "field 'tcNoTextView'", CytavexTextView.class);
    target.ticketNoTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_ticket_no_textView, "field 'ticketNoTextView'", CytavexTextView.class);
    target.baggageLimitTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_baggage_limit_textView, "field 'baggageLimitTextView'", CytavexTextView.class);
    target.flightNoTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_flight_no_textView, "field 'flightNoTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FlightTicketPassengerInfoViewHolder target = this.target;
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameTextView = null;
    target.birthDateTextView = null;
    target.passengerTcNoLabelTextView = null;
    target.tcNoTextView = null;
    target.ticketNoTextView = null;
    target.baggageLimitTextView = null;
    target.flightNoTextView = null;
  }
}
