/*
 * Shows one selectable filter row: its name as a checkable view, an optional count, and a checked
 * state read from the item's selected-state flow. onFilterClick flips that state and then reports
 * the adapter position and the item to the itemClick callback given at construction. bind reads
 * the flow only once, so later flow changes reach the row only through another bind.
 */
package app.hotel.roomselection;

import android.view.View;
import app.callback.ActionLambda;
import app.bus.BaseViewHolder;
import app.binding.CityCenterToggleListener;
import app.hotel.MultiClickListener;
import app.pricing2.FilterItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FilterViewHolder extends BaseViewHolder {
    private final CityCenterToggleListener binding;
    private final Function2 itemClick;

    public FilterViewHolder(CityCenterToggleListener cityCenterToggleListener, ActionLambda actionLambda) {
        super(cityCenterToggleListener.getRootView());
        this.binding = cityCenterToggleListener;
        this.itemClick = actionLambda;
    }

    /**
     * The new value is the negation of copiedModel's current state, written into filterItem's
     * flow, so when both are the same item the selection simply flips. itemClick runs only after
     * the flow is updated, so the callback sees the new state.
     */
    public static void onFilterClick(FilterItem filterItem, FilterItem copiedModel, FilterViewHolder filterViewHolder) {
        Intrinsics.checkNotNullParameter(copiedModel, "$copiedModel");
        MutableStateFlow selectedState = filterItem.getSelectedState();
        // Unboxing throws if the copied model's flow holds null.
        Boolean toggled = !((Boolean) ((MutableStateFlow) copiedModel.getSelectedState()).getValue());
        MutableStateFlow stateFlow = selectedState;
        // getClass() throws NullPointerException here if the flow is null, so nothing is set and
        // itemClick is not called.
        stateFlow.getClass();
        stateFlow.setValue(toggled);
        filterViewHolder.itemClick.invoke(filterViewHolder.getAdapterPosition(), filterItem);
    }

    @Override
    public void bind(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        if (filterItem != null) {
            // A count of -1 hides the count view, and any other count shows, for example 5 as "( 5
            // )". The text is written even when the view is hidden.
            this.binding.filterCount.setVisibility(filterItem.getCount() == -1 ? View.GONE : View.VISIBLE);
            this.binding.filterCount.setText("( " + filterItem.getCount() + " )");
            this.binding.filterName.setText(filterItem.getName());
            this.binding.filterName.setChecked((Boolean) ((MutableStateFlow) filterItem.getSelectedState()).getValue());
            // The listener receives the item twice, this holder and variant 3, and is replaced on
            // every bind so a recycled row never acts on an old item.
            this.binding.itemLayout.setOnClickListener(new MultiClickListener(filterItem, filterItem, this, 3));
        }
    }
}
