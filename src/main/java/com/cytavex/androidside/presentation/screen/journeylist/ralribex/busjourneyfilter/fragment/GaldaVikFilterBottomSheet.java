/*
 * Builds and shows a four-tab bottom sheet for filtering bus journeys. onCreate makes one page per
 * filter type in a fixed order: partner, station, time zone and journey detail. Each page gets a
 * title and an icon, and all of them go into a pager adapter; initViews later attaches that
 * adapter to the view pager and tab layout. The station and journey detail pages are nested pagers
 * that cover two filter types each, while the partner and time zone pages are single lists. The
 * filter manager taken from the host activity in onAttach is shared with every page, and the clear
 * button asks it to clear everything.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.shared.core.presentation.base.BaseBottomSheetFragment;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import app.currency2.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet holding the bus journey filter pages in a tab pager. It reads the filter manager
 * from the hosting RalriBexActivity, so it may only be attached to that activity.
 */
public class GaldaVikFilterBottomSheet extends BaseBottomSheetFragment {

    @BindView(R.id.filter_clear_layout)
    public CytavexButton clearFilter;
    @BindView(R.id.filter_tabLayout)
    public CytavexTabLayout tabLayout;
    @BindView(R.id.filter_viewPager)
    public CytavexViewPager viewPager;

    /**
     * These three lists run in parallel: index i of pagerFragments, pageTitles and pageIcons
     * describes the same tab, so a new page must be added to all three at the same position.
     */
    public List<CytavexFragment> pagerFragments;
    public List<String> pageTitles;
    public List<Integer> pageIcons;
    public FragmentListPagerAdapter<CytavexFragment> pagerAdapter;

    /**
     * Set in onAttach and nulled in onDetach; clickClearFilter depends on it being non-null, so it
     * only works while the sheet is attached.
     */
    public GaldaVikFilter filterManager;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_journey_filter_bottom_sheet;
    }

    @Override
    public void initViews(View view) {
        // pagerAdapter must already exist here; it is built in onCreate, which the fragment
        // lifecycle runs before the views exist.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Station gives a nested pager over departure and arrival stations, and journey detail gives
     * one over bus type and bus feature. Any other value, including partner and time zone, gives a
     * single list fragment. Both kinds read the same bundle key, but the pager expects an int
     * array and the list expects a single int.
     */
    public CytavexFragment createPageFragment(int filterType) {
        if (filterType == FilterConstants.FILTER_TYPE_STATION) {
            GaldaVikFilterPagerFragment pageFragment = new GaldaVikFilterPagerFragment();
            Bundle arguments = new Bundle();
            int[] multiFilterTypes = {FilterConstants.FILTER_TYPE_DEPARTURE_STATION, FilterConstants.FILTER_TYPE_ARRIVAL_STATION};
            arguments.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, multiFilterTypes);
            pageFragment.setArguments(arguments);
            return pageFragment;
        } else if (filterType == FilterConstants.FILTER_TYPE_JOURNEY_DETAIL) {
            GaldaVikFilterPagerFragment pageFragment = new GaldaVikFilterPagerFragment();
            Bundle arguments = new Bundle();
            int[] multiFilterTypes = {FilterConstants.FILTER_TYPE_BUS_TYPE, FilterConstants.FILTER_TYPE_BUS_FEATURE};
            arguments.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, multiFilterTypes);
            pageFragment.setArguments(arguments);
            return pageFragment;
        } else {
            GaldaVikFilterFragment pageFragment = new GaldaVikFilterFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(FilterConstants.BUNDLE_FILTER_TYPE, filterType);
            pageFragment.setArguments(arguments);
            return pageFragment;
        }
    }

    /**
     * Types other than the four tab types get an empty title, so getString is never called with
     * resource id 0, which Android would reject with Resources.NotFoundException.
     */
    public String pageTitle(int filterType) {
        int resId = 0;

        if (filterType == FilterConstants.FILTER_TYPE_PARTNER) {
            resId = R.string.filter_type_title_partner;
        } else if (filterType == FilterConstants.FILTER_TYPE_STATION) {
            resId = R.string.filter_type_title_location;
        } else if (filterType == FilterConstants.FILTER_TYPE_TIME_ZONE) {
            resId = R.string.filter_type_title_time_zone;
        } else if (filterType == FilterConstants.FILTER_TYPE_JOURNEY_DETAIL) {
            resId = R.string.filter_type_title_journey_detail;
        }

        if (resId == 0) {
            return "";
        }

        return getString(resId);
    }

    @Override
    public int getPeekHeight() {
        // The sheet first opens at 70% of the screen height, truncated to whole pixels: a 2000 px
        // screen gives a peek of 1400 px.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 0.7f);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host is not a RalriBexActivity.
        filterManager = ((RalriBexActivity) context).getJourneyFilterManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerFragments = new ArrayList<>();
        pageTitles = new ArrayList<>();
        pageIcons = new ArrayList<>();

        pagerFragments.add(createPageFragment(FilterConstants.FILTER_TYPE_PARTNER));
        pageTitles.add(pageTitle(FilterConstants.FILTER_TYPE_PARTNER));
        pageIcons.add(R.drawable.ic_bus);

        pagerFragments.add(createPageFragment(FilterConstants.FILTER_TYPE_STATION));
        pageTitles.add(pageTitle(FilterConstants.FILTER_TYPE_STATION));
        pageIcons.add(R.drawable.ic_location_pin);

        pagerFragments.add(createPageFragment(FilterConstants.FILTER_TYPE_TIME_ZONE));
        pageTitles.add(pageTitle(FilterConstants.FILTER_TYPE_TIME_ZONE));
        pageIcons.add(R.drawable.ic_clock);

        pagerFragments.add(createPageFragment(FilterConstants.FILTER_TYPE_JOURNEY_DETAIL));
        pageTitles.add(pageTitle(FilterConstants.FILTER_TYPE_JOURNEY_DETAIL));
        pageIcons.add(R.drawable.ic_seat);

        // The child fragment manager makes the pages belong to this sheet, so they are created and
        // destroyed along with it.
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.setFragments(pagerFragments);
        pagerAdapter.setTitles(pageTitles);
        pagerAdapter.setIcons(pageIcons);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference here means the sheet keeps no link to the activity-owned manager
        // once it is detached.
        filterManager = null;
    }

    @OnClick(R.id.filter_clear_layout)
    public void clickClearFilter() {
        // The list pages subscribe to the manager's filter-cleared event in onResume, so they
        // redraw and recount on their own after this call.
        filterManager.requestClearFilters();
        ((CytavexActivity) getActivity()).trackEvent("Bus Journey Filter", "Clear Filter");
        ((CytavexActivity) getActivity()).logFirebaseEvent("bus_journey_filter_clear_filter", null, null);
    }

    @OnClick(R.id.filter_close_imageView)
    public void clickCloseFilter() {
        // The close icon has no field of its own; only this click method is wired to it by the
        // binding class.
        dismissSheet();
    }
}
