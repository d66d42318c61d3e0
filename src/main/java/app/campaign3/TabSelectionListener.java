/*
 * Reacts to tab changes in a campaign tabs fragment. A selected tab at position 0 or 1 sends one
 * fixed analytics event, and other positions send none. An unselected tab's position is stored on
 * the fragment and logged.
 */
package app.campaign3;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import app.insurance.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
public final class TabSelectionListener  implements TabLayout.OnTabSelectedListener {
    public final CampaignTabsFragment fragment;

    public TabSelectionListener(CampaignTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab only checks the argument and does nothing else.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        int position = tab.getPosition();

        BaseFragment baseFragment=this.fragment;
        switch (position) {
            case 0:
                baseFragment.trackEvent("My Tickets", "Flight Tickets", "Clicked on Bus button");

                break;
            case 1:
                baseFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Flight button");

                break;
        }

    }


    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        CampaignTabsFragment campaignTabsFragment= fragment;
        // The position of the tab being left is stored through setUnSelectedPosition and also
        // written to the error log.
        CampaignTabsFragment.setUnSelectedPosition(campaignTabsFragment, tab.getPosition());
        Log.e("onTabUnselected: ", String.valueOf(tab.getPosition()));



    }
}
