/*
 * Commits a range slider's thumbs as a selected filter when the user lifts the finger. Type 0
 * expects a DurationFilterFragment and other types a PriceFilterFragment. In both cases the
 * fragment's own filter model is updated in place, titled with the current maximum label and
 * passed to the manager's addSelectedFilter, followed by clearSelectedBanner on the host activity.
 * Nothing is committed while the model is null.
 */
package app.flight.filter;

import android.util.Pair;

import app.flight.dradelor.FlightFilterManager;
import booking.pricing.FilterModel2;
import app.insurance.BaseFragment;

import com.google.android.material.slider.RangeSlider;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RangeSliderTouchListener implements RangeSlider.OnSliderTouchListener {
    public final int type;

    public final BaseFragment owner;

    public RangeSliderTouchListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onStartTrackingTouch(RangeSlider slider) {
        // Nothing happens when tracking starts.
    }

    @Override
    public final void onStopTrackingTouch(RangeSlider slider) {
        switch (this.type) {
            case 0:
                DurationFilterFragment durationFilterFragment = (DurationFilterFragment) this.owner;
                // The duration model is only created when the manager had filters of this type, so
                // for an empty type a release does nothing.
                if (DurationFilterFragment.getFilterModel(durationFilterFragment) != null) {
                    List<Float> values = slider.getValues();
                    Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
                    FilterModel2 filterModel = DurationFilterFragment.getFilterModel(durationFilterFragment);
                    Intrinsics.checkNotNull(filterModel);
                    // Floats are widened and then rounded: a thumb at 2.3f is 2.299999952316284 as
                    // a double and is stored as 2.3.
                    filterModel.durationMin = DurationFilterFragment.roundToOneDecimal((double) values.get(0).floatValue());
                    FilterModel2 filterModel2 = DurationFilterFragment.getFilterModel(durationFilterFragment);
                    Intrinsics.checkNotNull(filterModel2);
                    filterModel2.durationMax = DurationFilterFragment.roundToOneDecimal((double) values.get(1).floatValue());
                    FilterModel2 filterModel3 = DurationFilterFragment.getFilterModel(durationFilterFragment);
                    Intrinsics.checkNotNull(filterModel3);
                    // The title is the label text the change listener wrote during the drag, such
                    // as "7.5" followed by the unit.
                    filterModel3.title = durationFilterFragment.binding.textViewMax.getText().toString();
                    FlightFilterManager flightFilterManager = DurationFilterFragment.getJourneyFilterManager(durationFilterFragment);
                    Intrinsics.checkNotNull(flightFilterManager);
                    // The same model object is passed on each release, carrying the latest bounds.
                    flightFilterManager.addSelectedFilter(DurationFilterFragment.getFilterModel(durationFilterFragment));
                    // The fragment must still be attached to a FlightJourneyListActivity; a null
                    // activity fails the check.
                    FlightJourneyListActivity activity = (FlightJourneyListActivity) durationFilterFragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    activity.clearSelectedBanner();
                }
                return;
            default:
                PriceFilterFragment priceFilterFragment = (PriceFilterFragment) this.owner;
                if (PriceFilterFragment.getFilterModel(priceFilterFragment) != null) {
                    List<Float> values2 = slider.getValues();
                    // Price bounds are stored unrounded as a pair of doubles, lower then upper.
                    PriceFilterFragment.getFilterModel(priceFilterFragment).priceLimit = new Pair<>(Double.valueOf((double) values2.get(0).floatValue()), Double.valueOf((double) values2.get(1).floatValue()));
                    PriceFilterFragment.getFilterModel(priceFilterFragment).title = priceFilterFragment.binding.textViewMax.getText().toString();
                    PriceFilterFragment.getJourneyFilterManager(priceFilterFragment).addSelectedFilter(PriceFilterFragment.getFilterModel(priceFilterFragment));
                    ((FlightJourneyListActivity) priceFilterFragment.getActivity()).clearSelectedBanner();
                }
                return;
        }
    }
}
