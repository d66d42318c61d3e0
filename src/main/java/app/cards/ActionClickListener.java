/*
 * Routes click events on the flight search form to the owning fragment. One class serves every
 * button, and the integer code fixed at construction picks which fragment action a click triggers.
 * The listener keeps no state beyond the fragment reference and that code, so one fragment can own
 * many instances, one per view.
 */
package app.cards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final FlightSearchFragment owner;
    public final int type;

    public ActionClickListener(FlightSearchFragment flightSearchFragment, int i) {
        this.type = i;
        this.owner = flightSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 8 map to fixed actions. Any other value, including a negative one, falls to
        // the default branch and submits the search.
        switch (this.type) {
            case 0:
                FlightSearchFragment.onFromWhereClicked(this.owner);
                return;
            case 1:
                FlightSearchFragment.onToWhereClicked(this.owner);
                return;
            case 2:
                FlightSearchFragment.swapLocations(this.owner);
                return;
            case 3:
                FlightSearchFragment.showPassengerSheet(this.owner);
                return;
            case 4:
                FlightSearchFragment.showDatePicker(this.owner);
                return;
            // Codes 5, 6 and 8 all open the return date picker. Each first checks the owner and
            // throws if it is null.
            case 5:
                FlightSearchFragment flightSearchFragment = this.owner;
                Intrinsics.checkNotNullParameter(flightSearchFragment, "this$0");
                flightSearchFragment.showReturnDatePicker();
                return;
            case 6:
                FlightSearchFragment flightSearchFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(flightSearchFragment2, "this$0");
                flightSearchFragment2.showReturnDatePicker();
                return;
            case 7:
                FlightSearchFragment.clearArrivalDate(this.owner);
                return;
            case 8:
                FlightSearchFragment flightSearchFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(flightSearchFragment3, "this$0");
                flightSearchFragment3.showReturnDatePicker();
                return;
            default:
                FlightSearchFragment flightSearchFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(flightSearchFragment4, "this$0");
                flightSearchFragment4.submitSearch();
                return;
        }
    }
}
