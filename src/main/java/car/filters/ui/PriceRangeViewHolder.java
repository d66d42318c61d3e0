/*
 * Binds a selected price range as a checkbox labelled from a localized template, which takes the
 * title plus the selected minimum and maximum. It always starts checked. Unchecking, directly or
 * by tapping the count label, only passes the model and the new state to the optional listener.
 * Unlike CheckBoxFilterViewHolder, it leaves the model's selection as it is.
 */
package car.filters.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.cytavex.androidside.car.data.model.FilterItemModel;

import app.ui.base.BaseViewHolder;
import app.binding.CheckableCountItemBinding;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.currency2.FlightTextUtils;

public final class PriceRangeViewHolder extends BaseViewHolder {
    private final CheckableCountItemBinding rentCarFilterSelectableItemLayoutBinding;
    private final Function2 onCheckedChangeListener;

    public PriceRangeViewHolder(CheckableCountItemBinding checkableCountItemBinding, Function2 onCheckedChangeListener) {
        super(checkableCountItemBinding);
        this.rentCarFilterSelectableItemLayoutBinding = checkableCountItemBinding;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public final void bind(Object data) {
        FilterItemModel filterItemModel = (FilterItemModel) data;
        Intrinsics.checkNotNullParameter(filterItemModel, "data");
        // The listener is detached first so forcing the box to checked does not notify the
        // callback during bind.
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setOnCheckedChangeListener(null);
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setChecked(true);
        TextView checkBox = this.rentCarFilterSelectableItemLayoutBinding.checkBox;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_selected_price_filter_text");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        // The template must accept three arguments in order: title, selected minimum, selected
        // maximum. The two bounds are turned into strings before formatting.
        String format = String.format(localizedHtml, Arrays.copyOf(new Object[]{filterItemModel.getTitle(), String.valueOf(filterItemModel.getSelectedMin()), String.valueOf(filterItemModel.getSelectedMax())}, 3));
        checkBox.setText(format);
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, filterItemModel, button, isChecked));
        // Tapping the count flips the checkbox, which runs the listener attached just above.
        this.rentCarFilterSelectableItemLayoutBinding.textViewCount.setOnClickListener(v -> toggleChecked(this));
        this.rentCarFilterSelectableItemLayoutBinding.textViewCount.setText("(" + filterItemModel.getItemCount() + ")");
    }

    /**
     * The model is not changed here, and a null listener means the change is not reported at all.
     */
    public static void onCheckedChanged(PriceRangeViewHolder priceRangeViewHolder, FilterItemModel filterItemModel, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(filterItemModel, "$data");
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        Function2 function2 = priceRangeViewHolder.onCheckedChangeListener;
        if (function2 != null) {
            function2.invoke(filterItemModel, Boolean.valueOf(isChecked));
        }
    }

    public static void toggleChecked(PriceRangeViewHolder priceRangeViewHolder) {
        CompoundButton checkBox = priceRangeViewHolder.rentCarFilterSelectableItemLayoutBinding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
