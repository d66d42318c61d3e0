/*
 * Handles the select-all and deselect-all buttons of one FilterListFragment by walking its shared
 * models and keeping the filter manager in step with each isSelected flag.
 */
package app.flight.filter;

import android.view.View;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import booking.pricing.FilterModel2;

public final class SelectAllClickListener implements View.OnClickListener {
   // 0 selects every filter, any other value deselects them all
   public final int mode;
   public final FilterListFragment fragment;

   public  SelectAllClickListener(FilterListFragment argument, int mode) {
      this.mode = mode;

      this.fragment = argument;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      // Only models not yet selected are touched, so each is added to the manager once. The host
      // activity's banner is cleared once for each such model, and not at all when every model was
      // already selected.
      case 0: {
         FilterListFragment argument2 = this.fragment;

         for (FilterModel2 modelArgument2 : (ArrayList<FilterModel2>) argument2.filterModels) {
            if (!modelArgument2.isSelected) {
               modelArgument2.isSelected = true;
               argument2.filterManager.addSelectedFilter(modelArgument2);
               ((FlightJourneyListActivity)argument2.getActivity()).clearSelectedBanner();
            }
         }

         // Once the flags change, the whole list is redrawn and the button labels and states are
         // recomputed.
         argument2.adapter.notifyDataSetChanged();
         argument2.updateSelectedCount();

         break;
      }
      // Each selected model is unticked and removed from the manager; models that are already
      // unselected are skipped.
      default: {
        FilterListFragment argument1 = this.fragment;

         Iterator<FilterModel2> argument2 = ((ArrayList<FilterModel2>) argument1.filterModels).iterator();

         while (argument2.hasNext()) {
            FilterModel2 modelArgument2 = argument2.next();
            if (!modelArgument2.isSelected) {
               continue;
            }

            modelArgument2.isSelected = false;
            argument1.filterManager.removeFilter(modelArgument2);
         }

         argument1.adapter.notifyDataSetChanged();
         argument1.updateSelectedCount();
      }
      }

       return;
   }
}
