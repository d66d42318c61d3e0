/*
 * Binds one filter group: a title, an optional divider, a nested list of its options in a fresh
 * FilterItemListAdapter, and optional collapse and load-more controls. State lives in the
 * FilterModel. Toggling expansion or tapping "load more" writes the new flag to the model, then
 * calls notifyListener with this holder's position so the outer adapter rebinds the row from that
 * model. A collapsable group hides its list unless expanded, and a non-collapsable group always
 * shows it.
 */
package car.filters.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.car.data.model.FilterModel;

import app.ui.base.BaseViewHolder;
import app.binding.ExpandableListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import extensions.ViewExtensions;

public final class SelectableListViewHolder extends BaseViewHolder {
    private final ExpandableListBinding rentCarFilterSelectableListLayoutBinding;
    private final Function2 onCheckedChangeListener;
    private final Function1 notifyListener;

    public SelectableListViewHolder(ExpandableListBinding expandableListBinding, Function2 onCheckedChangeListener, Function1 notifyListener) {
        super(expandableListBinding);
        Intrinsics.checkNotNullParameter(notifyListener, "notifyListener");
        this.rentCarFilterSelectableListLayoutBinding = expandableListBinding;
        this.onCheckedChangeListener = onCheckedChangeListener;
        this.notifyListener = notifyListener;
    }

    @Override
    public final void bind(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        FilterModel filterModel = (FilterModel) data;
        this.rentCarFilterSelectableListLayoutBinding.textViewTitle.setText(filterModel.getTitle());
        // The divider follows showLine here, but a collapsable group shows it again further down
        // whatever showLine says.
        if (filterModel.getShowLine()) {
            View view = this.rentCarFilterSelectableListLayoutBinding.viewLine;
            Intrinsics.checkNotNullExpressionValue(view, "viewLine");
            ViewExtensions.show(view);
        } else {
            View view2 = this.rentCarFilterSelectableListLayoutBinding.viewLine;
            Intrinsics.checkNotNullExpressionValue(view2, "viewLine");
            ViewExtensions.hide(view2);
        }
        // A new inner adapter per bind, so options from a recycled group never carry over.
        FilterItemListAdapter filterItemListAdapter = new FilterItemListAdapter();
        // The whole list shows if it has at most 10 items, the group is collapsable, or load-more
        // is off. For example, 12 items in a non-collapsable group with load-more on show only
        // subList(0, 9) plus the fade and the "load more" link until it is tapped.
        if (filterModel.getList().size() <= 10 || filterModel.isCollapsable() || !filterModel.isLoadMore()) {
            filterItemListAdapter.replaceItems(filterModel.getList());
            this.rentCarFilterSelectableListLayoutBinding.viewTransparent.setVisibility(View.GONE);
            this.rentCarFilterSelectableListLayoutBinding.textViewLoadMore.setVisibility(View.GONE);
        } else {
            filterItemListAdapter.replaceItems(filterModel.getList().subList(0, 9));
            this.rentCarFilterSelectableListLayoutBinding.viewTransparent.setVisibility(View.VISIBLE);
            this.rentCarFilterSelectableListLayoutBinding.textViewLoadMore.setVisibility(View.VISIBLE);
            this.rentCarFilterSelectableListLayoutBinding.textViewLoadMore.setOnClickListener(v -> onLoadMoreClicked(data, this));
        }
        RecyclerView recyclerView = this.rentCarFilterSelectableListLayoutBinding.recyclerView;
        this.itemView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), RecyclerView.VERTICAL, false));
        this.rentCarFilterSelectableListLayoutBinding.recyclerView.setAdapter(filterItemListAdapter);
        // The inner adapter copies this listener into holders as it creates them, so a null value
        // leaves the options without a callback.
        Function2 function2 = this.onCheckedChangeListener;
        if (function2 != null) {
            filterItemListAdapter.setOnCheckedChangeListener(function2);
        }
        // Detached before setChecked so restoring the saved expanded state does not fire
        // onExpandedChanged and trigger another rebind.
        this.rentCarFilterSelectableListLayoutBinding.toggleButton.setOnCheckedChangeListener(null);
        if (filterModel.isCollapsable()) {
            View view3 = this.rentCarFilterSelectableListLayoutBinding.viewLine;
            Intrinsics.checkNotNullExpressionValue(view3, "viewLine");
            ViewExtensions.show(view3);
            this.rentCarFilterSelectableListLayoutBinding.toggleButton.setChecked(filterModel.isExpanded());
            this.rentCarFilterSelectableListLayoutBinding.toggleButton.setVisibility(View.VISIBLE);
            if (filterModel.isExpanded()) {
                this.rentCarFilterSelectableListLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                this.rentCarFilterSelectableListLayoutBinding.recyclerView.setVisibility(View.GONE);
            }
            this.rentCarFilterSelectableListLayoutBinding.toggleButton.setOnCheckedChangeListener((button, isChecked) -> onExpandedChanged(data, this, button, isChecked));
            // Tapping the title flips the toggle, which goes through onExpandedChanged like a
            // direct tap.
            this.rentCarFilterSelectableListLayoutBinding.textViewTitle.setOnClickListener(v -> toggleExpanded(this));
            return;
        }
        // INVISIBLE keeps the toggle's space in the layout. Its listeners are cleared and the list
        // is always shown.
        this.rentCarFilterSelectableListLayoutBinding.toggleButton.setVisibility(View.INVISIBLE);
        this.rentCarFilterSelectableListLayoutBinding.toggleButton.setOnCheckedChangeListener(null);
        this.rentCarFilterSelectableListLayoutBinding.textViewTitle.setOnClickListener(null);
        this.rentCarFilterSelectableListLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
    }

    public static void toggleExpanded(SelectableListViewHolder selectableListViewHolder) {
        ToggleButton toggleButton = selectableListViewHolder.rentCarFilterSelectableListLayoutBinding.toggleButton;
        toggleButton.setChecked(!toggleButton.isChecked());
    }

    /**
     * Turning load-more off makes the rebind started by notifyListener take the full-list branch
     * in bind.
     */
    public static void onLoadMoreClicked(Object data, SelectableListViewHolder selectableListViewHolder) {
        Intrinsics.checkNotNullParameter(data, "$data");
        ((FilterModel) data).setLoadMore(false);
        selectableListViewHolder.notifyListener.invoke(Integer.valueOf(selectableListViewHolder.getAdapterPosition()));
    }

    /**
     * The expanded flag is saved before the rebind, because bind reads it back to set the toggle
     * and the list's visibility.
     */
    public static void onExpandedChanged(Object data, SelectableListViewHolder selectableListViewHolder, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        ((FilterModel) data).setExpanded(isChecked);
        selectableListViewHolder.notifyListener.invoke(Integer.valueOf(selectableListViewHolder.getAdapterPosition()));
    }
}
