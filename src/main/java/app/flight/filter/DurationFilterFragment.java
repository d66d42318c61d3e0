/*
 * Shows a range slider for flight duration in hours and turns the user's choice into a selected
 * filter. onDataReady takes the bounds from the first filter of the type given in the arguments,
 * rounds them to one decimal and keeps a fresh filter model for them. It preloads the thumbs from
 * the first selected filter, or else from the full range. RangeSliderChangeListener rewrites the
 * two labels while dragging, RangeSliderTouchListener commits the model through the static
 * accessors on release, and FilterRangeUpdater moves the thumbs back to the full range when the
 * manager reports cleared filters.
 */
package app.flight.filter;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.PriceRangeBinding;
import app.currency2.FlightTextUtils;
import app.filter2.FilterConstants;
import app.flight.dradelor.FlightFilterManager;
import booking.pricing.FilterModel2;
import app.insurance.BaseFragment;

import com.google.android.material.slider.RangeSlider;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public final class DurationFilterFragment extends BaseFragment<PriceRangeBinding> {
    /**
     * Stays null when the manager has no filters of this type; RangeSliderTouchListener then
     * commits nothing.
     */
    private FilterModel2 filterModel;
    private FlightFilterManager journeyFilterManager;

    /**
     * These static accessors let the listener classes in this package read the fragment's private
     * state.
     */
    public static final FilterModel2 getFilterModel(DurationFilterFragment fragment) {
        return fragment.filterModel;
    }

    public static final FlightFilterManager getJourneyFilterManager(DurationFilterFragment fragment) {
        return fragment.journeyFilterManager;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so rounding follows that value rather
     * than the decimal text: 2.25 becomes 2.3, but 0.15, stored just below 0.15, becomes 0.1.
     */
    public static double roundToOneDecimal(double d) {
        BigDecimal bigDecimalScale = new BigDecimal(d).setScale(1, RoundingMode.HALF_UP);
        Intrinsics.checkNotNullExpressionValue(bigDecimalScale, "setScale(...)");
        return bigDecimalScale.doubleValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        View viewInflate = inflater.inflate(R.layout.price_range, container, false);
        // id always names the view being looked up, so the exception below reports the first
        // required child that was not found.
        int id = R.id.rangeSlider;
        RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(viewInflate, R.id.rangeSlider);
        if (rangeSlider != null) {
            id = R.id.textViewMax;
            CytavexTextView cytavexTextViewI = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.textViewMax);
            if (cytavexTextViewI != null) {
                id = R.id.textViewMin;
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(viewInflate, R.id.textViewMin);
                if (cytavexTextView != null) {
                    return new PriceRangeBinding((ConstraintLayout) viewInflate, rangeSlider, cytavexTextViewI, cytavexTextView);
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady() {
        BaseBundle arguments = getArguments();
        // Throws when the fragment was created without arguments; the filter sheet supplies the
        // type as an int for this page.
        Intrinsics.checkNotNull(arguments);
        int i = arguments.getInt(FilterConstants.BUNDLE_FILTER_TYPE);
        FlightFilterManager flightFilterManager = this.journeyFilterManager;
        // Requires onAttach to have run; after onDetach the manager is null and this check throws.
        Intrinsics.checkNotNull(flightFilterManager);
        ArrayList<FilterModel2> filtersByType = flightFilterManager.getFiltersByType(i);
        FlightFilterManager flightFilterManager2 = this.journeyFilterManager;
        Intrinsics.checkNotNull(flightFilterManager2);
        ArrayList<FilterModel2> selectedFiltersByType = flightFilterManager2.getSelectedFiltersByType(i);
        double rangeMin = 0.0d;
        double rangeMax;
        if (!filtersByType.isEmpty()) {
            // Only the first filter of the type is read, both for the key and for the bounds.
            String filterKey = filtersByType.get(0).filterKey;
            Number number = filtersByType.get(0).durationMin;
            Intrinsics.checkNotNullExpressionValue(number, "durationMin");
            double dRoundToOneDecimal = roundToOneDecimal(number.doubleValue());
            Number number2 = filtersByType.get(0).durationMax;
            Intrinsics.checkNotNullExpressionValue(number2, "durationMax");
            double dRoundToOneDecimal2 = roundToOneDecimal(number2.doubleValue());
            // A new model rather than the manager's entry, so dragging changes only this object
            // until it is committed on release.
            FilterModel2 filterModel2 = new FilterModel2();
            filterModel2.filterKey = filterKey;
            filterModel2.filterType = i;
            filterModel2.durationMin = dRoundToOneDecimal;
            filterModel2.durationMax = dRoundToOneDecimal2;
            this.filterModel = filterModel2;
            Number number3 = filterModel2.durationMin;
            Intrinsics.checkNotNullExpressionValue(number3, "durationMin");
            double dDoubleValue = number3.doubleValue();
            FilterModel2 filterModel3 = this.filterModel;
            Intrinsics.checkNotNull(filterModel3);
            Number number4 = filterModel3.durationMax;
            Intrinsics.checkNotNullExpressionValue(number4, "durationMax");
            rangeMax = number4.doubleValue();
            // When all durations are equal the slider keeps starting at zero
            if (dDoubleValue == rangeMax) {
                // If all durations are zero the range would be 0 to 0, so the maximum is widened
                // to 10000; with min = max = 3.5 the range is 0 to 3.5, and with 2.0 and 7.5 it is
                // 2.0 to 7.5.
                if (rangeMax == 0.0d) {
                    rangeMax = 10000.0d;
                }
            } else {
                rangeMin = dDoubleValue;
            }
        } else {
            // With no filters of this type the slider spans 0 to 10000 and filterModel stays
            // unset.
            rangeMax = 10000.0d;
        }
        double selectedMin;
        double selectedMax;
        // A previously selected filter restores the thumbs; otherwise they sit at the ends of the
        // range.
        if (!selectedFiltersByType.isEmpty()) {
            Number number5 = selectedFiltersByType.get(0).durationMin;
            Intrinsics.checkNotNullExpressionValue(number5, "durationMin");
            selectedMin = roundToOneDecimal(number5.doubleValue());
            Number number6 = selectedFiltersByType.get(0).durationMax;
            Intrinsics.checkNotNullExpressionValue(number6, "durationMax");
            selectedMax = roundToOneDecimal(number6.doubleValue());
        } else {
            selectedMax = rangeMax;
            selectedMin = rangeMin;
        }
        String hours = FlightTextUtils.getLocalizedHtml("filter_duration_title_time");
        // Labels use the double's default text, so 10000.0 reads as "10000.0" followed by the
        // localized unit.
        String strValueOf = selectedMin + " " + hours;
        String strValueOf2 = selectedMax + " " + hours;
        this.binding.textViewMin.setText(strValueOf);
        this.binding.textViewMax.setText(strValueOf2);
        // The slider works in floats, so the doubles are narrowed here; the touch listener rounds
        // back to one decimal when it commits.
        this.binding.rangeSlider.setValueFrom((float) rangeMin);
        this.binding.rangeSlider.setValueTo((float) rangeMax);
        this.binding.rangeSlider.setValues(Float.valueOf((float) selectedMin), Float.valueOf((float) selectedMax));
        // Type 0 selects the duration branches of both shared listener classes.
        this.binding.rangeSlider.addOnSliderTouchListener(new RangeSliderTouchListener(this, 0));
        this.binding.rangeSlider.addOnChangeListener(new RangeSliderChangeListener(this, hours, 0));
        FlightFilterManager flightFilterManager3 = this.journeyFilterManager;
        Intrinsics.checkNotNull(flightFilterManager3);
        // Clear events are delivered on the main thread because the handler changes the slider
        // view.
        io.reactivex.Observable observableObserveOn = flightFilterManager3.getFilterCleared().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The updater captures the range computed above, so a clear resets the thumbs to these
        // bounds, not to later data.
        FilterRangeUpdater filterRangeUpdater = new FilterRangeUpdater(this, rangeMin, rangeMax);
        addDisposable(observableObserveOn.subscribe(new MultiCallbackDispatcher(17, filterRangeUpdater)));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be FlightJourneyListActivity; any other context fails this cast.
        this.journeyFilterManager = ((FlightJourneyListActivity) context).getJourneyFilterManager();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no manager after it leaves the activity.
        this.journeyFilterManager = null;
    }
}
