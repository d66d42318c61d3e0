/*
 * Wires a flight-result row holder to its views. bind returns an InnerUnbinder whose constructor
 * looks up each required view by id in source, casts it to its type and stores it in the matching
 * holder field; unbind later clears those fields. A lookup whose view is missing or of the wrong
 * type fails at bind time, and the quoted field description is used in the error.
 */
package com.cytavex.androidside.flight.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SearchReturnFlightAdapter$MyViewHolder$$ViewBinder<T extends SearchReturnFlightAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder keeps the target so the same fields can be cleared later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchReturnFlightAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup pairs a layout id with a holder field, and the id need not share the field's
      // name, as with temp_journey_info feeding firmName. A layout change must keep both sides in
      // step.
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
      target.firmName = finder.findRequiredViewAsType(source, R.id.temp_journey_info, "field 'firmName'", TextView.class);
      target.logo = finder.findRequiredViewAsType(source, R.id.firm_logo, "field 'logo'", ImageView.class);
      target.originAirPort = finder.findRequiredViewAsType(source, R.id.origin_airport, "field 'originAirPort'", TextView.class);
      target.destinationAirport = finder.findRequiredViewAsType(source, R.id.destination_airport, "field 'destinationAirport'", TextView.class);
      target.priceText = finder.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
      target.transferText = finder.findRequiredViewAsType(source, R.id.transfer_text, "field 'transferText'", TextView.class);
      target.promotionText = finder.findRequiredViewAsType(source, R.id.promotion_text, "field 'promotionText'", TextView.class);
      target.departureTime = finder.findRequiredViewAsType(source, R.id.departure_time, "field 'departureTime'", TextView.class);
      target.arrivalTime = finder.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrivalTime'", TextView.class);
      target.durationText = finder.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
      target.lastPassengerNumber = finder.findRequiredViewAsType(source, R.id.last_passenger_number, "field 'lastPassengerNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind call fails here, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootLayout = null;
      target.firmName = null;
      target.logo = null;
      target.originAirPort = null;
      target.destinationAirport = null;
      target.priceText = null;
      target.transferText = null;
      target.promotionText = null;
      target.departureTime = null;
      target.arrivalTime = null;
      target.durationText = null;
      target.lastPassengerNumber = null;

      // Dropping the target reference ends this unbinder's hold on the holder.
      target = null;
    }
  }
}
