/*
 * Binds a FerryLocationItem into a location row, writing the name text through Html.fromHtml. The
 * long name decides the text that stays: a hyphenated name goes as two parts into
 * city_town_format, and anything else goes whole into city_town_single_format.
 */
package valrafen;

import android.text.Html;

import app.bus.BaseViewHolder;

import app.binding.ValraFenLocationBinding;

import com.cytavex.androidside.R;
import locationmodel.FerryLocationItem;

public final class FerryViewHolder extends BaseViewHolder {
   private final ValraFenLocationBinding ferryViewBinding;

   @Override
   public final void bind(Object baseItem) {
      FerryLocationItem ferryLocationItem = (FerryLocationItem)baseItem;
      this.ferryViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_single_format, new Object[]{ferryLocationItem.ferryLocation.shortName})));
      String cityTown;
      // For example, "Paris-Orly" yields Paris and Orly, parts after a second hyphen are ignored,
      // and a null long name takes the single-format branch.
      if(ferryLocationItem.ferryLocation.longName != null && ferryLocationItem.ferryLocation.longName.contains("-")) {
         cityTown = ferryLocationItem.ferryLocation.longName;
         String[] cityTownArray = cityTown.split("-");
         this.ferryViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_format, new Object[]{cityTownArray[0], cityTownArray[1]})));
      } else {
         this.ferryViewBinding.valraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_single_format, new Object[]{ferryLocationItem.ferryLocation.longName})));
      }

   }

   public FerryViewHolder(ValraFenLocationBinding ferryViewBinding) {
      super(ferryViewBinding.getRootView());
      this.ferryViewBinding = ferryViewBinding;
   }
}
