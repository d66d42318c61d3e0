/*
 * Shows the journey price filter as a two-thumb range slider, with min and max labels in the
 * session currency. The shared filter manager is taken from the host journey-list activity in
 * onAttach and released in onDetach. onDataReady takes the slider bounds from the first price
 * filter and the thumb positions from the first selected one. It then wires touch and change
 * listeners, plus a cleared-stream subscription that moves the thumbs back to the bounds. The
 * public static accessors let other classes read the private manager and model of a given
 * fragment.
 */
package app.flight.filter;


import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.google.android.material.slider.RangeSlider;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

import app.insurance.BaseFragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.filter2.FilterConstants;
import app.binding.PriceRangeBinding2;
import app.flight.dradelor.FlightFilterManager;
import booking.pricing.FilterModel2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PriceFilterFragment extends BaseFragment<PriceRangeBinding2> {
   private FlightFilterManager journeyFilterManager;
   private FilterModel2 filterModel = null;

   public static FilterModel2 getFilterModel(PriceFilterFragment fragment) {
      return fragment.filterModel;
   }

   public static FlightFilterManager getFilterManager(PriceFilterFragment fragment) {
      return fragment.journeyFilterManager;
   }

   /**
    * Returns the same field as getFilterManager.
    */
   public static FlightFilterManager getJourneyFilterManager(PriceFilterFragment fragment) {
      return fragment.journeyFilterManager;
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      // The binding is built by hand: each required child is looked up in turn while missingId
      // tracks the one being sought, so the exception names the first child that is absent.
      View view = layoutInflater.inflate(R.layout.price_range2, viewGroup, false);
      int missingId = R.id.range_slider;
      RangeSlider rangeSlider = (RangeSlider)ViewBindings.findChildViewById(view, R.id.range_slider);
      if (rangeSlider != null) {
         missingId = R.id.text_view_max;
         CytavexTextView firstTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.text_view_max);
         if (firstTextView != null) {
            missingId = R.id.text_view_min;
            CytavexTextView secondTextView = (CytavexTextView)ViewBindings.findChildViewById(view, R.id.text_view_min);
            if (secondTextView != null) {
               return new PriceRangeBinding2((ConstraintLayout)view, rangeSlider, firstTextView, secondTextView);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDataReady() {
      // All price filters supply the bounds; the selected ones supply the thumb positions.
      ArrayList list = journeyFilterManager.getFiltersByType(FilterConstants.FILTER_TYPE_JOURNEY_PRICE);
      ArrayList list1 = journeyFilterManager.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_JOURNEY_PRICE);
      boolean empty = list.isEmpty();
      // Upper bound used when there is no price filter, or when both bounds round to zero.
      int sliderMax = 10000;
      int priceLimitFirstInt;
      if (!empty) {
         // A new FilterModel2 is built from the first entry's key and price limit with the price
         // type, and kept in filterModel.
         filterModel = new FilterModel2(((FilterModel2)list.get(0)).filterKey, FilterConstants.FILTER_TYPE_JOURNEY_PRICE, ((FilterModel2)list.get(0)).priceLimit);
         // The lower bound is floored and the upper bound ceiled so the whole price range fits.
         // For example, 120.4 to 899.2 gives a slider from 120 to 900.
         priceLimitFirstInt = (int)Math.floor(filterModel.priceLimit.first);
         int priceLimitSecondtInt = (int)Math.ceil(filterModel.priceLimit.second);
         // For example, 500.0 to 500.0 gives a slider from 0 to 500, while 0.0 to 0.0 keeps 0 to
         // 10000.
         if (priceLimitFirstInt != priceLimitSecondtInt) {
            sliderMax = priceLimitSecondtInt;
         } else {
            // equal bounds: the slider starts from zero instead
            if (priceLimitSecondtInt != 0) sliderMax = priceLimitSecondtInt;
            priceLimitFirstInt = 0;
         }
      } else priceLimitFirstInt = 0;

      int selectedMin;
      int selectedMax;
      if (!list1.isEmpty()) {
         Pair priceLimit = ((FilterModel2)list1.get(0)).priceLimit;
         // intValue truncates, so a selected 250.7 becomes 250 on both the label and the thumb.
         selectedMin = ((Double)priceLimit.first).intValue();
         selectedMax = ((Double)priceLimit.second).intValue();
      } else {
         // Without a selection, the thumbs cover the full slider range.
         selectedMin = priceLimitFirstInt;
         selectedMax = sliderMax;
      }

      String currencySymbol = this.session.currencySymbol;
      // Labels show whole numbers followed by a space and the currency symbol.
      String minText = selectedMin + " " + currencySymbol;
      String maxText = selectedMax + " " + currencySymbol;
      this.binding.textViewMin.setText(minText);
      this.binding.textViewMax.setText(maxText);
      this.binding.rangeSlider.setValueFrom((float)priceLimitFirstInt);
      this.binding.rangeSlider.setValueTo((float)sliderMax);
      this.binding.rangeSlider.setValues(Float.valueOf(selectedMin), Float.valueOf(selectedMax));
      // Both listeners receive this fragment, and the change listener also gets the currency
      // symbol for the labels.
      this.binding.rangeSlider.addOnSliderTouchListener(new RangeSliderTouchListener(this, 1));
      this.binding.rangeSlider.addOnChangeListener(new RangeSliderChangeListener(this, currencySymbol, 1));
      // The bounds are copied into finals so the lambda can capture them. A cleared event resets
      // the thumbs, on the main thread, to the full range worked out in this call.
      final float clearedMin = (float) priceLimitFirstInt;
      final float clearedMax = (float) sliderMax;
      this.addDisposable(this.journeyFilterManager.getFilterCleared().observeOn(AndroidSchedulers.mainThread()).subscribe(cleared -> this.binding.rangeSlider.setValues(clearedMin, clearedMax)));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The cast requires the host to be the journey-list activity.
      FlightJourneyListActivity activity = (FlightJourneyListActivity)context;
      this.journeyFilterManager = activity.getJourneyFilterManager();
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.journeyFilterManager = null;
   }
}
