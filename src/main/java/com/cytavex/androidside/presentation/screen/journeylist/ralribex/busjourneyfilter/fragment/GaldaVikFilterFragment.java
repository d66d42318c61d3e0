/*
 * Shows one filter type as a list of selectable items and keeps each item's isSelected flag in
 * step with the shared filter manager. onCreate reads the type from the arguments and fetches the
 * items from the manager; for some types it sorts them by title. It then builds an adapter whose
 * row click toggles an item. Select all and deselect all change every item at once. After any
 * change, refreshSelectionCount recounts the selected flags to set the labels and enabled state of
 * the two buttons. A subscription added in onResume redraws the list when the manager reports that
 * the filters were cleared.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.shared.core.ui.screen.journeylist.bus.filter.adapter.FilterAdapter;
import app.filter.GaldaVikFilter;
import evrarix.EvraRixItem;
import app.filter2.FilterConstants;
import util.StringResources;

import io.reactivex.Observable;

import java.text.Collator;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GaldaVikFilterFragment extends CytavexFragment {

    @BindView(R.id.filter_select_all_button)
    public CytavexButton selectAllButton;
    @BindView(R.id.filter_deselect_all_button)
    public CytavexButton deselectAllButton;
    @BindView(R.id.filter_recyclerView)
    public CytavexRecyclerView filterRecyclerView;

    /**
     * The isSelected flags on these items are this page's selection state; refreshSelectionCount
     * counts them, so the adapter must show these same objects for the count to match the list.
     */
    public List<EvraRixItem> filters;
    public FilterAdapter filterAdapter;
    public GaldaVikFilter filterManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_journey_filter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must be RalriBexActivity, or this cast throws ClassCastException.
        // onAttach runs before onCreate, so the manager is ready when onCreate uses it.
        filterManager = ((RalriBexActivity) context).getJourneyFilterManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sheet or the nested pager fragment supplies this int under the bundle key; if the
        // key were absent, Bundle.getInt would return 0.
        int filterType = getArguments().getInt(FilterConstants.BUNDLE_FILTER_TYPE);
        filters = filterManager.getPlainFiltersByType(filterType);

        // Only partner, departure station, arrival station and bus feature lists are sorted; time
        // zone and bus type keep the order the manager returns.
        if (filterType == FilterConstants.FILTER_TYPE_PARTNER
                || filterType == FilterConstants.FILTER_TYPE_DEPARTURE_STATION
                || filterType == FilterConstants.FILTER_TYPE_ARRIVAL_STATION
                || filterType == FilterConstants.FILTER_TYPE_BUS_FEATURE) {
            // Titles are compared with a Turkish collator, so Turkish letters sort alphabetically,
            // for example "Ç" after "C" and before "D", rather than by character code.
            Collections.sort(filters, (EvraRixItem i1, EvraRixItem i2) -> Collator.getInstance(new Locale("tr", "TR")).compare(i1.title, i2.title));
        }

        filterAdapter = new FilterAdapter(getActivity());
        filterAdapter.setItems(filters);
        // The flag is flipped before the manager is told, so the manager receives the item already
        // in its new state.
        filterAdapter.setOnItemClickListener(position -> {
            EvraRixItem filterItem = filterAdapter.getItem(position);
            filterItem.isSelected = !filterItem.isSelected;
            // Only selecting notifies the activity through onFilterItemSelected; removing an item
            // updates the manager alone.
            if (filterItem.isSelected) {
                filterManager.selectFilters(Arrays.asList(filterItem));
                ((RalriBexActivity) getActivity()).onFilterItemSelected();
            } else {
                filterManager.requestRemoveFilters(Arrays.asList(filterItem));
            }
            // Only the tapped row is redrawn, and the button states are then recounted from all
            // the flags.
            filterAdapter.notifyItemChanged(position);
            refreshSelectionCount();
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();

        filterManager = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A subscription is added on every resume; when a clear happens, all rows are redrawn and
        // the counts recomputed, because the flags now come from the manager's clear.
        addDisposable(
                filterManager.getFilterCleared().subscribe(journeyFilterManager -> {
                    filterAdapter.notifyDataSetChanged();
                    refreshSelectionCount();
                })
        );
    }

    @Override
    public void loadData() {
        // The nested scrolling is turned off and a thin gray divider is added between rows before
        // the first count sets up the buttons.
        filterRecyclerView.setAdapter(filterAdapter);
        filterRecyclerView.setNestedScrollingEnabled(false);
        filterRecyclerView.addDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);

        refreshSelectionCount();
    }

    @OnClick(R.id.filter_select_all_button)
    public void clickSelectAllFilters() {
        // Every flag is set to true before the whole list goes to selectFilters and the activity
        // is notified. subscribeOn places this work on the main thread scheduler, and the redraw
        // and recount run in the subscribe step afterwards.
        addDisposable(
                Observable.just(filters)
                        .doOnNext(filterItems -> {
                            for (EvraRixItem filterItem : filterItems) {
                                filterItem.isSelected = true;
                            }
                            filterManager.selectFilters(filterItems);
                            ((RalriBexActivity) getActivity()).onFilterItemSelected();
                        })
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(filterItems -> {
                            filterAdapter.notifyDataSetChanged();
                            refreshSelectionCount();
                        })
        );
    }

    @OnClick(R.id.filter_deselect_all_button)
    public void clickDeselectAllFilters() {
        // This mirrors select all but does not call onFilterItemSelected and has no subscribeOn,
        // so clearing the flags and calling requestRemoveFilters happen at subscribe time on the
        // calling thread. Only the redraw moves to the main thread.
        addDisposable(
                Observable.just(filters)
                        .doOnNext(filterItems -> {
                            for (EvraRixItem filterItem : filterItems) {
                                filterItem.isSelected = false;
                            }
                            filterManager.requestRemoveFilters(filterItems);
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(filterItems -> {
                            filterAdapter.notifyDataSetChanged();
                            refreshSelectionCount();
                        })
        );
    }

    /**
     * The count is taken from the isSelected flags and applied to the buttons on the main thread.
     * With 5 items of which 2 are selected, deselect all reads the numbered label with 2 and is
     * enabled, and select all stays enabled because 2 is not 5.
     */
    public void refreshSelectionCount() {
        addDisposable(
                Observable.just(filters)
                        .map(filterItems -> {
                            int selectCount = 0;
                            for (EvraRixItem filterItem : filterItems) {
                                if (filterItem.isSelected) {
                                    selectCount++;
                                }
                            }
                            return selectCount;
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(selectCount -> {
                            // When nothing is selected, the plain label is shown and the button is
                            // disabled, so there is nothing to deselect.
                            if (selectCount == 0) {
                                deselectAllButton.setText(StringResources.getString("filter_list_deselect_all"));
                                deselectAllButton.setEnabled(false);
                            } else {
                                deselectAllButton.setText(String.format(StringResources.getString("filter_list_deselect_all_with_number"), selectCount));
                                deselectAllButton.setEnabled(true);
                            }

                            // An empty list gives a count of 0 and a size of 0, so both buttons
                            // end up disabled.
                            if (selectCount == filters.size()) {
                                selectAllButton.setEnabled(false);
                            } else {
                                selectAllButton.setEnabled(true);
                            }
                        })
        );
    }
}
