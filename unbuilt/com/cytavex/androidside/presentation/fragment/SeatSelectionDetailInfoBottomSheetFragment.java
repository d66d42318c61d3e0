/*
 * Bottom sheet that shows bus features and bus stops as tabs over a view pager, each tab a
 * SeatSelectionDetailInfoFragment. onCreate reads both JSON strings from the arguments and builds
 * one page, with its title, for each non-empty string: features first, then stops. It puts them in
 * a pager adapter tied to the child fragment manager. setupViews then attaches that adapter, links
 * the tabs and opens initialPosition.
 */
package com.cytavex.androidside.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.shared.core.presentation.base.BaseBottomSheetFragment;
import app.bus.seat.BusSeatConstants;
import app.currency2.UiUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class SeatSelectionDetailInfoBottomSheetFragment extends BaseBottomSheetFragment {

    @BindView(R.id.detail_info_tabLayout)
    public CytavexTabLayout tabLayout;

    @BindView(R.id.detail_info_viewPager)
    public CytavexViewPager viewPager;

    public FragmentListPagerAdapter<CytavexRegularFragment> pagerAdapter;
    public List<CytavexRegularFragment> fragments;
    public List<String> titles;
    /**
     * 0 picks the first page and 1 the second; which tab that is depends on how many pages
     * onCreate built.
     */
    public int initialPosition = 0;

    @OnClick(R.id.detail_info_close_imageView)
    public void clickCloseFilter() {
        dismissSheet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_seat_selection_detail_info_bottom_sheet;
    }

    @Override
    public void setupViews(View view) {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(initialPosition);
    }

    // 60% of the screen height
    @Override
    public int getDialogHeight() {
        // The int cast truncates: a 1999 px screen gives 1199.4, so 1199 px.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 0.6F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set by the caller; every value below is read from them.
        Bundle bundle = getArguments();
        String busFeatures = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES);
        String busStops = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS);
        // The flag picks index 0 when true and 1 when false; when only one string is non-empty,
        // only page 0 exists.
        initialPosition = bundle.getBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES) ? 0 : 1;

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Each page gets only its own key, so every SeatSelectionDetailInfoFragment sees exactly
        // one of the two strings.
        if (!StringResources.isNullOrEmpty(busFeatures)) {
            SeatSelectionDetailInfoFragment detailInfoFragment = new SeatSelectionDetailInfoFragment();
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES, busFeatures);
            detailInfoFragment.setArguments(fragmentBundle);

            fragments.add(detailInfoFragment);
            titles.add(StringResources.getString("seat_selection_other_info_bus_features_title_label"));
        }

        if (!StringResources.isNullOrEmpty(busStops)) {
            SeatSelectionDetailInfoFragment detailInfoFragment = new SeatSelectionDetailInfoFragment();
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS, busStops);
            detailInfoFragment.setArguments(fragmentBundle);

            fragments.add(detailInfoFragment);
            titles.add(StringResources.getString("seat_selection_other_info_bus_stops_title_label"));
        }

        // Pages are managed through this sheet's child fragment manager, not the activity's.
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
    }
}
