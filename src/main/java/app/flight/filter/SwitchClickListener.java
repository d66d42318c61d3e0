/*
 * Routes clicks on the forecast screen's buttons by the type given at construction. Types 0 to 2
 * call the fragment's static outbound next, previous and date handlers, types 3 to 5 call the
 * matching return handlers, and any other type calls navigateToJourneyList with false.
 */
package app.flight.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;

    public final FlightForecastFragment owner;

    public SwitchClickListener(int i, FlightForecastFragment flightForecastFragment) {
        this.type = i;
        this.owner = flightForecastFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlightForecastFragment this$0 = this.owner;
        switch (this.type) {
            case 0:
                FlightForecastFragment.onOutboundNextClick(this$0);
                return;
            case 1:
                FlightForecastFragment.onOutboundPrevClick(this$0);
                return;
            case 2:
                FlightForecastFragment.onOutboundDateClick(this$0);
                return;
            case 3:
                FlightForecastFragment.onReturnNextClick(this$0);
                return;
            case 4:
                FlightForecastFragment.onReturnPrevClick(this$0);
                return;
            case 5:
                FlightForecastFragment.onReturnDateClick(this$0);
                return;
            // Any value outside 0 to 5 lands here, so an unexpected type opens the journey list
            // instead of failing.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateToJourneyList(false);
                return;
        }
    }
}
