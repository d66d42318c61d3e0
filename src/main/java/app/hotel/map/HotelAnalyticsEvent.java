/*
 * Enumerates hotel analytics events, each carrying a fixed event-name string that getEventName
 * returns; the switch-mapping classes in this package index arrays by these constants' ordinals.
 */
package app.hotel.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotelAnalyticsEvent {
    HOTEL_ADD_TO_CARD_HOTEL("add_to_cart_otel"),
    HOTEL_VIEW_HOTEL("view_otel"),
    HOTEL_SELECT_HOTEL("select_otel"),
    HOTEL_HOME_PAGE("hotel_home_page"),
    HOTEL_LIST("hotel_list"),
    HOTEL_DETAIL("hotel_detail"),
    HOTEL_CHECKOUT("hotel_checkout"),
    USER_PROFILE("user_profile");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String eventName;

    private HotelAnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
