/*
 * Builds a tabbed pager with one FilterListFragment per filter type listed in its arguments.
 * onCreate creates the child fragments, their tab titles and the adapter; onDataReady later
 * attaches that adapter and links the tab layout to the pager, so it depends on onCreate having
 * run first.
 */
package app.evrarix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.binding.FilterPanelBinding;
import app.filter2.FilterConstants;
import app.insurance.BaseFragment;
import app.ui.adapter.TabPagerAdapter;

import com.cytavex.androidside.R;
import java.util.ArrayList;

public class FilterPagerFragment
extends BaseFragment<FilterPanelBinding> {

    public TabPagerAdapter pagerAdapter;
    public ArrayList fragments;
    public ArrayList tabTitles;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FilterPanelBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void onDataReady() {
        this.binding.filterViewPager.setAdapter(this.pagerAdapter);
        FilterPanelBinding filterPanelBinding = this.binding;
        filterPanelBinding.filterTabLayout.setupWithViewPager(filterPanelBinding.filterViewPager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must hold an int array under the filter type key; a missing bundle or
        // array throws here.
        int[] filterTypes = this.getArguments().getIntArray(FilterConstants.BUNDLE_FILTER_TYPE);
        this.fragments = new ArrayList();
        this.tabTitles = new ArrayList();
        // Uses the child fragment manager because the pages are nested inside this fragment.
        this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        int n = filterTypes.length;
        for (int i = 0; i < n; ++i) {
            int filterType = filterTypes[i];
            Fragment fragment = new FilterListFragment();
            // Each child gets its own bundle carrying one type, which FilterListFragment reads
            // back in its onCreate.
            Bundle args = new Bundle();
            args.putInt(FilterConstants.BUNDLE_FILTER_TYPE, filterType);
            fragment.setArguments(args);
            this.fragments.add(fragment);
            ArrayList arrayList = this.tabTitles;
            // Types with no title resource map to 0 and get an empty tab title; the bus journey
            // type reuses the bus type title.
            int titleRes = filterType == FilterConstants.FILTER_TYPE_DEPARTURE_STATION ? R.string.filter_tab_departure : (filterType == FilterConstants.FILTER_TYPE_ARRIVAL_STATION ? R.string.filter_tab_arrival : (filterType == FilterConstants.FILTER_TYPE_BUS_TYPE ? R.string.filter_tab_bus_type : (filterType == FilterConstants.FILTER_TYPE_BUS_FEATURE ? R.string.filter_tab_features : (filterType == FilterConstants.FILTER_BUS_JOURNEY_TYPE ? R.string.filter_tab_bus_type : 0))));
            arrayList.add(titleRes == 0 ? "" : this.getString(titleRes));
        }
        // Fragments and titles line up by index, since both are appended in the same loop pass.
        this.pagerAdapter.setItems(this.fragments);
        this.pagerAdapter.setTitles(this.tabTitles);
    }
}
