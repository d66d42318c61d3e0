/*
 * Connects the views of the bus ticket cancel dialog layout to the fields of a
 * BusTicketCancelDialog and later clears them. The constructor looks up each required view by id
 * under the source view and stores it, cast to its widget type, in the matching target field.
 * unbind drops the target and nulls the same seven fields, and works only once per binding.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketCancelDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs and null afterwards, which is how unbind detects a second call.
   */
  public BusTicketCancelDialog target;

  /**
   * Every lookup is required, so the layout must contain all seven ids with the expected widget
   * types, or construction fails with an exception.
   */
  public BusTicketCancelDialog_ViewBinding(BusTicketCancelDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.journeyRouteTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_journey_route_textView, "field 'journeyRouteTextView'", CytavexTextView.class);
    target.journeyDateTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_journey_date_textView, "field 'journeyDateTextView'", CytavexTextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_cancel_info_textView, "field 'infoTextView'", CytavexTextView.class);
    target.ticketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_tickets_recyclerView, "field 'ticketsRecyclerView'", CytavexRecyclerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_button, "field 'cancelButton'", CytavexButton.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.dialog_ok_button, "field 'okButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    BusTicketCancelDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding stops holding the dialog even
    // though the target's fields are nulled afterwards.
    this.target = null;

    target.closeImageView = null;
    target.journeyRouteTextView = null;
    target.journeyDateTextView = null;
    target.infoTextView = null;
    target.ticketsRecyclerView = null;
    target.cancelButton = null;
    target.okButton = null;
  }
}
