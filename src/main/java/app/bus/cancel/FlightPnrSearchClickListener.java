/*
 * Click handler for the buttons of the flight PNR search screen. The mode chosen at construction
 * decides what a click does. Mode 0 starts a ticket search with no analytics event. Mode 2 opens
 * live support from the host activity with a fixed channel tag and logs a "Find PNR" event. Every
 * other mode, 1, 3 or anything else, shows the details view and logs the same "Package Details"
 * event.
 */
package app.bus.cancel;

import android.view.View;

import app.currency2.ChatHelper;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlightPnrSearchClickListener implements View.OnClickListener {
    // selects which button of the flight PNR search screen this listener serves
    public final int mode;
    public final FlightTicketsFragment fragment;

    public FlightPnrSearchClickListener(FlightTicketsFragment flightTicketsFragment, int i) {
        this.mode = i;
        this.fragment = flightTicketsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Search is the only branch that sends no analytics event.
                this.fragment.searchTicket();
                return;
            case 1: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                flightTicketsFragment.showDradeLorDetails();
                flightTicketsFragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Package Details button");
                return;
            }
            case 2: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                // The host activity is cast to CytavexActivity, so a fragment hosted by any other
                // activity type throws ClassCastException here. The last argument tags the support
                // session with its source screen.
                ChatHelper.openLiveSupport((CytavexActivity) flightTicketsFragment.getActivity(), null, null, null, null, "android-ucakbiletipnrsearchwebview");
                flightTicketsFragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Find PNR button");
                return;
            }
            case 3: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                flightTicketsFragment.showDradeLorDetails();
                flightTicketsFragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Package Details button");
                return;
            }
            // Any mode outside 0 to 3 behaves like modes 1 and 3, with an added not-null check on
            // the fragment.
            default: {
                FlightTicketsFragment flightTicketsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(flightTicketsFragment, "this$0");
                flightTicketsFragment.showDradeLorDetails();
                flightTicketsFragment.trackEvent("Flight PNR Search", "Cancel or Change Ticket", "Clicked on Package Details button");
                return;
            }
        }
    }
}
