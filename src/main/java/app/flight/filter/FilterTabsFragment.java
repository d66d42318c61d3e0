/*
 * Builds a tabbed pager of filter pages from an array of filter types passed in the arguments,
 * with one page and one title per type. onCreate creates the child fragments and their titles in
 * matching order and loads both into a pager adapter backed by the child fragment manager.
 * onDataReady then binds the pager and lets the tab layout build its tabs from it. Each child gets
 * its single type in its own arguments bundle.
 */
package app.flight.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytavex.androidside.R;
import java.util.ArrayList;

import app.insurance.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.filter2.FilterConstants;
import app.binding.FilterPanelBinding;
import app.ui.adapter.TabPagerAdapter;

public class FilterTabsFragment extends BaseFragment<FilterPanelBinding> {
    public TabPagerAdapter pagerAdapter;
    /**
     * fragments and titles are filled in step, so title i labels page i.
     */
    public ArrayList fragments;
    public ArrayList titles;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FilterPanelBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onDataReady() {
        binding.filterViewPager.setAdapter(this.pagerAdapter);
        binding.filterTabLayout.setupWithViewPager(binding.filterViewPager);
    }

    /**
     * Maps a filter type to a label resource and returns the loaded string, or an empty string for
     * any other type. Baggage, transfer and duration types share the same outbound and return
     * labels, so a tab shows only the direction.
     */
    public final String getTabTitle(int filterType) {
        int viewId = 0;

        if (filterType == FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT) {
            viewId = R.string.filter_tab_departure;
        } else if (filterType == FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT) {
            viewId = R.string.filter_tab_arrival;
        } else  if (filterType == FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE) {
            viewId = R.string.filter_tab_departure_time;
        } else  if (filterType == FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE) {
            viewId = R.string.filter_tab_arrival_time;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE) {
            viewId = R.string.flight_filter_tab_outbound;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE) {
            viewId = R.string.flight_filter_tab_return;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER) {
            viewId = R.string.flight_filter_tab_outbound;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_TRANSFER) {
            viewId = R.string.flight_filter_tab_return;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION) {
            viewId = R.string.flight_filter_tab_outbound;
        } else if (filterType == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION) {
            viewId = R.string.flight_filter_tab_return;
        }

        // A zero id means no branch matched, and getString is never called with it.
        if (viewId == 0) {
            return "";
        }

        return getString(viewId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argument1 = getArguments();
        int[] type = null;

        // Without arguments, type stays null and the pager ends up with no pages.
        if (argument1 != null) {
            type = argument1.getIntArray(FilterConstants.BUNDLE_FILTER_TYPE);
        }

        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // a departure duration, alone or with the return one, gets duration tabs, anything else
        // gets list tabs
        if (type != null && type[0] == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION && (type.length == 1 || type[1] == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION)) {
            // For example, {departure duration, return duration} gives two duration pages titled
            // outbound and return, and {departure duration} alone gives one. {departure duration,
            // airline} and {return duration} fall through to list pages. type[0] is read before
            // any length check, so a non-null array must hold at least one entry.
            for (int t : type) {
                int val = t;

                Fragment filter = new DurationFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(FilterConstants.BUNDLE_FILTER_TYPE, val);

                filter.setArguments(bundle);

                this.fragments.add(filter);
                this.titles.add(this.getTabTitle(val));
            }

        } else if (type != null) {
            // Every other combination becomes list pages, and each FilterListFragment loads the
            // models of its own type in its onCreate.
            for (int t : type) {
                int val = t;

                FilterListFragment filter = new FilterListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(FilterConstants.BUNDLE_FILTER_TYPE, val);

                filter.setArguments(bundle);

                this.fragments.add((Fragment)filter);
                this.titles.add(this.getTabTitle(val));
            }

        }

        // The adapter gets the full lists only after all pages are built, and onDataReady later
        // attaches it to the pager.
        this.pagerAdapter.setItems(this.fragments);
        this.pagerAdapter.setTitles(this.titles);
    }
}
