/*
 * Lists four hotel list kinds, each with an explicit integer key that getKey returns. The keys run
 * 1 to 4 in declaration order, so each is one above its ordinal; for example HOTEL_PRICE_FILTER
 * has ordinal 3 and key 4.
 */
package app.pricing2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotelListType {
    ACTIVE_HOTELS(1),
    DISABLE_HOTELS(2),
    HOTEL_INFORMATION_TEXT(3),
    HOTEL_PRICE_FILTER(4);

    /**
     * Built once in the static block from values(), so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<HotelListType> $ENTRIES;
    private final int key;

    static {
        EnumEntries<HotelListType> allEntries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = allEntries;
    }

    public static EnumEntries<HotelListType> getEntries() {
        return $ENTRIES;
    }

    HotelListType(int key) {
        this.key = key;
    }

    public final int getKey() {
        return this.key;
    }
}
