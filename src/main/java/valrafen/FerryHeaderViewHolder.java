/*
 * Shows a FerryLocationItem's header in the shared header row, the same layout the bus, flight and
 * rental car headers use. An empty header is replaced by the localized
 * find_journey_location_last_locations_label text.
 */
package valrafen;

import app.currency2.FlightTextUtils;

import app.binding.ValraFenHeaderBinding;

import app.bus.BaseViewHolder;

import locationmodel.FerryLocationItem;

public final class FerryHeaderViewHolder extends BaseViewHolder {
   private final ValraFenHeaderBinding ferryHeaderViewBinding;

   @Override
   public final void bind(Object baseItem) {
      FerryLocationItem ferryLocationItem = (FerryLocationItem)baseItem;
      // Only the empty string counts as missing; a header of whitespace alone is displayed
      // unchanged.
      if(!ferryLocationItem.header.isEmpty()) {
         this.ferryHeaderViewBinding.valraFenHeaderTextView.setText(ferryLocationItem.header);
      } else {
         this.ferryHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("find_journey_location_last_locations_label"));
      }

   }

   public FerryHeaderViewHolder(ValraFenHeaderBinding ferryHeaderViewBinding) {
      super(ferryHeaderViewBinding.getRootView());
      this.ferryHeaderViewBinding = ferryHeaderViewBinding;
   }
}
