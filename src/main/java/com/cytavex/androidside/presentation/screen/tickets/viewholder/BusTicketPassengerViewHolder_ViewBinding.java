/*
 * Fills a passenger ticket row holder's public view fields from its inflated item view, and
 * empties them again. The constructor looks up 25 views by resource id. Each lookup throws if the
 * id is missing, and typed lookups also throw if the view is not of the expected class. unbind
 * must come after construction and may run only once: it drops the holder reference and then nulls
 * each field it set. Another bind needs a new binding object.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketPassengerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  public BusTicketPassengerViewHolder target;

  /**
   * Runs every lookup at once, so any layout missing one of these ids fails here rather than when
   * the field is first used.
   */
  public BusTicketPassengerViewHolder_ViewBinding(BusTicketPassengerViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception message, so a failing id can be traced to
    // its field.
    target.passengerNameTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_passenger_name_textView, "field 'passengerNameTextView'", CytavexTextView.class);
    target.seatNumberLabel = Utils.findRequiredViewAsType(source, R.id.item_ticket_seat_number_label_textview, "field 'seatNumberLabel'", CytavexTextView.class);
    target.seatNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_seat_number_textView, "field 'seatNumberTextView'", CytavexTextView.class);
    target.pnrTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_pnr_textView, "field 'pnrTextView'", CytavexTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_ticket_price_textView, "field 'priceTextView'", CytavexTextView.class);
    target.ticketChangedInfoTv = Utils.findRequiredViewAsType(source, R.id.item_ticket_changed_textview, "field 'ticketChangedInfoTv'", CytavexTextView.class);
    // This one is typed as the plain ImageView class, while the other images use CytavexImageView,
    // so the layout view must match each declared type.
    target.ticketChangedInfoImg = Utils.findRequiredViewAsType(source, R.id.item_bus_changed_ticket_info, "field 'ticketChangedInfoImg'", ImageView.class);
    target.ticketCancelText = Utils.findRequiredViewAsType(source, R.id.ticket_cancel_text, "field 'ticketCancelText'", CytavexTextView.class);
    target.ticketCancelImg = Utils.findRequiredViewAsType(source, R.id.ticket_cancel_img, "field 'ticketCancelImg'", CytavexImageView.class);
    target.ticketOpenText = Utils.findRequiredViewAsType(source, R.id.ticket_open_text, "field 'ticketOpenText'", CytavexTextView.class);
    target.ticketChangeText = Utils.findRequiredViewAsType(source, R.id.ticket_change_text, "field 'ticketChangeText'", CytavexTextView.class);
    target.ticketOpenImg = Utils.findRequiredViewAsType(source, R.id.ticket_open_img, "field 'ticketOpenImg'", CytavexImageView.class);
    target.ticketChangeImg = Utils.findRequiredViewAsType(source, R.id.ticket_change_img, "field 'ticketChangeImg'", CytavexImageView.class);
    target.savePassengerLayout = Utils.findRequiredViewAsType(source, R.id.item_ticket_save_passenger_layout, "field 'savePassengerLayout'", LinearLayout.class);
    target.ticketOpenLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_open_layout, "field 'ticketOpenLayout'", LinearLayout.class);
    target.ticketChangeLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_change_layout, "field 'ticketChangeLayout'", LinearLayout.class);
    target.ticketCancelLayout = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_layout, "field 'ticketCancelLayout'", LinearLayout.class);
    target.ticketChangedInfo = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_changed_info_label, "field 'ticketChangedInfo'", LinearLayout.class);
    // The change-button container must be a MaterialCardView; another view class at this id
    // throws.
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.change_cardView, "field 'btnContainer'", MaterialCardView.class);
    // Both dividers use the untyped lookup, so any View class at these ids is accepted.
    target.secondDivider = Utils.findRequiredView(source, R.id.second_divider_view, "field 'secondDivider'");
    target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
    target.ticketChangedLiveSupport = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_changed_live_support, "field 'ticketChangedLiveSupport'", LinearLayout.class);
    target.ticketChangedContainer = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_changed_container, "field 'ticketChangedContainer'", LinearLayout.class);
    target.ticketCancelContainer = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_cancel_container, "field 'ticketCancelContainer'", LinearLayout.class);
    target.ticketChangedLiveSupportContainer = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_changed_live_support_container, "field 'ticketChangedLiveSupportContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member reference is nulled.
    BusTicketPassengerViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the holder is released even if clearing is interrupted.
    this.target = null;

    // Every field set in the constructor is nulled here so the holder no longer keeps the row's
    // views alive.
    target.passengerNameTextView = null;
    target.seatNumberLabel = null;
    target.seatNumberTextView = null;
    target.pnrTextView = null;
    target.priceTextView = null;
    target.ticketChangedInfoTv = null;
    target.ticketChangedInfoImg = null;
    target.ticketCancelText = null;
    target.ticketCancelImg = null;
    target.ticketOpenText = null;
    target.ticketChangeText = null;
    target.ticketOpenImg = null;
    target.ticketChangeImg = null;
    target.savePassengerLayout = null;
    target.ticketOpenLayout = null;
    target.ticketChangeLayout = null;
    target.ticketCancelLayout = null;
    target.ticketChangedInfo = null;
    target.btnContainer = null;
    target.secondDivider = null;
    target.divider = null;
    target.ticketChangedLiveSupport = null;
    target.ticketChangedContainer = null;
    target.ticketCancelContainer = null;
    target.ticketChangedLiveSupportContainer = null;
  }
}
