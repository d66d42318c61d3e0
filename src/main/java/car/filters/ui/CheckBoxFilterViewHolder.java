/*
 * Binds one selectable filter option to a checkbox plus a "(count)" label. Checking or unchecking
 * writes the new state into the FilterItemModel and then passes the model and state to the
 * optional listener. Tapping the count label flips the checkbox, so it takes the same path.
 */
package car.filters.ui;

import android.widget.CompoundButton;

import com.cytavex.androidside.car.data.model.FilterItemModel;

import app.ui.base.BaseViewHolder;
import app.binding.CheckableCountItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxFilterViewHolder extends BaseViewHolder {
    private final CheckableCountItemBinding rentCarFilterSelectableItemLayoutBinding;
    private final Function2 onCheckedChangeListener;

    public CheckBoxFilterViewHolder(CheckableCountItemBinding checkableCountItemBinding, Function2 onCheckedChangeListener) {
        super(checkableCountItemBinding);
        this.rentCarFilterSelectableItemLayoutBinding = checkableCountItemBinding;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public final void bind(Object data) {
        FilterItemModel filterItemModel = (FilterItemModel) data;
        Intrinsics.checkNotNullParameter(filterItemModel, "data");
        // The old listener is removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the callback with the new model as if the user had changed it.
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setOnCheckedChangeListener(null);
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setChecked(filterItemModel.isSelected());
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setText(filterItemModel.getTitle());
        this.rentCarFilterSelectableItemLayoutBinding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(filterItemModel, this, button, isChecked));
        // Flipping the checkbox from here fires the listener set just above, so the model and the
        // outside callback both see the change.
        this.rentCarFilterSelectableItemLayoutBinding.textViewCount.setOnClickListener(v -> toggleChecked(this));
        this.rentCarFilterSelectableItemLayoutBinding.textViewCount.setText("(" + filterItemModel.getItemCount() + ")");
    }

    /**
     * The model is updated before the callback runs, so a listener that reads isSelected sees the
     * new value. A null listener only skips the notification.
     */
    public static void onCheckedChanged(FilterItemModel filterItemModel, CheckBoxFilterViewHolder checkBoxFilterViewHolder, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(filterItemModel, "$data");
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        filterItemModel.setSelected(isChecked);
        Function2 function2 = checkBoxFilterViewHolder.onCheckedChangeListener;
        if (function2 != null) {
            function2.invoke(filterItemModel, Boolean.valueOf(isChecked));
        }
    }

    public static void toggleChecked(CheckBoxFilterViewHolder checkBoxFilterViewHolder) {
        CompoundButton checkBox = checkBoxFilterViewHolder.rentCarFilterSelectableItemLayoutBinding.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
