/*
 * Top-level adapter for the filter screen. Items are mixed: a FilterModel becomes an expandable
 * option list, a String becomes a heading, and anything else becomes a range slider row. Callbacks
 * set on the adapter are copied into holders when they are created, so they must be set before the
 * list first lays out. Expandable rows call back through mNotifyListener to have their own
 * position rebound after a state change.
 */
package car.filters.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.FilterModel;
import com.cytavex.androidside.car.data.model.Vehicle;
import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ui.base.BaseRecyclerAdapter;
import app.binding.ExpandableListBinding;
import app.binding.FilterRangeSliderBinding;
import app.binding.TextItemBinding;
import app.ui.SwitchLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.payment4.DispatchLambda;
import androidx.viewbinding.ViewBindings;
import app.ui.filter.ViewHelpersKt;

public final class FilterListAdapter extends BaseRecyclerAdapter {
    private static final int FILTER_PRICE_VIEW_TYPE = 1;
    private static final int FILTER_TEXT_VIEW_TYPE = 2;
    private static final int FILTER_VIEW_TYPE = 0;
    public static final PrivateConstructorMarker Companion = new PrivateConstructorMarker(0);
    /**
     * Held only for its getter and setter. Holders are created with mOnCheckedChangeListener
     * instead.
     */
    private Function2 onCheckedChangeListener;
    private Function1 onFilterChanged;
    /**
     * Passed to each range holder at creation, so it must be set before those rows are created.
     */
    private Function1 onRangeChangeListener;
    private final String currencySymbol;
    private final List<Vehicle> vehicles;
    /**
     * Takes an adapter position and calls notifyItemChanged on it. SelectableListViewHolder uses
     * it to rebind itself after it expands, collapses or loads more items.
     */
    private final Function1 mNotifyListener;
    private Function2 mOnCheckedChangeListener;

    public FilterListAdapter(String currencySymbol, List vehicles) {
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        this.currencySymbol = currencySymbol;
        this.vehicles = vehicles;
        this.mNotifyListener = position -> {
            notifyItemChanged(((Number) position).intValue());
            return kotlin.Unit.INSTANCE;
        };
        // Built once with this adapter. The same instance goes to every range and expandable list
        // holder.
        this.mOnCheckedChangeListener = new SwitchLambda(11, this);
    }

    /**
     * Static accessor for the vehicle list given at construction.
     */
    public static final List getVehicles(FilterListAdapter filterListAdapter) {
        return filterListAdapter.vehicles;
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        // For example, a FilterModel gives 0 and a String gives 2, while a FilterItemModel falls
        // through to 1 and gets a range slider.
        return item instanceof FilterModel ? FILTER_VIEW_TYPE : item instanceof String ? FILTER_TEXT_VIEW_TYPE : FILTER_PRICE_VIEW_TYPE;
    }

    public final Function2 getOnCheckedChangeListener() {
        return this.onCheckedChangeListener;
    }

    public final Function1 getOnFilterChanged() {
        return this.onFilterChanged;
    }

    public final void setOnCheckedChangeListener(Function2 onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public final void setOnFilterChanged(Function1 onFilterChanged) {
        this.onFilterChanged = onFilterChanged;
    }

    public final void setOnRangeChangeListener(Function1 onRangeChangeListener) {
        this.onRangeChangeListener = onRangeChangeListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != FILTER_VIEW_TYPE) {
            if (viewType != FILTER_TEXT_VIEW_TYPE) {
                // The root of filter_range_slider must itself be a FilterRangeSlider, which the
                // binding wraps. A null root throws.
                View view = ViewHelpersKt.inflate2(parent, R.layout.filter_range_slider, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                FilterRangeSliderBinding filterRangeSliderBinding = new FilterRangeSliderBinding((FilterRangeSlider) view);
                return new RangeFilterViewHolder(filterRangeSliderBinding, this.currencySymbol, this.mOnCheckedChangeListener, this.onRangeChangeListener);
            }
            View view = ViewHelpersKt.inflate2(parent, R.layout.single_text, parent, false);
            // A missing text_view child throws with its resource name in the message.
            CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (textView == null) {
                String resourceName = view.getResources().getResourceName(R.id.text_view);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            TextItemBinding textItemBinding = new TextItemBinding((LinearLayout) view, textView);
            return new TextFilterViewHolder(textItemBinding);
        }
        View view = ViewHelpersKt.inflate2(parent, R.layout.expandable_list, parent, false);
        // id of the first child view that turns out to be missing
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.text_view_load_more;
            CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text_view_load_more);
            if (cytavexTextView != null) {
                missingId = R.id.text_view_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
                if (textView != null) {
                    missingId = R.id.toggle_button;
                    ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, R.id.toggle_button);
                    if (toggleButton != null) {
                        missingId = R.id.view_line;
                        View firstView = ViewBindings.findChildViewById(view, R.id.view_line);
                        if (firstView != null) {
                            missingId = R.id.view_transparent;
                            View secondView = ViewBindings.findChildViewById(view, R.id.view_transparent);
                            if (secondView != null) {
                                // All six children were found, and the root is cast to
                                // LinearLayout.
                                ExpandableListBinding expandableListBinding = new ExpandableListBinding((LinearLayout) view, recyclerView, cytavexTextView, textView, toggleButton, firstView, secondView);
                                return new SelectableListViewHolder(expandableListBinding, this.mOnCheckedChangeListener, this.mNotifyListener);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
