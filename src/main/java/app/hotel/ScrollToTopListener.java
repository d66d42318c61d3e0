/*
 * Reports whether a RecyclerView has come to rest away from its top. When scrolling stops, it
 * emits TRUE on the owner's sticky-scroll signal if the vertical offset is positive, and FALSE
 * when the offset is 0.
 */
package app.hotel;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopListener extends RecyclerView.OnScrollListener {
    public final HotelReservationListFragment owner;

    public ScrollToTopListener(HotelReservationListFragment hotelReservationListFragment) {
        super();
        this.owner = hotelReservationListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the offset is checked only once a scroll
        // has settled, not while dragging or flinging.
        if (state == 0) {
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            HotelReservationListFragment hotelReservationListFragment = this.owner;
            if (computeVerticalScrollOffset > 0) {
                signal.UpsellSignal stickyScrollSignal = HotelReservationListFragment.getStickyScrollSignal(hotelReservationListFragment);
                // When the owner has no signal, nothing is emitted in either case.
                if (stickyScrollSignal != null) {
                    stickyScrollSignal.onNext(Boolean.TRUE);
                    return;
                }
                return;
            }
            signal.UpsellSignal stickyScrollSignal2 = HotelReservationListFragment.getStickyScrollSignal(hotelReservationListFragment);
            if (stickyScrollSignal2 != null) {
                stickyScrollSignal2.onNext(Boolean.FALSE);
            }
        }
    }
}
