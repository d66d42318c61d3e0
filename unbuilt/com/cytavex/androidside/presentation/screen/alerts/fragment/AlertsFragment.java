/*
 * Builds a two-tab alerts screen. loadData creates the journey and route alert fragments in that
 * order and gives them, with matching titles, to a pager adapter linked to the tab layout. The
 * pager's listener and the tab listener both lead to onTabSelected, which records the screen name
 * for tracking and in the session. updateViews does nothing until the adapter exists.
 */
package com.cytavex.androidside.presentation.screen.alerts.fragment;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import app.mobile.shared.presentation.screen.alerts.listener.AlertsTabSelectedListener;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class AlertsFragment extends CytavexFragment {

    @BindView(R.id.alerts_tabLayout)
    public CytavexTabLayout alertsTabLayout;
    @BindView(R.id.alerts_viewPager)
    public CytavexViewPager alertsViewPager;
    @BindView(R.id.alerts_toolbar)
    public CytavexToolbar alertsToolbar;

    public FragmentListPagerAdapter<CytavexFragment> pagerAdapter;
    public List<CytavexFragment> fragments;
    public List<String> tabTitles;

    /**
     * Set by updateMenuVisibility and reset to false by any updateViews call that gets past the
     * adapter check. It stays true only when a request arrived before loadData created the
     * adapter.
     */
    public boolean menuVisible;
    public int tabPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alerts;
    }

    @Override
    public void initOnCreate() {
    }

    public void updateMenuVisibility(boolean menuVisible) {
        this.menuVisible = menuVisible;
        if (this.menuVisible) {
            updateViews();
        }
    }

    @Override
    public void loadData() {
        // Both lists must exist before loadTabTitles adds to tabTitles. Titles and fragments are
        // added in the same order, so index 0 is journey alerts and index 1 is route alerts, which
        // is the mapping onTabSelected relies on.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        loadTabTitles();

        fragments.add(new JourneyAlertsFragment());
        fragments.add(new RouteAlertsFragment());

        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());

        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(tabTitles);

        alertsViewPager.setAdapter(pagerAdapter);

        // With two pages the limit is 2, more than the single neighbour either page has, so
        // neither alert fragment is torn down when the user switches tabs.
        alertsViewPager.setOffscreenPageLimit(fragments.size());
        alertsViewPager.a(createPageChangeListener());

        alertsTabLayout.setupWithViewPager(alertsViewPager);
        alertsTabLayout.a(new AlertsTabSelectedListener(this));

        updateViews();
    }

    public void onTabSelected(int tabPosition) {
        // Index 0 is the journey tab; every other index, including out-of-range values, is
        // reported as route alerts.
        if (tabPosition == 0) {
            trackScreen("My Bus Journey Alerts");
            session.trackScreenName = "My Bus Journey Alerts";
        } else {
            trackScreen("My Bus Route Alerts");
            session.trackScreenName = "My Bus Route Alerts";
        }
    }

    public void refreshTitle() {
        onTabSelected(alertsViewPager.getCurrentItem());
    }

    public void loadTabTitles() {
        tabTitles.add(StringResources.getString("alerts_bus_journey_title"));
        tabTitles.add(StringResources.getString("alerts_bus_route_title"));
    }

    public ViewPager.j_2 createPageChangeListener() {
        return new ViewPager.j_2() {
            @Override
            public void a(int i, float v, int i1) {
            }

            @Override
            public void b(int i) {
                // This is the only callback of the listener with a body; it passes its int
                // argument straight to onTabSelected.
                onTabSelected(i);
            }

            @Override
            public void a(int i) {
            }
        };
    }

    public final void updateViews() {
        // Calls made before loadData are ignored; loadData calls updateViews again once the
        // adapter is set.
        if (pagerAdapter == null) {
            return;
        }
        menuVisible = false;

        Log.d("xAlertsFragment", "updateViews");

        // The back navigation is only shown when hosted by the standalone alerts screen
        if (getActivity() instanceof AlertsActivity) {
            alertsToolbar.getNavigationImage().setVisibility(View.VISIBLE);
        } else {
            alertsToolbar.getNavigationImage().setVisibility(View.GONE);
        }
    }
}
