/*
 * Binds a FlightLocationItem into a flight search row and, for some rows, an expandable sub-list
 * of further flight locations. A hyphenated long name gives a two-part name, the second icon and
 * no sub-list. Otherwise the row shows the short name and the first icon, plus a fresh
 * SimpleItemAdapter over subFlightList when that list has entries. The static onSubItemClicked
 * takes a tapped sub-item from such an adapter, stores it as the picker fragment's result and
 * dismisses the fragment.
 */
package valrafen;

import android.support.v4.media.b_2;
import android.text.Html;

import android.view.View;
import app.adapter.OnSubItemClickListener;
import app.adapter.SimpleItemAdapter;
import app.binding.FindFlightBinding;
import app.bus.BaseViewHolder;
import app.dialog.BaseFragment;
import app.insurance.CallbackDispatcher;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;

import locationmodel.FlightLocationItem;

public final class FlightViewHolder extends BaseViewHolder {
   private final FindFlightBinding flightViewBinding;
   /**
    * Supplied by the constructor and read only in onSubItemClicked, where it is cast to b_2; any
    * other implementation makes that cast throw.
    */
   private final OnSubItemClickListener onSubItemClickListener;

   // Hands the tapped sub-location to the picker fragment and closes it.
   public static void onSubItemClicked(FlightViewHolder holder, SimpleItemAdapter simpleItemAdapter, int position) {
      OnSubItemClickListener onSubItemClickListener = holder.onSubItemClickListener;
      // The position indexes the sub-list adapter's dataList, so it must be in range for that
      // list.
      FlightLocation location = (FlightLocation) simpleItemAdapter.dataList.get(position);
      BaseFragment pickerFragment = (LocationPickerFragment) ((b_2) onSubItemClickListener).b;
      // A null entry ends the call without storing a result or closing the picker.
      if (location == null) {
         return;
      }
      // The result is stored before dismiss, so it is already set under "selected_flight_location"
      // when the fragment closes.
      pickerFragment.putResultData(location, "selected_flight_location");
      pickerFragment.dismiss();
   }

   @Override
   public final void bind(Object baseItem) {
      FlightLocationItem flightLocationItem = (FlightLocationItem)baseItem;
      String cityTown;
      if(flightLocationItem.flightLocation.longName != null && flightLocationItem.flightLocation.longName.contains("-")) {
         // A hyphenated name such as "Paris-Orly" shows Paris and Orly in city_town_format and
         // hides the sub-list, even when subFlightList has entries.
         this.flightViewBinding.findFlightIconImage.setImageResource(R.drawable.ic_find_flight_icon_image_2);
         cityTown = flightLocationItem.flightLocation.longName;
         String[] cityTownArray = cityTown.split("-");
         this.flightViewBinding.findFlightLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_format, new Object[]{cityTownArray[0], cityTownArray[1]})));
         this.flightViewBinding.findFlightExpandingRecyclerView.setVisibility(View.GONE);
      } else {
         this.flightViewBinding.findFlightIconImage.setImageResource(R.drawable.ic_find_flight_icon_image);
         this.flightViewBinding.findFlightLocationNameTextView.setText(Html.fromHtml(this.itemView.getResources().getString(R.string.city_town_single_format, new Object[]{flightLocationItem.flightLocation.shortName})));
         // The sub-list shows only when it has entries; otherwise it is hidden so a recycled row
         // does not keep showing an older sub-list.
         if(flightLocationItem.subFlightList != null && !flightLocationItem.subFlightList.isEmpty()) {
            this.flightViewBinding.findFlightExpandingRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter is created on every bind, so a recycled row never keeps the previous
            // item's sub-locations.
            SimpleItemAdapter simpleItemAdapter = new SimpleItemAdapter(this.itemView.getContext());
            this.flightViewBinding.findFlightExpandingRecyclerView.setAdapter(simpleItemAdapter);
            this.flightViewBinding.findFlightExpandingRecyclerView.initLayout();
            simpleItemAdapter.setDataList(flightLocationItem.subFlightList);
            CallbackDispatcher clickListener = new CallbackDispatcher(this, 23, simpleItemAdapter);
            simpleItemAdapter.onItemSecondaryClickListener = clickListener;
         } else {
            this.flightViewBinding.findFlightExpandingRecyclerView.setVisibility(View.GONE);
         }
      }

   }

   public FlightViewHolder(FindFlightBinding flightViewBinding, OnSubItemClickListener onSubItemClickListener) {
      super(flightViewBinding.getRootView());
      this.flightViewBinding = flightViewBinding;
      this.onSubItemClickListener = onSubItemClickListener;
   }
}
