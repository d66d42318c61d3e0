/*
 * Click listener that sends a tap to one of two static toggles on GaldaVikFilterFragment2, chosen
 * by the action code given at construction.
 */
package app.evrarix;

import android.view.View;

public final class FilterClickListener2 implements View.OnClickListener {

    public final int action;
    public final GaldaVikFilterFragment2 owner;

    public FilterClickListener2(GaldaVikFilterFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 toggles buses; every other value toggles trains.
        switch (action) {
            case 0:
                GaldaVikFilterFragment2.toggleBuses(owner);
                return;
            default:
                GaldaVikFilterFragment2.toggleTrains(owner);
                return;
        }
    }
}
