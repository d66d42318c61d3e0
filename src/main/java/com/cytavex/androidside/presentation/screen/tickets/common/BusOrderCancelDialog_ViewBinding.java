/*
 * Connects BusOrderCancelDialog's view fields to the views in its inflated layout and releases
 * them again. The constructor looks up each id under the given root view and casts it to the
 * field's widget type. A missing id or a wrong type throws, with the field name in the message.
 * unbind clears the target reference first and then nulls every view field, so a second call
 * throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusOrderCancelDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  public BusOrderCancelDialog target;

  public BusOrderCancelDialog_ViewBinding(BusOrderCancelDialog target, View source) {
    this.target = target;

    // Fields are assigned here, so the dialog can use them only after this constructor has run;
    // the quoted description is what appears in the error if the view is absent.
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.journeyRouteTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_journey_route_textView, "field 'journeyRouteTextView'", CytavexTextView.class);
    target.journeyDateTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_journey_date_textView, "field 'journeyDateTextView'", CytavexTextView.class);
    target.journeyPassengerTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_journey_passenger_textView, "field 'journeyPassengerTextView'", CytavexTextView.class);
    target.refundPriceTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_cancel_amount_price_info_textView, "field 'refundPriceTextView'", CytavexTextView.class);
    target.refundInfoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_bus_ticket_cancel_refund_info_textView, "field 'refundInfoTextView'", CytavexTextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_button, "field 'cancelButton'", CytavexButton.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.dialog_ok_button, "field 'okButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    BusOrderCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the layout's views.
    target.closeImageView = null;
    target.journeyRouteTextView = null;
    target.journeyDateTextView = null;
    target.journeyPassengerTextView = null;
    target.refundPriceTextView = null;
    target.refundInfoTextView = null;
    target.cancelButton = null;
    target.okButton = null;
  }
}
