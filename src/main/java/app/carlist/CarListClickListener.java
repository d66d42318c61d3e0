package app.carlist;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.cytavex.androidside.car.ui.list.CarListFragment;

/**
 * View click listener for the car list screen; type 0 runs the fragment's click handling and every
 * other type navigates.
 */
public final class CarListClickListener implements View.OnClickListener {
   // Selects which of the two click actions this listener runs
   public final int type;
   public final CarListFragment fragment;

   public CarListClickListener(CarListFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0:
            CarListFragment.reloadCars(this.fragment);
            return;
         default:
            // The map opens with no office preselected for every non-zero type.
            CarListToCarListMapAction action = new CarListToCarListMapAction(null);
            FragmentKt.findNavController(this.fragment).navigate(action);
      }

   }
}
