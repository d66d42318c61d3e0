/*
 * Table from HotelSortOption ordinal to a case number from 1 to 5 for switches over sort options;
 * options not listed stay 0.
 */
package app.hotel3;

import app.hotel.filter.HotelSortOption;

public abstract class QuickFilterSortMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HotelSortOption.values().length];
        // Each entry has its own try, so a constant missing at run time skips only that entry.
        try {
            mapping[HotelSortOption.PRICE_LOW_TO_HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelSortOption.PRICE_HIGH_TO_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelSortOption.GUEST_SCORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelSortOption.CITY_CENTER_FAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HotelSortOption.HIGH_SCORE_LOWEST_PRICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
