/*
 * Attaches a SearchResultFlightAdapter.BinaryViewHolder's view fields to the views of its row
 * layout, and clears them again later. bind builds a BinaryViewHolderUnbinder, and that
 * constructor looks up each view by id and writes it into the matching holder field. The same
 * unbinder object is then the handle for undoing the binding. unbind nulls those 21 fields and
 * drops its own target reference, so it works at most once.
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
public class SearchResultFlightAdapter$BinaryViewHolder$$ViewBinder<T extends SearchResultFlightAdapter.BinaryViewHolder> implements ViewBinder<T> {
  /**
   * Creating the unbinder does all the binding work. The returned Unbinder is both the result of
   * binding and the only way to release it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BinaryViewHolderUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder it filled so unbind can null exactly those fields. Its null state also
   * records whether unbinding has already happened.
   */
  protected static class BinaryViewHolderUnbinder<T extends SearchResultFlightAdapter.BinaryViewHolder> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType throws when an id is missing from the layout or the view has another
     * type. The quoted field name goes into that error message, so a bad layout fails here rather
     * than on first use of the field.
     */
    protected BinaryViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // R.id.root is a LinearLayout here. If the layout changes that view's type, this
      // cast-checked lookup fails during binding.
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
      target.lastPassengerNumber = finder.findRequiredViewAsType(source, R.id.last_passenger_number, "field 'lastPassengerNumber'", TextView.class);
      target.priceText = finder.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
      // The id and the field name differ here (departure_temp_journey_info feeds
      // departureFirmName). Renaming either side must keep this pairing and the holder's @BindView
      // annotation in step.
      target.departureFirmName = finder.findRequiredViewAsType(source, R.id.departure_temp_journey_info, "field 'departureFirmName'", TextView.class);
      target.departureFirmLogo = finder.findRequiredViewAsType(source, R.id.departure_firm_logo, "field 'departureFirmLogo'", ImageView.class);
      target.departureOriginAirPort = finder.findRequiredViewAsType(source, R.id.departure_origin_airport, "field 'departureOriginAirPort'", TextView.class);
      target.departureDestinationAirport = finder.findRequiredViewAsType(source, R.id.departure_destination_airport, "field 'departureDestinationAirport'", TextView.class);
      target.departureTransferText = finder.findRequiredViewAsType(source, R.id.departure_transfer_text, "field 'departureTransferText'", TextView.class);
      target.departurePromotionText = finder.findRequiredViewAsType(source, R.id.departure_promotion_text, "field 'departurePromotionText'", TextView.class);
      target.departureDepartureTime = finder.findRequiredViewAsType(source, R.id.departure_time, "field 'departureDepartureTime'", TextView.class);
      target.departureArrivalTime = finder.findRequiredViewAsType(source, R.id.departure_arrival_time, "field 'departureArrivalTime'", TextView.class);
      target.departureDurationText = finder.findRequiredViewAsType(source, R.id.departure_duration_text, "field 'departureDurationText'", TextView.class);
      target.returnFirmName = finder.findRequiredViewAsType(source, R.id.return_temp_journey_info, "field 'returnFirmName'", TextView.class);
      target.returnFirmLogo = finder.findRequiredViewAsType(source, R.id.return_firm_logo, "field 'returnFirmLogo'", ImageView.class);
      target.returnOriginriginAirPort = finder.findRequiredViewAsType(source, R.id.return_origin_airport, "field 'returnOriginriginAirPort'", TextView.class);
      target.returnDestinationAirport = finder.findRequiredViewAsType(source, R.id.return_destination_airport, "field 'returnDestinationAirport'", TextView.class);
      target.returnTransferText = finder.findRequiredViewAsType(source, R.id.return_transfer_text, "field 'returnTransferText'", TextView.class);
      target.returnPromotionText = finder.findRequiredViewAsType(source, R.id.return_promotion_text, "field 'returnPromotionText'", TextView.class);
      // The departure leg uses departure_time and the return leg uses return_time. These two ids
      // must stay distinct in the binary layout or both fields would point at one view.
      target.returnDepartureTime = finder.findRequiredViewAsType(source, R.id.return_time, "field 'returnDepartureTime'", TextView.class);
      target.returnArrivalTime = finder.findRequiredViewAsType(source, R.id.return_arrival_time, "field 'returnArrivalTime'", TextView.class);
      target.returnDurationText = finder.findRequiredViewAsType(source, R.id.return_duration_text, "field 'returnDurationText'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // this.target is set to null at the end of unbind, so a second call lands here and throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the holder stop referring to the row's views once they are no
      // longer used.
      target.rootLayout = null;
      target.lastPassengerNumber = null;
      target.priceText = null;
      target.departureFirmName = null;
      target.departureFirmLogo = null;
      target.departureOriginAirPort = null;
      target.departureDestinationAirport = null;
      target.departureTransferText = null;
      target.departurePromotionText = null;
      target.departureDepartureTime = null;
      target.departureArrivalTime = null;
      target.departureDurationText = null;
      target.returnFirmName = null;
      target.returnFirmLogo = null;
      target.returnOriginriginAirPort = null;
      target.returnDestinationAirport = null;
      target.returnTransferText = null;
      target.returnPromotionText = null;
      target.returnDepartureTime = null;
      target.returnArrivalTime = null;
      target.returnDurationText = null;

      // Cleared last, after the fields, so the guard above only trips once every field has been
      // released.
      this.target = null;
    }
  }
}
