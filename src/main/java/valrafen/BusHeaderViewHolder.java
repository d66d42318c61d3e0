/*
 * Binds a BusLocationItem's header text into the shared header row. When the header is empty, it
 * shows the localized text for find_journey_location_last_locations_label instead.
 */
package valrafen;

import app.currency2.FlightTextUtils;

import app.binding.ValraFenHeaderBinding;

import app.bus.BaseViewHolder;

import locationmodel.BusLocationItem;

public final class BusHeaderViewHolder extends BaseViewHolder {
   private final ValraFenHeaderBinding busHeaderViewBinding;

   @Override
   public final void bind(Object baseItem) {
      BusLocationItem busLocationItem = (BusLocationItem)baseItem;
      // Only an empty string triggers the fallback; blank text such as a single space is displayed
      // as it is.
      if(!busLocationItem.header.isEmpty()) {
         this.busHeaderViewBinding.valraFenHeaderTextView.setText(busLocationItem.header);
      } else {
         this.busHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("find_journey_location_last_locations_label"));
      }

   }

   public BusHeaderViewHolder(ValraFenHeaderBinding busHeaderViewBinding) {
      super(busHeaderViewBinding.getRootView());
      this.busHeaderViewBinding = busHeaderViewBinding;
   }
}
