/*
 * Binds a bare FlightLocation, not a wrapper item, into the expanded location row, always using
 * the two-part city_town_format rendered with Html.fromHtml.
 */
package valrafen;

import android.text.Html;

import app.bus.BaseViewHolder;

import app.binding.ExpandedValraFenBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightLocation;

public final class ExpandedFlightViewHolder extends BaseViewHolder {
   private final ExpandedValraFenBinding flightViewBinding;

   @Override
   public final void bind(Object baseItem) {
      String cityTown;
      FlightLocation flightLocation = (FlightLocation)baseItem;
      cityTown = flightLocation.longName;
      // There is no hyphen check here, so longName must be non-null and split into at least two
      // parts; for example, "Paris-Orly" shows Paris and Orly.
      String[] cityTownArray = cityTown.split("-");
      this.flightViewBinding.expandedValraFenLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_format, new Object[]{cityTownArray[0], cityTownArray[1]})));
   }

   public ExpandedFlightViewHolder(ExpandedValraFenBinding flightViewBinding) {
      super(flightViewBinding.getRootLayout());
      this.flightViewBinding = flightViewBinding;
   }
}
