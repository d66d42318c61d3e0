/*
 * Holds fixed references to the views of a forecast panel rooted at a LinearLayout, including a
 * chart container, close and search button areas, several text views and two nested bindings of
 * the same chart type. The class has only a constructor and getRoot and finds no views itself.
 * Whoever builds it must pass each view, already located in one tree, in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightForecastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout chartLayoutId;
    @NonNull
    public final CytavexTextView closeBtnTextViewId;
    @NonNull
    public final RelativeLayout closeButtonLayoutId;
    @NonNull
    public final CytavexImageView closeImageView;
    @NonNull
    public final CytavexTextView flightForecastPricesTextview;
    @NonNull
    public final CytavexTextView forecastPriceTextViewId;
    /**
     * Two fields share the nested binding type and each wraps its own chart subtree. Swapping the
     * two constructor arguments compiles without error and sends data to the wrong chart.
     */
    @NonNull
    public final BarChartLayoutBinding oneWayBarChartId;
    @NonNull
    public final BarChartLayoutBinding roundTripBarChartId;
    @NonNull
    public final RelativeLayout searchButtonLayoutId;
    @NonNull
    public final CytavexTextView searchButtonTextViewId;
    @NonNull
    public final CytavexTextView selectedDateTitleTextViewId;
    @NonNull
    public final CytavexTextView selectedDateValueTextViewId;

    public FlightForecastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chartLayoutId,
            @NonNull CytavexTextView closeBtnTextViewId, @NonNull RelativeLayout closeButtonLayoutId,
            @NonNull CytavexImageView closeImageView,
            @NonNull CytavexTextView flightForecastPricesTextview,
            @NonNull CytavexTextView forecastPriceTextViewId,
            @NonNull BarChartLayoutBinding oneWayBarChartId,
            @NonNull BarChartLayoutBinding roundTripBarChartId,
            @NonNull RelativeLayout searchButtonLayoutId, @NonNull CytavexTextView searchButtonTextViewId,
            @NonNull CytavexTextView selectedDateTitleTextViewId,
            @NonNull CytavexTextView selectedDateValueTextViewId) {
        this.rootView = rootView;
        this.chartLayoutId = chartLayoutId;
        this.closeBtnTextViewId = closeBtnTextViewId;
        this.closeButtonLayoutId = closeButtonLayoutId;
        this.closeImageView = closeImageView;
        this.flightForecastPricesTextview = flightForecastPricesTextview;
        this.forecastPriceTextViewId = forecastPriceTextViewId;
        this.oneWayBarChartId = oneWayBarChartId;
        this.roundTripBarChartId = roundTripBarChartId;
        this.searchButtonLayoutId = searchButtonLayoutId;
        this.searchButtonTextViewId = searchButtonTextViewId;
        this.selectedDateTitleTextViewId = selectedDateTitleTextViewId;
        this.selectedDateValueTextViewId = selectedDateValueTextViewId;
    }

    /**
     * Returns the stored LinearLayout typed as View, as the ViewBinding interface requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
