/*
 * Builds a lookup table once, when the class is loaded, giving each listed sort option the case
 * numbers 1 to 5 in order; any ordinal not set stays 0.
 */
package app.hotel;

import app.hotel.filter.HotelSortOption;

// Maps each sort option's ordinal to its case index in switch statements
public abstract class SortTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's length at run time, so every ordinal indexes into the array.
        int[] mapping = new int[HotelSortOption.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // without failing class initialization.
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
