/*
 * Indexes HotelAnalyticsEvent by ordinal for a switch: HOTEL_CHECKOUT gives 1, HOTEL_DETAIL gives
 * 2, and all others 0. For example, index 6 holds 1.
 */
package app.hotel.map;

public abstract class PelvoVelSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HotelAnalyticsEvent.values().length];
        try {
            mapping[HotelAnalyticsEvent.HOTEL_CHECKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelAnalyticsEvent.HOTEL_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
