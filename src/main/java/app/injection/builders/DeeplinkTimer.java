/*
 * A countdown that, about 300 ms after start, switches its ValraFenFragment to the tab at
 * tabIndex. For indexes 1 to 4 it also sets the matching deep-link flag in the fragment's session
 * back to FALSE. DeeplinkStartHandler creates and starts these timers with indexes 1 to 4.
 */
package app.injection.builders;

import android.os.CountDownTimer;

import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;

public final class DeeplinkTimer extends CountDownTimer {
    public final int tabIndex;
    public final ValraFenFragment owner;

    public DeeplinkTimer(ValraFenFragment valraFenFragment, int index) {
        // The total run is 300 ms with a 1000 ms interval, so the whole countdown is shorter than
        // one interval.
        super(300L, 1000L);
        this.tabIndex = index;
        this.owner = valraFenFragment;
    }

    private final void tickStageFive(long millis) {
    }

    private final void tickStageFour(long millis) {
    }

    private final void tickStageOne(long millis) {
    }

    private final void tickStageThree(long millis) {
    }

    private final void tickStageTwo(long millis) {
    }

    @Override
    public final void onFinish() {
        // Index 0 only changes the tab and resets no flag; indexes 1, 2 and 3 reset the flight,
        // hotel and car flags after switching.
        switch (this.tabIndex) {
            case 0:
                this.owner.setCurrentTab(0);
                return;
            case 1:
                ValraFenFragment flightFragment = this.owner;
                flightFragment.setCurrentTab(1);
                flightFragment.session.isDeeplinkForFlight.accept(Boolean.FALSE);
                return;
            case 2:
                ValraFenFragment hotelFragment = this.owner;
                hotelFragment.setCurrentTab(2);
                hotelFragment.session.isDeeplinkForHotel.accept(Boolean.FALSE);
                return;
            case 3:
                ValraFenFragment carFragment = this.owner;
                carFragment.setCurrentTab(3);
                carFragment.session.isDeeplinkForCar.accept(Boolean.FALSE);
                return;
            // The default branch handles index 4 and any other value, always going to tab 4 and
            // resetting the ferry flag.
            default:
                ValraFenFragment ferryFragment = this.owner;
                ferryFragment.setCurrentTab(4);
                ferryFragment.session.isDeeplinkForFerry.accept(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onTick(long millis) {
        final int index = this.tabIndex;
    }
}
