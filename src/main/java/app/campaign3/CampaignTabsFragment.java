/*
 * Builds a two-tab campaign screen. A CampaignListFragment and a logged-in CampaignFragment are
 * placed in a TabPagerAdapter with localized titles, bound to the view pager and linked to the tab
 * layout. onRefresh reads the pager's current page to choose the screen name to track and stores
 * it in the session.
 */
package app.campaign3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CampaignScreenBinding;
import app.currency2.FlightTextUtils;
import app.home.HomeCallbacks;
import app.hotel.TabPageChangeListener;
import app.insurance.BaseFragment;
import app.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CampaignTabsFragment extends BaseFragment<CampaignScreenBinding> implements HomeCallbacks {
    /**
     * Written through setUnSelectedPosition; not read anywhere in this class.
     */
    private int unSelectedPosition;
    private List<BaseFragment<?>> pagerItems;
    private List<String> pagerTitles;
    private TabPagerAdapter pagerAdapter;

    // Lets the tab listeners of this fragment store the position
    public static void setUnSelectedPosition(CampaignTabsFragment fragment, int unSelectedPosition) {
        fragment.unSelectedPosition = unSelectedPosition;
    }

    @NonNull
    @Override
    public CampaignScreenBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CampaignScreenBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDataReady() {
        // Initialize the list
        pagerItems = new ArrayList<>();
        // create tab fragments
        final CampaignListFragment campaignListFragment = new CampaignListFragment();
        pagerItems.add(campaignListFragment);
        final CampaignFragment campaignFragment = new CampaignFragment();
        // These tabs are shown to a signed-in user only (CampaignContainerFragment).
        campaignFragment.markLoggedIn();
        pagerItems.add(campaignFragment);

        // Titles are matched to pages by index, so their order must follow pagerItems: first the
        // list, then the campaign fragment.
        pagerTitles = new ArrayList<>();
        // tab titles
        pagerTitles.add(FlightTextUtils.getLocalizedHtml("coupon_wins"));
        pagerTitles.add(FlightTextUtils.getLocalizedHtml("all_of_them"));

        // initialize the tab adapter
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(pagerItems);
        pagerAdapter.setTitles(pagerTitles);
        binding.campaignViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count, 2, keeps every page alive off-screen instead of
        // recreating it on each swipe.
        binding.campaignViewPager.setOffscreenPageLimit(pagerItems.size());
        binding.campaignViewPager.addOnPageChangeListener(new TabPageChangeListener(2, this));
        // tab layout
        binding.campaignTabLayout.setupWithViewPager(binding.campaignViewPager);
        binding.campaignTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onRefresh() {
        // track the screen name of the current tab
        if (binding.campaignViewPager.getCurrentItem() == 0) {
            trackScreen("Home Bus Tickets");
            session.trackScreenName = "Home Bus Tickets";
        } else {
            trackScreen("Home Flight Tickets");
            session.trackScreenName = "Home Flight Tickets";
        }
    }
}
