/*
 * Listens to the alerts tab layout. Selecting tab 0 or 1 sends a tracking event for journey or
 * route alerts, and unselecting a tab stores its position in the owning AlertsFragment and logs
 * it.
 */
package alerts;

import app.insurance.BaseFragment;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AlertsTabListener implements TabLayout.OnTabSelectedListener {
    public final AlertsFragment fragment;

    public AlertsTabListener(AlertsFragment alertsFragment) {
        this.fragment = alertsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting does nothing beyond the null check.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        BaseFragment baseFragment = this.fragment;
        // Positions follow the order the pages were added in AlertsFragment.onDataReady; any
        // position other than 0 or 1 sends nothing.
        if (position == 0) {
            baseFragment.trackEvent("Membership", "My Bus Journey Alerts", "Clicked on Journey Alerts Tab");
        } else {
            if (position != 1) {
                return;
            }
            baseFragment.trackEvent("Membership", "My Bus Route Alerts", "Clicked on Route Alerts Tab");
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        AlertsFragment.access$setUnselectedPosition$p(this.fragment, tab.getPosition());
        Log.e("onTabUnselected : ", String.valueOf(tab.getPosition()));
    }
}
