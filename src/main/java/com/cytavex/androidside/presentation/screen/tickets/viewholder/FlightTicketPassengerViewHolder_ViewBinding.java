/*
 * Attaches the name, PNR and baggage text views and the save-passenger layout to a
 * FlightTicketPassengerViewHolder by id, checking each against its class, and detaches them in
 * unbind. The save layout is looked up as a LinearLayout to match the holder's field.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketPassengerViewHolder_ViewBinding implements Unbinder {
  public FlightTicketPassengerViewHolder target;

  public FlightTicketPassengerViewHolder_ViewBinding(FlightTicketPassengerViewHolder target,
      View source) {
    this.target = target;

    target.passengerFullNameTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_full_name_textView, "field 'passengerFullNameTextView'", CytavexTextView.class);
    target.passengerTicketPnrTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_ticket_pnr_textView, "field 'passengerTicketPnrTextView'", CytavexTextView.class);
    target.baggageLimitTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_baggage_limit_textView, "field 'baggageLimitTextView'", CytavexTextView.class);
    // Construction fails if this id is missing or its view is not a LinearLayout, and the message
    // names savePassengerLayout.
    target.savePassengerLayout = Utils.findRequiredViewAsType(source, R.id.item_save_passenger_layout, "field 'savePassengerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlightTicketPassengerViewHolder target = this.target;
    // Only the first unbind succeeds. Once target is cleared, a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerFullNameTextView = null;
    target.passengerTicketPnrTextView = null;
    target.baggageLimitTextView = null;
    target.savePassengerLayout = null;
  }
}
