/*
 * Builds the nested tabs for one combined filter page. onCreate reads the int array argument and
 * creates one list fragment for each entry, each with a single-int argument under the same key.
 * Every fragment is paired with a title from pageTitle, and both go into an adapter that uses the
 * child fragment manager. The tab order follows the array, so departure then arrival gives those
 * two tabs in that order. loadData later attaches the adapter to the view pager and tabs.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.filter2.FilterConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested pager for a page that combines several filter types, with one GaldaVikFilterFragment
 * tab per entry in the int array argument.
 */
public class GaldaVikFilterPagerFragment extends CytavexFragment {

    @BindView(R.id.filter_tabLayout)
    public CytavexTabLayout tabLayout;
    @BindView(R.id.filter_viewPager)
    public CytavexViewPager viewPager;

    public List<GaldaVikFilterFragment> fragments;
    public List<String> titles;
    public FragmentListPagerAdapter<GaldaVikFilterFragment> pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_journey_filter_pager;
    }

    @Override
    public void loadData() {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The array argument is required here; the sheet's createPageFragment always supplies a
        // two-element array.
        int[] filterTypes = getArguments().getIntArray(FilterConstants.BUNDLE_FILTER_TYPE);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());

        for (int filterType : filterTypes) {
            GaldaVikFilterFragment fragment = new GaldaVikFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(FilterConstants.BUNDLE_FILTER_TYPE, filterType);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(pageTitle(filterType));
        }

        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
    }

    /**
     * Only the four types that can appear inside a nested pager have titles; any other type gets
     * an empty string so that getString is never called with id 0.
     */
    public String pageTitle(int filterType) {
        int resId = 0;

        if (filterType == FilterConstants.FILTER_TYPE_DEPARTURE_STATION) {
            resId = R.string.filter_type_title_departure;
        } else if (filterType == FilterConstants.FILTER_TYPE_ARRIVAL_STATION) {
            resId = R.string.filter_type_title_arrival;
        } else if (filterType == FilterConstants.FILTER_TYPE_BUS_TYPE) {
            resId = R.string.filter_type_title_bus_type;
        } else if (filterType == FilterConstants.FILTER_TYPE_BUS_FEATURE) {
            resId = R.string.filter_type_title_bus_features;
        }

        if (resId == 0) {
            return "";
        }

        return getString(resId);
    }
}
