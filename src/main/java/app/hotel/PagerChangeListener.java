/*
 * One slider page listener shared by three owners, chosen by kind: 0 a RoomInfoBottomSheet, 1 a
 * HotelRoomDetailFragment, and any other value a RoomOfferViewHolder. Only onPageSelected acts. It
 * passes the new position and the size of items to the owner's update methods. For the detail
 * fragment it also records the slide and counts selections to send an analytics event. The scroll
 * callbacks read kind and do nothing else.
 */
package app.hotel;

import java.util.List;

import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.map.HotelEventTracker;
import app.hotel.roomselection.RoomOfferViewHolder;
import slider.PageChangeListener;

public final class PagerChangeListener implements PageChangeListener {
    public final int kind;
    /**
     * Typed as Object and cast in onPageSelected according to kind, so a kind that does not match
     * the owner's class throws ClassCastException.
     */
    public final Object owner;
    public final List items;

    public PagerChangeListener(Object obj, List list, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.items = list;
    }

    private final void onSlideEnd(int position) {
    }

    private final void onSlideIdle(int position) {
    }

    private final void onSlideStart(int position) {
    }

    private final void onSlideDragged(float offset, int position) {
    }

    private final void onSlideScrolled(float offset, int position) {
    }

    private final void onSlideSettled(float offset, int position) {
    }

    @Override // slider.PageChangeListener
    public final void onPageScrolled(float f, int position) {
        int kind = this.kind;
    }

    @Override // slider.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
        int kind = this.kind;
    }

    @Override // slider.PageChangeListener
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0: {
                RoomInfoBottomSheet roomInfoBottomSheet = (RoomInfoBottomSheet) this.owner;
                List list = this.items;
                roomInfoBottomSheet.updateImageNavButtons(position, list.size());
                // The page state takes a 1-based position; for example, selecting index 0 of 5
                // images passes 1 and 5.
                roomInfoBottomSheet.updateSliderPageState(position + 1, list.size());
                return;
            }
            case 1: {
                HotelRoomDetailFragment applicationModule = (HotelRoomDetailFragment) this.owner;
                applicationModule.updateSlidePosition(position);
                List list2 = this.items;
                applicationModule.showSlideCount(position, list2.size());
                applicationModule.updateSlideCounter(position, list2.size());
                applicationModule.trackSlideChange(position);
                // The count is raised before the check, so the first selection brings it to 1 and
                // fires the event.
                applicationModule.setSlideShowCount(applicationModule.getSlideShowCount() + 1);
                // As the count rises by one per selection, the event fires at counts 1, 11, 21 and
                // so on, and only when a tracker is present.
                if (applicationModule.getSlideShowCount() % 10 == 1) {
                    HotelEventTracker tracker = applicationModule.getTracker();
                    if (tracker != null) {
                        tracker.trackChangeSlide(HotelAnalyticsEvent.HOTEL_DETAIL, null);
                    }
                    if (applicationModule.getSlideShowCount() % 10 == 0) {
                        applicationModule.setSlideShowCount(0);
                    }
                }
                return;
            }
            default: {
                RoomOfferViewHolder roomOfferViewHolder = (RoomOfferViewHolder) this.owner;
                // The position is stored on the holder before the arrows and slider state are
                // refreshed.
                roomOfferViewHolder.imagePosition = position;
                List list3 = this.items;
                roomOfferViewHolder.updateArrows(position, list3.size());
                roomOfferViewHolder.updateSliderState(position + 1, list3.size());
                return;
            }
        }
    }
}
