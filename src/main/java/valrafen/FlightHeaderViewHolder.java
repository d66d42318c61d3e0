/*
 * Shows a FlightLocationItem's header in the shared header row. An empty header falls back to the
 * localized find_journey_location_last_locations_label text, as in the bus, ferry and rental car
 * header rows.
 */
package valrafen;

import app.currency2.FlightTextUtils;

import app.binding.ValraFenHeaderBinding;

import app.bus.BaseViewHolder;

import locationmodel.FlightLocationItem;

public final class FlightHeaderViewHolder extends BaseViewHolder {
   private final ValraFenHeaderBinding flightHeaderViewBinding;

   @Override
   public final void bind(Object baseItem) {
      FlightLocationItem flightLocationItem = (FlightLocationItem)baseItem;
      // The fallback applies only to a zero-length header; any other text, even a single space, is
      // shown as given.
      if(!flightLocationItem.header.isEmpty()) {
         this.flightHeaderViewBinding.valraFenHeaderTextView.setText(flightLocationItem.header);
      } else {
         this.flightHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("find_journey_location_last_locations_label"));
      }

   }

   public FlightHeaderViewHolder(ValraFenHeaderBinding flightHeaderViewBinding) {
      super(flightHeaderViewBinding.getRootView());
      this.flightHeaderViewBinding = flightHeaderViewBinding;
   }
}
