/*
 * Binds a BusLocationItem's location long name into a location row, rendering the formatted string
 * through Html.fromHtml so that markup in the format resources takes effect.
 */
package valrafen;

import android.text.Html;

import app.bus.BaseViewHolder;

import app.binding.ValraFenLocationBinding;

import com.cytavex.androidside.R;
import locationmodel.BusLocationItem;

public final class BusViewHolder extends BaseViewHolder {
   private final ValraFenLocationBinding busViewBinding;

   @Override
   public final void bind(Object baseItem) {
      BusLocationItem busLocationItem = (BusLocationItem)baseItem;
      String cityTown;
      // A long name with a hyphen fills city_town_format with its first two parts: "Paris-Orly"
      // gives Paris and Orly, and "A-B-C" drops C. Any other name, including null, goes whole into
      // city_town_single_format.
      if(busLocationItem.busLocation.longName != null && busLocationItem.busLocation.longName.contains("-")) {
         cityTown = busLocationItem.busLocation.longName;
         String[] cityTownArray = cityTown.split("-");
         this.busViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_format, new Object[]{cityTownArray[0], cityTownArray[1]})));
      } else {
         this.busViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_single_format, new Object[]{busLocationItem.busLocation.longName})));
      }

   }

   public BusViewHolder(ValraFenLocationBinding busViewBinding) {
      super(busViewBinding.getRootView());
      this.busViewBinding = busViewBinding;
   }
}
