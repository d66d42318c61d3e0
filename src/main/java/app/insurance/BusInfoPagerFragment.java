/*
 * Bottom sheet that shows bus details in tabs, with one BusInfoListFragment for each kind of data
 * found in its arguments. onCreate builds the tabs in a fixed order: description, features, then
 * stops. Each tab gets a bundle holding only its own data and the domestic flag, and all of them
 * go to a TabPagerAdapter on the child fragment manager. attachBindingView, called once the
 * binding exists, connects that adapter to the pager and the tab strip and opens the tab at
 * selectedIndex.
 */
package app.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.bus.seat.BusSeatConstants;
import app.binding.DetailInfoBinding;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import app.journeylist.holder.ClickDispatcher;
import app.ui.adapter.TabPagerAdapter;

public final class BusInfoPagerFragment extends BaseBottomSheetDialog<DetailInfoBinding> {

    /**
     * Parallel lists: the title at each index labels the fragment at the same index.
     */
    private List<BaseMvpFragment<?>> pagerItems = new ArrayList<>();
    private List<String> pagerTitles = new ArrayList<>();
    private int selectedIndex;
    private TabPagerAdapter pagerAdapter;

    /**
     * Returns 60% of the screen height as an int, truncating any fraction; for example, a 2000
     * pixel screen gives 1200.
     */
    @Override
    public final int getDialogTheme() {
        return (int) (UiUtils.getScreenHeight(getActivity()) * 0.6f);
    }

    @Override
    public final DetailInfoBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DetailInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public final void attachBindingView(@NonNull View view) {
        binding.detailInfoTitleTextView.setText(FlightTextUtils.getLocalizedHtml("seat_selection_other_info_title_label"));
        // pagerAdapter is built in onCreate, which runs before the view is created, so it is
        // non-null here.
        binding.detailInfoViewPager.setAdapter(pagerAdapter);
        binding.detailInfoTabLayout.setupWithViewPager(binding.detailInfoViewPager);
        // Example: a description tab with the features flag false gives selectedIndex 2, the third
        // tab.
        binding.detailInfoViewPager.setCurrentItem(selectedIndex);
        binding.detailInfoCloseImageView.setOnClickListener(new ClickDispatcher(12, this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String description = null;
        String features = null;
        String stops = null;
        boolean isDomesticRoute = false;
        boolean isFeatureListVisible = false;
        // Without arguments every value stays null or false, no tabs are added and selectedIndex
        // is 1.
        if (getArguments() != null) {
            features = getArguments().getString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES);
            stops = getArguments().getString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS);
            // The description is taken only when non-empty, so an empty string adds no tab and
            // does not shift selectedIndex.
            if (!FlightTextUtils.isNullOrEmpty(getArguments().getString(BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION))) {
                description = getArguments().getString(BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION);
            }
            isFeatureListVisible = getArguments().getBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES);
            isDomesticRoute = getArguments().getBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE);
        }
        // 0 when the feature list is flagged visible, 1 otherwise, shifted by one when a description tab comes first.
        selectedIndex = (isFeatureListVisible ? 0 : 1) + (FlightTextUtils.isNullOrEmpty(description) ? 0 : 1);

        if (!FlightTextUtils.isNullOrEmpty(description)) {
            final BusInfoListFragment descriptionDetailFragment = new BusInfoListFragment();
            final Bundle descriptionBundle = new Bundle();
            descriptionBundle.putString(BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION, description);
            descriptionBundle.putBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE, isDomesticRoute);
            descriptionDetailFragment.setArguments(descriptionBundle);
            pagerItems.add(descriptionDetailFragment);
            pagerTitles.add(FlightTextUtils.getLocalizedHtml("seat_selection_other_info_bus_journey_description_title_label"));
        }


        if (!FlightTextUtils.isNullOrEmpty(features)) {
            final BusInfoListFragment featureDetailFragment = new BusInfoListFragment();
            final Bundle featureBundle = new Bundle();
            featureBundle.putString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES, features);
            featureBundle.putBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE, isDomesticRoute);
            featureDetailFragment.setArguments(featureBundle);
            pagerItems.add(featureDetailFragment);
            pagerTitles.add(FlightTextUtils.getLocalizedHtml("seat_selection_other_info_bus_features_title_label"));
        }


        if (!FlightTextUtils.isNullOrEmpty(stops)) {
            final BusInfoListFragment stopDetailFragment = new BusInfoListFragment();
            final Bundle stopBundle = new Bundle();
            stopBundle.putString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS, stops);
            stopBundle.putBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE, isDomesticRoute);
            stopDetailFragment.setArguments(stopBundle);
            pagerItems.add(stopDetailFragment);
            pagerTitles.add(FlightTextUtils.getLocalizedHtml("seat_selection_other_info_bus_stops_title_label"));
        }

        // Using the child fragment manager keeps the tab fragments scoped to this sheet.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(pagerItems);
        if (pagerAdapter != null) {
            pagerAdapter.setTitles(pagerTitles);
        }
    }
}
