package app.hotel.roomselection;

import app.callback.ActionLambda;
import app.bus.BaseViewHolder;
import app.databinding.CityCenterToggleListener;
import app.hotel.MultiClickListener;
import app.pricing2.FilterItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import vj.S_2;
import vj.q0_2;

/**
 * Row with a checkable filter name and its result count. A click toggles the selection and reports
 * it.
 */
public final class FilterViewHolder extends BaseViewHolder {
    private final CityCenterToggleListener binding;
    private final Function2 itemClick;

    public FilterViewHolder(CityCenterToggleListener cityCenterToggleListener, ActionLambda actionLambda) {
        super(cityCenterToggleListener.getRootView());
        this.binding = cityCenterToggleListener;
        this.itemClick = actionLambda;
    }

    /**
     * The new state is the opposite of copiedModel's current value, and it is written into
     * filterItem's state. Both are the same object in bind. itemClick is called afterwards, so it
     * sees the updated state.
     */
    public static void onFilterClick(FilterItem filterItem, FilterItem copiedModel, FilterViewHolder filterViewHolder) {
        Intrinsics.checkNotNullParameter(copiedModel, "$copiedModel");
        S_2 selectedState = filterItem.getSelectedState();
        Boolean toggled = !((Boolean) ((q0_2) copiedModel.getSelectedState()).getValue());
        q0_2 stateFlow = (q0_2) selectedState;
        stateFlow.getClass();
        stateFlow.q(null, toggled);
        filterViewHolder.itemClick.invoke(filterViewHolder.getAdapterPosition(), filterItem);
    }

    @Override
    public void bind(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        if (filterItem != null) {
            // A count of -1 means the count is not known, so the count view is removed from the
            // layout.
            this.binding.filterCount.setVisibility(filterItem.getCount() == -1 ? 8 : 0);
            this.binding.filterCount.setText("( " + filterItem.getCount() + " )");
            this.binding.filterName.setText(filterItem.getName());
            this.binding.filterName.setChecked((Boolean) ((q0_2) filterItem.getSelectedState()).getValue());
            this.binding.itemLayout.setOnClickListener(new MultiClickListener(filterItem, filterItem, this, 3));
        }
    }
}
