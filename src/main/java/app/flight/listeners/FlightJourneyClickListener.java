/*
 * Single click handler for the flight journey list's controls, where the integer given at
 * construction picks the activity action a tap runs: step the search date back, open one of three
 * date pickers, show outbound journeys, or swap the journey locations, with any other value
 * stepping the date forward.
 */
package app.flight.listeners;

import android.view.View;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlightJourneyClickListener implements View.OnClickListener {
    public final int clickType;
    public final FlightJourneyListActivity activity;

    public FlightJourneyClickListener(FlightJourneyListActivity flightJourneyListActivity, int clickType) {
        this.clickType = clickType;
        this.activity = flightJourneyListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.clickType;
        FlightJourneyListActivity activity = this.activity;
        // Codes 0 to 5 are fixed actions; any other code, negative ones included, falls to the
        // default and advances the search date.
        switch (type) {
            case 0:
                FlightJourneyListActivity.retreatSearchDate(activity);
                return;
            case 1:
                FlightJourneyListActivity.showFlightDatePicker(activity);
                return;
            case 2:
                FlightJourneyListActivity.showReturnDatePicker(activity);
                return;
            case 3:
                FlightJourneyListActivity.showArrivalDatePicker(activity);
                return;
            case 4:
                // Fails fast if the listener was built with a null activity, before calling the
                // instance method.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showOutboundJourneys();
                return;
            case 5:
                FlightJourneyListActivity.swapJourneyLocations(activity);
                return;
            default:
                FlightJourneyListActivity.advanceSearchDate(activity);
                return;
        }
    }
}
