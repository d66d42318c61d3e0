/*
 * Shows the options of one filter type as a checkable list, with select-all and deselect-all
 * buttons whose labels and enabled state follow the selection. The shared filter manager comes
 * from the host journey-list activity in onAttach and is dropped in onDetach. onCreate runs after
 * onAttach, so it can use the manager to load the models for the type passed in the arguments and
 * hand that same list to the adapter. Row ticks, the two buttons and the manager's cleared stream
 * all end in updateSelectedCount, which rebuilds the buttons from the models' isSelected flags
 * each time.
 */
package app.flight.filter;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ui.adapters.ListingAdapter;
import app.insurance.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.fonts.FlightTicketComparator;
import app.filter2.FilterConstants;
import app.binding.FilterSelectionBinding;
import app.flight.dradelor.FlightFilterManager;
import booking.pricing.FilterModel2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FilterListFragment extends BaseFragment<FilterSelectionBinding> {

    public ListingAdapter adapter;
    public FlightFilterManager filterManager;
    /**
     * Holds the same list object that the adapter and the click listeners read and change. It is
     * set in onCreate and must be set before onDataReady calls updateSelectedCount.
     */
    public ArrayList filterModels;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FilterSelectionBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onDataReady() {
        binding.filterSelectAllButton.setText(FlightTextUtils.getLocalizedHtml("filter_list_select_all"));
        binding.filterDeselectAllButton.setText(FlightTextUtils.getLocalizedHtml("filter_list_deselect_all"));
        binding.filterRecyclerView.setAdapter(adapter);
        binding.filterRecyclerView.setNestedScrollingEnabled(false);
        binding.filterRecyclerView.initLayout();

        // Sets the button labels and their enabled state before any click, so a list that opens
        // with selections shows its count at once.
        updateSelectedCount();

        // Mode 0 selects every row and mode 1 clears them; both listeners work on this fragment's
        // models and adapter.
        binding.filterSelectAllButton.setOnClickListener(new SelectAllClickListener(this, 0));
        binding.filterDeselectAllButton.setOnClickListener(new SelectAllClickListener(this, 1));
    }

    /**
     * Counts the selected models and then sets both buttons. For example, with 3 models of which 2
     * are selected, deselect-all shows its numbered label with 2 and is enabled, and select-all
     * stays enabled because 2 differs from 3. With an empty list, count and size are both 0, so
     * both buttons are disabled.
     */
    public final void updateSelectedCount() {
        Iterator<FilterModel2> it = this.filterModels.iterator();

        int count = 0;

        while (it.hasNext()) {
            if (it.next().isSelected) {
                count = count + 1;
            }
        }

        this.binding.filterSelectAllButton.setText(FlightTextUtils.getLocalizedHtml("filter_list_select_all"));

        if (count == 0) {
            this.binding.filterDeselectAllButton.setText(FlightTextUtils.getLocalizedHtml("filter_list_deselect_all"));
            this.binding.filterDeselectAllButton.setEnabled(false);
        } else {
            // String.format fills the localized pattern with the count as its one argument.
            this.binding.filterDeselectAllButton.setText(String.format(FlightTextUtils.getLocalizedHtml("filter_list_deselect_all_with_number"), count));
            this.binding.filterDeselectAllButton.setEnabled(true);
        }

        boolean value = false;

        // "select all" stays enabled while something is still unselected
        if (count != this.filterModels.size()) {
            value = true;
        }

        this.binding.filterSelectAllButton.setEnabled(value);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is the journey-list activity.
        FlightJourneyListActivity argument0 = (FlightJourneyListActivity)context;
        this.filterManager = argument0.getJourneyFilterManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getInt returns 0 when the key is absent, so callers must put the type in the
        // arguments.
        int filterType = getArguments().getInt(FilterConstants.BUNDLE_FILTER_TYPE);
        ArrayList filtersByType = this.filterManager.getFiltersByType(filterType);

        this.filterModels = filtersByType;

        // Only airline and airport lists are sorted. The sort reorders the very list object now
        // held in filterModels, so the adapter gets the sorted order.
        if (filterType == FilterConstants.FILTER_TYPE_AIRLINE || filterType == FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT || filterType == FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT) {
            Collections.sort(filtersByType, new FlightTicketComparator(13));
        }

        this.adapter = new ListingAdapter(getActivity());
        this.adapter.setDataList(this.filterModels);
        // Row changes call back into updateSelectedCount through this listener.
        this.adapter.listener = new FilterUpdateCallback(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity-owned manager once it is
        // detached.
        this.filterManager = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each cleared event is handled on the main thread, where all rows are redrawn and the
        // counts recomputed; the subscription is registered through addDisposable.
        this.addDisposable(this.filterManager.getFilterCleared().observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterUpdateCallback(this)));
    }
}
