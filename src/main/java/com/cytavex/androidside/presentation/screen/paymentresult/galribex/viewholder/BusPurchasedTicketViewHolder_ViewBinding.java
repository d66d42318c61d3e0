/*
 * Fills the ten view fields of the bus ticket holder from its row view and clears them again on
 * `unbind`. Unlike the activity binding, it has no parent binding to chain to and attaches no
 * click listeners; the holder's own `bind` sets those.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.galribex.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusPurchasedTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the binding as cleared.
   */
  public BusPurchasedTicketViewHolder target;

  public BusPurchasedTicketViewHolder_ViewBinding(BusPurchasedTicketViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, naming the
    // field in the message.
    target.passengerNameTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_passenger_name_textView, "field 'passengerNameTextView'", CytavexTextView.class);
    target.seatNumberTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_seat_number_label_textview, "field 'seatNumberTitleTextView'", CytavexTextView.class);
    target.seatNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_seat_number_textView, "field 'seatNumberTextView'", CytavexTextView.class);
    target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_pnr_textView, "field 'pnrTextView'", CytavexTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_price_textView, "field 'priceTextView'", CytavexTextView.class);
    target.savePassengerLayout = Utils.findRequiredViewAsType(source, R.id.item_ticket_save_passenger_layout, "field 'savePassengerLayout'", LinearLayout.class);
    target.ticketChangeLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_change_layout, "field 'ticketChangeLayout'", LinearLayout.class);
    target.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_layout, "field 'ticketCancelLayout'", LinearLayout.class);
    // Untyped lookup, so both divider fields accept any view class.
    target.secondDivider = Utils.findRequiredView(source, R.id.second_divider_view, "field 'secondDivider'");
    target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    BusPurchasedTicketViewHolder target = this.target;
    // A second `unbind` call throws because `target` was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; listeners that `bind` set on these views stay
    // attached to the views themselves.
    target.passengerNameTextView = null;
    target.seatNumberTitleTextView = null;
    target.seatNumberTextView = null;
    target.pnrTextView = null;
    target.priceTextView = null;
    target.savePassengerLayout = null;
    target.ticketChangeLayout = null;
    target.ticketCancelLayout = null;
    target.secondDivider = null;
    target.divider = null;
  }
}
