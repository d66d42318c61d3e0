/*
 * Tracks tab changes on the tickets pager for analytics. TabLayout notifies the old tab's
 * onTabUnselected before the new tab's onTabSelected. So onTabUnselected first stores the left
 * tab's position and name on the fragment, and onTabSelected then logs an event carrying that
 * name. The event says which tab the user came from and which button they chose.
 */
package app.home.tickets;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
public final class TicketsTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeTicketsPagerFragment fragment;

    public TicketsTabSelectionListener(HomeTicketsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        HomeTicketsPagerFragment pagerFragment = this.fragment;
        // Positions 0 to 3 map to the Bus, Flight, Hotel and RentCar events. Position 4 or above
        // logs nothing.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        return;
                    }
                    // The name read here was set by onTabUnselected for the tab just left. For
                    // example, moving from tab 1 to tab 3 logs "Flight Tickets" with the RentCar
                    // button.
                    pagerFragment.trackEvent("My Tickets", pagerFragment.getUnSelectedTabName(), "Clicked on RentCar button");
                    return;
                }
                pagerFragment.trackEvent("My Tickets", pagerFragment.getUnSelectedTabName(), "Clicked on Hotel button");
                return;
            }
            pagerFragment.trackEvent("My Tickets", pagerFragment.getUnSelectedTabName(), "Clicked on Flight button");
            return;
        }
        pagerFragment.trackEvent("My Tickets", pagerFragment.getUnSelectedTabName(), "Clicked on Bus button");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        HomeTicketsPagerFragment pagerFragment = this.fragment;
        // Stored before the name below, and for every position, including ones with no name
        // mapping.
        pagerFragment.setUnSelectedPosition(position);
        Log.e("onTabUnselected: ", "" + tab.getPosition());
        int index = tab.getPosition();
        // Positions 0 to 4 map to Bus, Flight, Hotel, Rent Car and Sea. Any other position leaves
        // the previously stored name unchanged.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return;
                        }
                        pagerFragment.setUnSelectedTabName("Sea Tickets");
                        return;
                    }
                    pagerFragment.setUnSelectedTabName("Rent Car Tickets");
                    return;
                }
                pagerFragment.setUnSelectedTabName("Hotel Tickets");
                return;
            }
            pagerFragment.setUnSelectedTabName("Flight Tickets");
            return;
        }
        pagerFragment.setUnSelectedTabName("Bus Tickets");
    }
}
