/*
 * Binds a RentCarLocationItem into a location row. The text is the localized
 * bus_search_bar_location_text template, filled by String.format with the location's getName(),
 * rather than the city_town format resources the other location rows use. The result is rendered
 * through Html.fromHtml.
 */
package valrafen;

import app.currency2.FlightTextUtils;

import android.text.Html;

import app.bus.BaseViewHolder;

import app.binding.ValraFenLocationBinding;

import locationmodel.RentCarLocationItem;

public final class RentCarViewHolder extends BaseViewHolder {
   private final ValraFenLocationBinding rentCarViewBinding;

   @Override
   public final void bind(Object baseItem) {
      RentCarLocationItem rentCarLocationItem = (RentCarLocationItem)baseItem;
      this.rentCarViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("bus_search_bar_location_text"), new Object[]{rentCarLocationItem.rentCarLocation.getName()})));
   }

   public RentCarViewHolder(ValraFenLocationBinding rentCarViewBinding) {
      super(rentCarViewBinding.getRootView());
      this.rentCarViewBinding = rentCarViewBinding;
   }
}
