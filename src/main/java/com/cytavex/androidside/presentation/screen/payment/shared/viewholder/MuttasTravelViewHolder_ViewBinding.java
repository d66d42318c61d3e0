/*
 * Finds the six views of a MuttasTravelViewHolder by id (the heading, the two spinners, and the
 * count and price labels) and assigns them to its public fields; unbind sets them back to null.
 * Each field name passed in appears in the exception message when its lookup fails.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MuttasTravelViewHolder_ViewBinding implements Unbinder {
  public MuttasTravelViewHolder target;

  public MuttasTravelViewHolder_ViewBinding(MuttasTravelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is of another type, so
    // the layout must contain all six views with these types.
    target.originDestinationTextView = Utils.findRequiredViewAsType(source, R.id.muttas_first_origin_to_destination_textView, "field 'originDestinationTextView'", CytavexTextView.class);
    target.serviceJourneySpinner = Utils.findRequiredViewAsType(source, R.id.first_destination_to_origin_spinner, "field 'serviceJourneySpinner'", Spinner.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.first_travel_count_label, "field 'countLayout'", CytavexTextView.class);
    target.ticketCountSpinner = Utils.findRequiredViewAsType(source, R.id.muttas_first_ticket_count_spinner, "field 'ticketCountSpinner'", Spinner.class);
    target.ticketPriceLabel = Utils.findRequiredViewAsType(source, R.id.muttas_first_ticket_price_label, "field 'ticketPriceLabel'", CytavexTextView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.muttas_first_ticket_price, "field 'ticketPrice'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    MuttasTravelViewHolder target = this.target;
    // target is cleared before the fields, so unbind works once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originDestinationTextView = null;
    target.serviceJourneySpinner = null;
    target.countLayout = null;
    target.ticketCountSpinner = null;
    target.ticketPriceLabel = null;
    target.ticketPrice = null;
  }
}
