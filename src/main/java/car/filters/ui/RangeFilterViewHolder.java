/*
 * Binds a range filter to a FilterRangeSlider: a suffix, bounds, the current selection and the
 * title. The suffix is a localized distance unit for TOTAL_KM_LIMIT items and the currency symbol
 * for all others. The slider's value-change listener is replaced on each bind with one built from
 * this item and holder. The two static getters expose the holder's callbacks outside the class.
 */
package car.filters.ui;

import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.RangeType;
import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;

import app.ui.base.BaseViewHolder;
import app.binding.FilterRangeSliderBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.currency2.FlightTextUtils;
import app.payment4.DispatchLambda;

public final class RangeFilterViewHolder extends BaseViewHolder {
    private final FilterRangeSliderBinding rentCarFilterRangeItemLayoutBinding;
    private final String currencySymbol;
    private final Function2 onCheckedChangeListener;
    private Function1 onRangeChangeListener;

    public RangeFilterViewHolder(FilterRangeSliderBinding filterRangeSliderBinding, String currencySymbol, Function2 onCheckedChangeListener, Function1 onRangeChangeListener) {
        super(filterRangeSliderBinding);
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.rentCarFilterRangeItemLayoutBinding = filterRangeSliderBinding;
        this.currencySymbol = currencySymbol;
        this.onCheckedChangeListener = onCheckedChangeListener;
        this.onRangeChangeListener = onRangeChangeListener;
    }

    public static final Function2 getOnCheckedChangeListener(RangeFilterViewHolder rangeFilterViewHolder) {
        return rangeFilterViewHolder.onCheckedChangeListener;
    }

    public static final Function1 getOnRangeChangeListener(RangeFilterViewHolder rangeFilterViewHolder) {
        return rangeFilterViewHolder.onRangeChangeListener;
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        FilterItemModel filterItemModel = (FilterItemModel) data;
        FilterRangeSlider filterRangeSlider = this.rentCarFilterRangeItemLayoutBinding.getRootView();
        // Only TOTAL_KM_LIMIT switches to the distance unit. Every other range type, including
        // null, shows the currency symbol.
        if (filterItemModel.getRangeType() == RangeType.TOTAL_KM_LIMIT) {
            String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_filter_distance_type");
            Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
            filterRangeSlider.setSuffixText(localizedHtml);
        } else {
            filterRangeSlider.setSuffixText(this.currencySymbol);
        }
        // min, max, selectedMin, selectedMax and title must all be non-null here. Any null throws
        // NullPointerException before the slider is touched.
        Integer min = filterItemModel.getMin();
        Intrinsics.checkNotNull(min);
        int intValue = min.intValue();
        Integer max = filterItemModel.getMax();
        Intrinsics.checkNotNull(max);
        int intValue2 = max.intValue();
        Integer selectedMin = filterItemModel.getSelectedMin();
        Intrinsics.checkNotNull(selectedMin);
        int intValue3 = selectedMin.intValue();
        Integer selectedMax = filterItemModel.getSelectedMax();
        Intrinsics.checkNotNull(selectedMax);
        int intValue4 = selectedMax.intValue();
        String title = filterItemModel.getTitle();
        Intrinsics.checkNotNull(title);
        // The final flag tells the slider whether this is the distance limit.
        filterRangeSlider.setup(intValue, intValue2, intValue3, intValue4, title, filterItemModel.getRangeType() == RangeType.TOTAL_KM_LIMIT);
        // A new listener is made per bind, so a recycled slider never reports changes against its
        // previous item.
        filterRangeSlider.setOnValueChangeListener(new DispatchLambda(data, 22, this));
    }
}
