/*
 * Fills the 12 view fields of a SearchResultFlightAdapter.SingleViewHolder from its row layout and
 * can later null them. bind creates a SingleViewHolderUnbinder, and that constructor looks up each
 * id and assigns the view to the holder. The unbinder keeps the holder until unbind clears the
 * fields and then itself, which makes unbinding a one-time step.
 */
package com.cytavex.androidside.flight.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

// Generated code from Butter Knife. Do not modify!
public class SearchResultFlightAdapter$SingleViewHolder$$ViewBinder<T extends SearchResultFlightAdapter.SingleViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder's constructor does the lookups, so the object returned here is both the result
    // of binding and the way to undo it.
    return new SingleViewHolderUnbinder<>(target, finder, source);
  }

  protected static class SingleViewHolderUnbinder<T extends SearchResultFlightAdapter.SingleViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each required lookup throws if the id is absent or the view has a different type. The quoted
     * field name labels that error.
     */
    protected SingleViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rootLayout = finder.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
      // The field firmName is fed from R.id.temp_journey_info, so the id and field name do not
      // match. Any rename must keep them paired.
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

    @Override public void unbind() {
      T target = this.target;
      // target becomes null at the end of unbind, so calling it twice throws here.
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

      // Cleared only after every field is nulled, so the guard above marks a fully finished
      // unbind.
      this.target = null;
    }
  }
}
