/*
 * Binds the fifteen views of one flight-ticket row onto a TicketFlightAdapter.MyViewHolder and
 * later clears them again. bind passes straight to createUnbinder, whose ViewHolderUnbinder
 * constructor finds each view by resource id in the source and assigns it to the matching holder
 * field. unbind sets those same fields back to null and drops the unbinder's own target reference.
 * Each lookup is required and typed, so a layout that lacks one of the ids, or holds a different
 * view type there, fails as soon as the row is bound instead of later on first use.
 */
package com.cytavex.androidside.tickets;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class TicketFlightAdapter$MyViewHolder$$ViewBinder<T extends TicketFlightAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Every bind call builds a fresh ViewHolderUnbinder, so each new holder has its views looked up
   * again.
   */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends TicketFlightAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      // The target is stored before the lookups so that unbind can later reach the same holder to
      // clear it.
      this.target = target;

      target.departureFirmLogo = finder.findRequiredViewAsType(source, R.id.departure_firm_logo, "field 'departureFirmLogo'", ImageView.class);
      target.departureAirline = finder.findRequiredViewAsType(source, R.id.departure_airline, "field 'departureAirline'", TextView.class);
      target.departureAirport = finder.findRequiredViewAsType(source, R.id.departure_airport, "field 'departureAirport'", TextView.class);
      target.departureTime = finder.findRequiredViewAsType(source, R.id.departure_time, "field 'departureTime'", TextView.class);
      target.durationText = finder.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
      target.fromToText = finder.findRequiredViewAsType(source, R.id.from_to_text, "field 'fromToText'", TextView.class);
      target.arriveAirport = finder.findRequiredViewAsType(source, R.id.arrive_airport, "field 'arriveAirport'", TextView.class);
      target.arriveTime = finder.findRequiredViewAsType(source, R.id.arrive_time, "field 'arriveTime'", TextView.class);
      target.passengerName = finder.findRequiredViewAsType(source, R.id.passenger_name, "field 'passengerName'", TextView.class);
      target.pnr = finder.findRequiredViewAsType(source, R.id.pnr, "field 'pnr'", TextView.class);
      target.eTicketNo = finder.findRequiredViewAsType(source, R.id.e_ticket_no, "field 'eTicketNo'", TextView.class);
      target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
      target.flightNo = finder.findRequiredViewAsType(source, R.id.flight_no, "field 'flightNo'", TextView.class);
      target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
      // The cancel control is looked up as a TextView, so the view under cancel_ticket must be a
      // TextView or one of its subclasses.
      target.cancelTicketButton = finder.findRequiredViewAsType(source, R.id.cancel_ticket, "field 'cancelTicketButton'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // An unbinder works only once: the target is nulled at the end of unbind, so a second call
      // lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.departureFirmLogo = null;
      target.departureAirline = null;
      target.departureAirport = null;
      target.departureTime = null;
      target.durationText = null;
      target.fromToText = null;
      target.arriveAirport = null;
      target.arriveTime = null;
      target.passengerName = null;
      target.pnr = null;
      target.eTicketNo = null;
      target.date = null;
      target.flightNo = null;
      target.price = null;
      target.cancelTicketButton = null;

      // Dropping the reference lets the holder be collected and marks the unbinder as spent.
      this.target = null;
    }
  }
}
