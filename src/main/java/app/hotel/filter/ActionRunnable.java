/*
 * Wraps one deferred call as a Runnable: the constructor stores an integer selector and a payload,
 * and run casts the payload to the class that selector expects and hands it to a static method of
 * that class.
 */
package app.hotel.filter;

import app.hotel.HotelReservationListFragment;




public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object payload;


    public ActionRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 5 each have their own branch, but any other value, not only 20, falls
        // into the last branch, so the payload there must be a FlightJourneyListActivity or the
        // cast throws ClassCastException.
        switch (type) {
            case 0:
                HotelFilterManager.invokeCheckPriceRange((HotelFilterManager) payload);
                break;
            case 1:
                HotelReservationListFragment.scrollToTop((HotelReservationListFragment) payload);
                break;
            case 5:
                com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity.refreshBannerAdapter((com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity) payload);
                break;
            default:
            case 20:
                com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity.refreshBannerAdapter((com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity) payload);
                break;
        }
    }
}
