/*
 * Shows the flight filters as a bottom sheet with one pager tab per filter group. onCreate reads
 * two journey flags from the arguments, then builds seven pages in a fixed order. It fills the
 * fragments, titles and icon lists in step, so each index describes one tab, and hands them to a
 * TabPagerAdapter. attachBindingView, which needs that adapter, wires the pager to the tab layout
 * and the clear and close buttons. createFilterFragment picks the page class and its arguments for
 * each filter type, splitting some groups into departure and return tabs for journeys with two
 * international flights.
 */
package app.flight.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.FilterBottomSheetBinding;
import app.common.model.IntentKeys;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.filter2.FilterConstants;
import app.flight.dradelor.FlightFilterManager;
import app.insurance.BaseFragment;
import app.ui.adapter.TabPagerAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import java.util.ArrayList;

public class FilterBottomSheetFragment extends BaseBottomSheetDialog<FilterBottomSheetBinding> {
    /**
     * Built in onCreate and bound to the pager in attachBindingView, so onCreate has to run first.
     */
    public TabPagerAdapter adapter;
    /**
     * Read by FilterDialogClickListener to clear selections; null once the fragment is detached.
     */
    public FlightFilterManager journeyFilterManager;

    /**
     * Both flags are read in onCreate before any page is built, since createFilterFragment
     * branches on them.
     */
    public boolean hasTwoInternationalFlights;

    public boolean isDomestic;

    /**
     * The three lists are parallel: entry n of each belongs to tab n.
     */
    public ArrayList fragments;

    public ArrayList titles;

    public ArrayList iconResIds;

    /**
     * Returns 70 percent of the screen height in pixels, truncated, rather than a theme id: a
     * 1999-pixel screen gives 1399.
     */
    @Override
    public final int getDialogTheme() {
        return (int) (UiUtils.getScreenHeight(getActivity()) * 0.7f);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FilterBottomSheetBinding.inflate(inflater, container);
    }

    @Override
    public final void attachBindingView(View view) {
        this.binding.filterViewPager.setAdapter(this.adapter);
        // Starts scrollable so the tab row is measured at its natural width before the check
        // below.
        this.binding.filterTabLayout.setTabMode(com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE);
        final com.google.android.material.tabs.TabLayout tabLayout = this.binding.filterTabLayout;
        // Once laid out, tabs that fit side by side are spread over the full width instead of
        // scrolling.
        tabLayout.post(() -> {
            View strip = tabLayout.getChildAt(0);
            // A 600-pixel strip in a 1080-pixel layout switches to fixed, filling tabs; a missing
            // strip leaves the mode scrollable.
            if (strip != null && strip.getWidth() < tabLayout.getWidth()) {
                tabLayout.setTabMode(com.google.android.material.tabs.TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(com.google.android.material.tabs.TabLayout.GRAVITY_FILL);
            }
        });
        // Tabs are created from the adapter's titles, which is why the adapter is set first.
        this.binding.filterTabLayout.setupWithViewPager(this.binding.filterViewPager);
        // Type 0 clears the selected filters; type 1 falls to the listener's default branch and
        // closes the sheet.
        this.binding.filterClearLayout.setOnClickListener(new FilterDialogClickListener(this, 0));
        this.binding.filterCloseImageView.setOnClickListener(new FilterDialogClickListener(this, 1));
    }

    /**
     * The order of checks matters: the two-flight international cases come first, so when
     * hasTwoInternationalFlights is true and isDomestic is false, duration gets a tab page, and
     * only otherwise a single DurationFilterFragment.
     */
    public final BaseFragment createFilterFragment(int i) {
        if (i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE && this.hasTwoInternationalFlights && !this.isDomestic) {
            FilterTabsFragment filterTabsFragment = new FilterTabsFragment();
            Bundle bundle = new Bundle();
            int[] iArr = {FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE, FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE};
            // Tab pages receive an int array under the same key that single pages use for an int,
            // so each receiving class must read the matching type.
            bundle.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, iArr);
            filterTabsFragment.setArguments(bundle);
            return filterTabsFragment;
        }
        if (i == FilterConstants.FILTER_TYPE_TIME_ZONE && this.hasTwoInternationalFlights && !this.isDomestic) {
            FilterTabsFragment filterTabsFragment2 = new FilterTabsFragment();
            Bundle bundle2 = new Bundle();
            int[] iArr2 = {FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE, FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE};
            bundle2.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, iArr2);
            filterTabsFragment2.setArguments(bundle2);
            return filterTabsFragment2;
        }
        if (i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION && this.hasTwoInternationalFlights && !this.isDomestic) {
            FilterTabsFragment filterTabsFragment3 = new FilterTabsFragment();
            Bundle bundle3 = new Bundle();
            int[] iArr3 = {FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION, FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION};
            bundle3.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, iArr3);
            filterTabsFragment3.setArguments(bundle3);
            return filterTabsFragment3;
        }
        if (i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION) {
            DurationFilterFragment durationFilterFragment = new DurationFilterFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putInt(FilterConstants.BUNDLE_FILTER_TYPE, i);
            durationFilterFragment.setArguments(bundle4);
            return durationFilterFragment;
        }
        if (i == FilterConstants.FILTER_TYPE_JOURNEY_PRICE) {
            // The price page gets no arguments.
            return new PriceFilterFragment();
        }
        if (i == FilterConstants.FILTER_TYPE_AIRLINE) {
            FilterListFragment filterListFragment = new FilterListFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putInt(FilterConstants.BUNDLE_FILTER_TYPE, i);
            filterListFragment.setArguments(bundle5);
            return filterListFragment;
        }
        // Airport is split into departure and arrival tabs regardless of the journey flags.
        if (i == FilterConstants.FILTER_TYPE_AIRPORT) {
            FilterTabsFragment filterTabsFragment4 = new FilterTabsFragment();
            Bundle bundle6 = new Bundle();
            int[] iArr4 = {FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT, FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT};
            bundle6.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, iArr4);
            filterTabsFragment4.setArguments(bundle6);
            return filterTabsFragment4;
        }
        // All other types fall through to a list page for that single type, including transfer and
        // the baggage and time types of journeys that are not two-flight international.
        FilterListFragment filterListFragment2 = new FilterListFragment();
        Bundle bundle7 = new Bundle();
        bundle7.putInt(FilterConstants.BUNDLE_FILTER_TYPE, i);
        filterListFragment2.setArguments(bundle7);
        return filterListFragment2;
    }

    /**
     * Maps a filter type to its title string; types without a mapping, such as the departure and
     * arrival sub-types, give an empty title. getString needs the fragment to be attached, which
     * holds in onCreate.
     */
    public final String getFilterTitle(int i) {
        int i2;
        if (i == FilterConstants.FILTER_TYPE_AIRLINE) {
            i2 = R.string.filter_airline_title;
        } else if (i == FilterConstants.FILTER_TYPE_AIRPORT) {
            i2 = R.string.filter_airport_title;
        } else if (i == FilterConstants.FILTER_TYPE_TIME_ZONE) {
            i2 = R.string.filter_flight_time_title;
        } else if (i == FilterConstants.FILTER_TYPE_JOURNEY_PRICE) {
            i2 = R.string.filter_price_title;
        } else if (i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE) {
            i2 = R.string.filter_flight_baggage_title;
        } else if (i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION) {
            i2 = R.string.filter_flight_duration_title;
        } else {
            i2 = i == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER ? R.string.filter_flight_transfer_title : 0;
        }
        return i2 == 0 ? "" : getString(i2);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be FlightJourneyListActivity; other contexts fail this cast.
        this.journeyFilterManager = ((FlightJourneyListActivity) context).getJourneyFilterManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here; a missing key reads as false, which gives
        // single-type pages for baggage, time and duration.
        this.hasTwoInternationalFlights = getArguments().getBoolean(IntentKeys.IS_JOURNEY_HAS_TWO_INTERNATIONAL_FLIGHT);
        this.isDomestic = getArguments().getBoolean(IntentKeys.IS_JOURNEY_DOMESTIC);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.iconResIds = new ArrayList();
        // The order of the adds fixes the tab order: transfer, baggage, time, duration, price,
        // airline, airport.
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_change));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_baggage));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_TIME_ZONE));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_TIME_ZONE));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_clock));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_time));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_JOURNEY_PRICE));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_JOURNEY_PRICE));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_wallet));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_AIRLINE));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_AIRLINE));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_plane_card));
        this.fragments.add(createFilterFragment(FilterConstants.FILTER_TYPE_AIRPORT));
        this.titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_AIRPORT));
        this.iconResIds.add(Integer.valueOf(R.drawable.ico_airport));
        // Uses the child fragment manager, so the pages belong to this dialog rather than to the
        // activity.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        this.adapter = tabPagerAdapter;
        tabPagerAdapter.setItems(this.fragments);
        this.adapter.setTitles(this.titles);
        this.adapter.setIconResIdList(this.iconResIds);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.journeyFilterManager = null;
    }
}
