/*
 * Shows a RentCarLocationItem's header in the shared header row. An empty header is replaced by
 * the localized find_journey_location_last_locations_label text, matching the other location
 * header rows.
 */
package valrafen;

import app.currency2.FlightTextUtils;

import app.binding.ValraFenHeaderBinding;

import app.bus.BaseViewHolder;

import locationmodel.RentCarLocationItem;

public final class RentCarHeaderViewHolder extends BaseViewHolder {
   private final ValraFenHeaderBinding rentCarHeaderViewBinding;

   @Override
   public final void bind(Object baseItem) {
      RentCarLocationItem rentCarLocationItem = (RentCarLocationItem)baseItem;
      // Only a zero-length header triggers the fallback; whitespace-only text is displayed as it
      // is.
      if(!rentCarLocationItem.header.isEmpty()) {
         this.rentCarHeaderViewBinding.valraFenHeaderTextView.setText(rentCarLocationItem.header);
      } else {
         this.rentCarHeaderViewBinding.valraFenHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("find_journey_location_last_locations_label"));
      }

   }

   public RentCarHeaderViewHolder(ValraFenHeaderBinding rentCarHeaderViewBinding) {
      super(rentCarHeaderViewBinding.getRootView());
      this.rentCarHeaderViewBinding = rentCarHeaderViewBinding;
   }
}
