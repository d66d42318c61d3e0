/*
 * Shows a selectable list of filter items of one type, taken from the host activity's filter
 * manager, and keeps each tap in step with that manager. onAttach fetches the selector before
 * onCreate reads the type from the arguments, loads and for some types sorts the items, and builds
 * the adapter. onDataReady then wires the binding and the select-all and deselect-all buttons.
 * Taps, clear events and refreshes all end in applyFilterSelection, which maps the item list and
 * delivers the result on the main thread. For the bus journey type each change is also passed to
 * the shared GaldaVikViewModel.
 */
package app.evrarix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.FilterSelectionBinding;
import app.galdavik.viewmodel.GaldaVikViewModel;
import app.currency2.FlightTextUtils;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import evrarix.EvraRixItem;
import app.fonts.FlightTicketComparator;
import app.insurance.BaseFragment;
import listitem.ListenerItemDelegate;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collections;

public class FilterListFragment
extends BaseFragment<FilterSelectionBinding> {

    /**
     * Taken from the activity's ViewModelProvider in onCreate, so other fragments of the same
     * activity get this same instance.
     */
    private GaldaVikViewModel galdaVikViewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public GaldaVikFilter selector;
    public ListenerItemDelegate adapter;
    /**
     * Read from the arguments in onCreate; decides which items load, whether they are sorted and
     * whether the view model is told of changes.
     */
    public int filterType;
    /**
     * Loaded once in onCreate and handed to the adapter; applyFilterSelection maps this list on
     * each call.
     */
    public ArrayList items;

    /**
     * Redraws every row, re-applies the selection and, for the bus journey type, asks the view
     * model to select its bus and train filter.
     */
    public static void refreshList(FilterListFragment fragment) {
        fragment.adapter.notifyDataSetChanged();
        fragment.applyFilterSelection();
        if (fragment.filterType == FilterConstants.FILTER_BUS_JOURNEY_TYPE) {
            fragment.galdaVikViewModel.selectBusAndTrainFilter();
        }
    }

    // Flips the selection of the item at the given position and syncs it with the filter selector
    public static void toggleItem(FilterListFragment fragment, int position) {
        ListenerItemDelegate listAdapter = fragment.adapter;
        // The position must index the adapter's current items; the cast assumes each entry is a
        // EvraRixItem.
        EvraRixItem item = (EvraRixItem) listAdapter.dataList.get(position);
        // The old state picks the branch: an unselected item is added to the selector and the host
        // activity told, while a selected one is removed; e.g. an item at false becomes true and
        // goes through selectFilters.
        boolean isSelected = item.isSelected;
        item.isSelected = !isSelected;
        if (!isSelected) {
            fragment.selector.selectFilters(Collections.singletonList(item));
            ((RalriBexActivity) fragment.getActivity()).onFilterItemSelected();
        } else {
            fragment.selector.requestRemoveFilters(Collections.singletonList(item));
        }
        // Only the tapped row is redrawn, then the whole list goes through applyFilterSelection.
        listAdapter.notifyItemChanged(position);
        fragment.applyFilterSelection();
        if (fragment.filterType == FilterConstants.FILTER_BUS_JOURNEY_TYPE) {
            fragment.galdaVikViewModel.selectBusAndTrainFilter();
        }
    }

    /**
     * Same steps as refreshList: full redraw, re-apply, then the bus journey check.
     */
    public static void refreshListAfterUpdate(FilterListFragment fragment) {
        fragment.adapter.notifyDataSetChanged();
        fragment.applyFilterSelection();
        if (fragment.filterType == FilterConstants.FILTER_BUS_JOURNEY_TYPE) {
            fragment.galdaVikViewModel.selectBusAndTrainFilter();
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FilterSelectionBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onDataReady() {
        // Button labels are localized HTML strings looked up by key.
        this.binding.filterSelectAllButton.setText((CharSequence)FlightTextUtils.getLocalizedHtml("filter_list_select_all"));
        this.binding.filterDeselectAllButton.setText((CharSequence)FlightTextUtils.getLocalizedHtml("filter_list_deselect_all"));
        this.binding.filterRecyclerView.setAdapter(this.adapter);
        // Keeps the list out of nested scrolling with its parent.
        this.binding.filterRecyclerView.setNestedScrollingEnabled(false);
        // Runs once here so the starting selection shows before any tap.
        this.applyFilterSelection();
        // Both buttons share one listener class, told apart by codes 0 and 1.
        this.binding.filterSelectAllButton.setOnClickListener(new FilterButtonClickListener(this, 0));
        this.binding.filterDeselectAllButton.setOnClickListener(new FilterButtonClickListener(this, 1));
    }

    public final void applyFilterSelection() {
        // Each call adds a new subscription to the fragment's disposables; the mapped list reaches
        // FilterEventConsumer with code 3 on the main thread.
        this.addDisposable(Observable.just((Object)this.items).map(new ProcessorDispatcher(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterEventConsumer(this, 3)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a RalriBexActivity; any other host throws ClassCastException
        // here.
        this.selector = ((RalriBexActivity)context).getJourneyFilterManager();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.galdaVikViewModel = new ViewModelProvider(this.requireActivity()).get(GaldaVikViewModel.class);
        // The arguments bundle must be set, as FilterPagerFragment does; without it this throws,
        // and a missing key reads as 0.
        this.filterType = this.getArguments().getInt(FilterConstants.BUNDLE_FILTER_TYPE);
        // Relies on onAttach having set selector, which Android runs before onCreate.
        this.items = this.selector.getPlainFiltersByType(this.filterType);
        int type = this.filterType;
        // Partner, departure station, arrival station and bus feature lists are sorted with
        // comparator mode 3; other types keep the selector's order.
        if (type == FilterConstants.FILTER_TYPE_PARTNER || type == FilterConstants.FILTER_TYPE_DEPARTURE_STATION || type == FilterConstants.FILTER_TYPE_ARRIVAL_STATION || type == FilterConstants.FILTER_TYPE_BUS_FEATURE) {
            Collections.sort(this.items, new FlightTicketComparator(3));
        }
        this.adapter = new ListenerItemDelegate(this.getActivity());
        this.adapter.setDataList(this.items);
        // Row events go to FilterEventConsumer with code 2.
        this.adapter.listener = new FilterEventConsumer(this, 2);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference to the activity's filter manager once the fragment leaves it.
        this.selector = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Subscribed on every resume; clear events reach FilterEventConsumer with code 0.
        this.addDisposable(this.selector.getFilterCleared().subscribe(new FilterEventConsumer(this, 0)));
    }
}
