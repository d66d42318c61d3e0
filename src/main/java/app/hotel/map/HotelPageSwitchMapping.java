/*
 * Maps HotelAnalyticsEvent ordinals to switch case numbers: HOTEL_HOME_PAGE to 1, HOTEL_LIST to 2,
 * HOTEL_DETAIL to 3, and every other constant to 0.
 */
package app.hotel.map;

public abstract class HotelPageSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HotelAnalyticsEvent.values().length];
        // If a constant is missing at run time, only its entry is skipped.
        try {
            mapping[HotelAnalyticsEvent.HOTEL_HOME_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelAnalyticsEvent.HOTEL_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelAnalyticsEvent.HOTEL_DETAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
