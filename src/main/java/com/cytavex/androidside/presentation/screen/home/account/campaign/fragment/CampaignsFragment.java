/*
 * Shows two campaign pages, the user's campaigns and all campaigns, in a tab bar over a view
 * pager. loadData() builds matching lists of fragments and titles, hands them to a pager adapter
 * backed by the child fragment manager, and links the tabs to the pager. Page changes send
 * analytics screen names and publish the new position through the session. Tab selections log
 * analytics events, and tab unselections record their position.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class CampaignsFragment extends CytavexFragment {

    @BindView(R.id.campaign_tabLayout)
    public CytavexTabLayout tabLayout;
    @BindView(R.id.campaign_viewPager)
    public CytavexViewPager viewPager;
    @BindView(R.id.toolbar)
    public CytavexToolbar toolbar;

    /**
     * Written only in onTabUnselected, so it holds the position of the tab that was last left, not
     * the one now shown.
     */
    public int selectedTabPosition;

    public List<CytavexFragment> fragments;

    public List<String> titles;

    public FragmentListPagerAdapter<CytavexFragment> pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campaigns;
    }


    public void setCurrentPage(int page) {
        // Needs the pager bound, and it fires onPageSelected when the page actually changes.
        viewPager.setCurrentItem(page);
    }

    public void trackTab(int position) {
        // Only position 0 gets the first name; every other position, here just 1, gets the second.
        if (position == 0) {
            trackScreen("Home Bus Tickets");
            session.trackScreenName = "Home Bus Tickets";
        } else {
            trackScreen("Home Flight Tickets");
            session.trackScreenName = "Home Flight Tickets";
        }
    }

    @Override
    public void loadData() {
        // setupViewPager must run first, since it creates pagerAdapter, which checkPagerAdapter
        // reads.
        setupViewPager();
        checkPagerAdapter();
    }

    public void addFragments() {
        // Order sets the page index: the user's campaigns are page 0 and all campaigns are page 1.
        fragments.add(new UserCampaignsFragment());
        fragments.add(new AllCampaignsFragment());
    }

    public void addTitles() {
        // Titles pair with fragments by index, so this order must match addFragments().
        titles.add(StringResources.getString("coupon_wins"));
        titles.add(StringResources.getString("all_of_them"));
    }

    public ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int newPosition) {
                trackTab(newPosition);
                // Publishing the position through the session lets other subscribers follow the
                // current page.
                session.ticketPosition.accept(newPosition);
            }

            @Override
            public void onPageScrollStateChanged(int position) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        };
    }

    public void setupViewPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        addFragments();
        addTitles();
        // Set up viewpager
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit equal to the list size keeps both page fragments alive, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(createPageChangeListener());
        // setupWithViewPager builds the tabs from the adapter's titles, so the adapter must be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                Log.e("onTabUnselected: ", tab.getPosition() + "");

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 send an event; any other position falls through silently.
                switch (tab.getPosition()) {
                    case 0:
                        trackEvent("My Tickets", "Flight Tickets", "Clicked on Bus button");
                        break;

                    case 1:
                        trackEvent("My Tickets", "Bus Tickets", "Clicked on Flight button");
                        break;
                }
            }
        });
    }

    public void checkPagerAdapter() {
        if (pagerAdapter == null) {

        }
    }

}
