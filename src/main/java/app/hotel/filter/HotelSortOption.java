/*
 * Six sort options, each carrying an int that getValue returns. The ints match each constant's
 * declaration order, 0 through 5, and getEntries exposes the Kotlin entries list.
 */
package app.hotel.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum HotelSortOption {
    RECOMMENDED(0),
    PRICE_LOW_TO_HIGH(1),
    PRICE_HIGH_TO_LOW(2),
    GUEST_SCORE(3),
    CITY_CENTER_FAR(4),
    HIGH_SCORE_LOWEST_PRICE(5);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int str;

    HotelSortOption(int str) {
        this.str = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.str;
    }
}
