/*
 * Enumerates user actions on the hotel detail screen, each tied to a fixed event-name string that
 * getEventName returns.
 */
package app.hotel.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotelDetailAction {
    CLICK_COUPON("clickCoupon"),
    COPY_COUPON("copyCoupon"),
    CHANGE_ROOM_SLIDE("changeRoomSlide"),
    CHANGE_SLIDE("changeSlide"),
    SHOW_ZOPIM_CHAT("showZopimChat"),
    SHOW_CALL_CENTER_LIVE_SUPPORT("showCallCenterLiveSupport"),
    SHOW_CALL_CENTER_FORM("showCallCenterForm"),
    SEND_CALL_CENTER_FORM("sendCallCenterForm"),
    SHOW_GALLERY("showGallery"),
    ADD_FAVORITE("addFavorite"),
    SHOW_HOTEL_DESCRIPTION("showHotelDescription"),
    SHOW_ALL_HOTEL_FEATURES("showAllHotelFeatures"),
    SHOW_ON_MAP("showOnMap"),
    SHOW_COMMENTS("showComments"),
    SCROLL_TO_OFFERSS("scrollToOffers"),
    SHOW_ROOM_DETAIL("showRoomDetail"),
    SHOW_SLIDE("showSlide"),
    ADD_FAVORITE_NOT_LOGGED("addFavorite_notLogged"),
    SHARE_HOTEL("shareHotel"),
    SHOW_CANCELLATION_POLICY("showCancellationPolicy");

    /**
     * Wraps the values() array as Kotlin EnumEntries, listing all twenty constants in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Constant names and these strings are independent: renaming a constant keeps its string, and
     * only editing the string changes what getEventName returns.
     */
    private final String eventName;

    private HotelDetailAction(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
