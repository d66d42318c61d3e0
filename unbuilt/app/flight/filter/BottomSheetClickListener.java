/*
 * Pairs a position with an owner. c casts the owner to BottomSheetBehavior, calls M with the
 * stored position and returns true, so it relies on the owner set by the BottomSheetBehavior
 * constructor.
 */
package app.flight.filter;

import H1.v_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener implements A4.d_2, v_2 {
    public final int position;

    public final Object owner;

    public BottomSheetClickListener(int i, FlightForecastFragment flightForecastFragment) {
        this.position = i;
        this.owner = flightForecastFragment;
    }

    @Override // H1.v_2
    public boolean c(View view) {
        ((BottomSheetBehavior) this.owner).M(this.position);
        return true;
    }

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.owner = bottomSheetBehavior;
        this.position = i;
    }
}
