/*
 * Shows a bottom-sheet dialog that holds the bus journey filters as tabbed pages. onCreate builds
 * four pages (partner, station, time zone and journey detail), along with matching title and icon
 * lists, and hands them to a TabPagerAdapter. attachBindingView later attaches that adapter to the
 * view pager and tab layout, so it relies on onCreate having run first. The filter model is taken
 * from the host activity in onAttach and cleared in onDetach, and the clear-filters listener uses
 * it in between.
 */
package app.evrarix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.GaldaVikFilterBinding;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import app.insurance.BaseFragment;
import app.ui.adapter.TabPagerAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;
public class GaldaVikFilterFragment extends BaseBottomSheetDialog<GaldaVikFilterBinding> {

    public GaldaVikFilter filterViewModel;
    public ArrayList<BaseFragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public ArrayList<String> titles;
    public ArrayList<Integer> iconResIds;

    @Override
    public final int getDialogTheme() {
        // Returns 70 percent of the screen height in pixels, truncated, so a 2000-pixel screen
        // gives 1400.
        int dialogHeight = (int) (UiUtils.getScreenHeight(getActivity()) * 0.7f);
        return dialogHeight;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return GaldaVikFilterBinding.inflate(inflater, container);
    }

    @Override
    public final void attachBindingView(View view) {
        // Setting the adapter before setupWithViewPager lets the tab layout build its tabs from
        // the pages the adapter already holds.
        binding.filterViewPager.setAdapter(pagerAdapter);
        binding.filterTabLayout.setupWithViewPager(binding.filterViewPager);

        // Position 0 clears the filters and position 1 dismisses the sheet, as handled in
        // FilterClickListener.
        binding.filterClearLayout.setOnClickListener(new FilterClickListener(this, 0));
        binding.filterCloseImageView.setOnClickListener(new FilterClickListener(this, 1));

        binding.filterClearLayout.setText(FlightTextUtils.getLocalizedHtml("filter_list_clear_label"));
        binding.galdaVikFilterTitleTextView.setText(FlightTextUtils.getLocalizedHtml("filter_list_filters_label"));
    }

    /**
     * Maps a filter type to its tab title through string resources. A type with no mapping leaves
     * strId at 0 and returns an empty string instead of calling getString.
     */
    public final String getFilterTitle(int type) {
        int strId = 0;
        if (type == FilterConstants.FILTER_TYPE_PARTNER) {
            strId = R.string.filter_bus_partner;
        } else if (type == FilterConstants.FILTER_TYPE_STATION) {
            strId = R.string.filter_bus_station;
        } else if (type == FilterConstants.FILTER_TYPE_TIME_ZONE) {
            strId = R.string.filter_bus_timezone;
        } else if (type == FilterConstants.FILTER_TYPE_JOURNEY_DETAIL) {
            strId = R.string.filter_bus_jyrny_details;
        }
        if (strId == 0) {
            return "";
        } else {
            return getString(strId);
        }
    }

    /**
     * Station and journey-detail types get a FilterPagerFragment with an int array of sub-types,
     * so they show nested pages. Every other type gets a single FilterListFragment with the type
     * as an int argument.
     */
    public final BaseFragment createFilterPageViewWith(int filterType) {
        if (filterType == FilterConstants.FILTER_TYPE_STATION) {
            FilterPagerFragment filterPagerFragment = new FilterPagerFragment();
            Bundle arguments = new Bundle();
            // Station splits into a departure-station list and an arrival-station list.
            arguments.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, new int[]{FilterConstants.FILTER_TYPE_DEPARTURE_STATION, FilterConstants.FILTER_TYPE_ARRIVAL_STATION});
            filterPagerFragment.setArguments(arguments);
            return filterPagerFragment;

        } else if (filterType == FilterConstants.FILTER_TYPE_JOURNEY_DETAIL) {
            // Assumes the host is a RalriBexActivity. Non-domestic journeys show journey
            // type in place of bus type.
            boolean isDomestic = ((RalriBexActivity) getActivity()).isDomestic();

            FilterPagerFragment filterPagerFragment = new FilterPagerFragment();
            Bundle arguments = new Bundle();
            // Both arrays keep bus features as the second sub-page; only the first entry depends
            // on isDomestic.
            int[] filterTypes = null;
            if (isDomestic) {
                filterTypes = new int[]{FilterConstants.FILTER_TYPE_BUS_TYPE, FilterConstants.FILTER_TYPE_BUS_FEATURE};
            } else {
                filterTypes = new int[]{FilterConstants.FILTER_BUS_JOURNEY_TYPE, FilterConstants.FILTER_TYPE_BUS_FEATURE};
            }
            arguments.putIntArray(FilterConstants.BUNDLE_FILTER_TYPE, filterTypes);
            filterPagerFragment.setArguments(arguments);
            return filterPagerFragment;
        } else {
            FilterListFragment innerFilterFragment = new FilterListFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(FilterConstants.BUNDLE_FILTER_TYPE, filterType);
            innerFilterFragment.setArguments(arguments);
            return innerFilterFragment;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Takes the filter manager from the host activity, so this dialog only works inside a
        // RalriBexActivity.
        this.filterViewModel = ((RalriBexActivity) context).getJourneyFilterManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three lists are filled in lockstep, so index i of fragments, titles and icons
        // describes the same tab. Adding a page needs an entry in all three lists, in the same
        // order.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        iconResIds = new ArrayList<>();

        fragments.add(createFilterPageViewWith(FilterConstants.FILTER_TYPE_PARTNER));
        titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_PARTNER));
        iconResIds.add(R.drawable.icon_partner);

        fragments.add(createFilterPageViewWith(FilterConstants.FILTER_TYPE_STATION));
        titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_STATION));
        iconResIds.add(R.drawable.icon_bus_station);

        fragments.add(createFilterPageViewWith(FilterConstants.FILTER_TYPE_TIME_ZONE));
        titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_TIME_ZONE));
        iconResIds.add(R.drawable.icon_clock);

        fragments.add(createFilterPageViewWith(FilterConstants.FILTER_TYPE_JOURNEY_DETAIL));
        titles.add(getFilterTitle(FilterConstants.FILTER_TYPE_JOURNEY_DETAIL));
        iconResIds.add(R.drawable.icon_more);

        // The child fragment manager makes the pages nested fragments of this dialog.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(fragments);
        pagerAdapter.setTitles(titles);
        pagerAdapter.setIconResIdList(iconResIds);

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Releases the reference to the activity-owned model, so filterViewModel is non-null only
        // between onAttach and onDetach.
        this.filterViewModel = null;
    }

    /** Shows the sheet (the name the bus journey list uses for showBottomSheet). */
    public final void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        showBottomSheet(fragmentManager, tag);
    }

    /** Called when the sheet closes (the name the bus journey list uses for setDismissListener). */
    public final void setListener(analytics.DismissListener listener) {
        setDismissListener(listener);
    }
}
