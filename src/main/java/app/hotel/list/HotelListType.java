/*
 * Lists three hotel list kinds, each carrying a fixed integer key from 1 to 3, and exposes the
 * entries through a Kotlin EnumEntries list built once from values().
 */
package app.hotel.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotelListType {
    ACTIVE_HOTELS(1),
    DISABLE_HOTELS(2),
    HOTEL_INFORMATION_TEXT(3);

    private final int key;

    private static final EnumEntries<HotelListType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HotelListType> getEntries() {
        return ENTRIES;
    }

    public final int getKey() {
        return this.key;
    }

    private HotelListType(int key) {
        this.key = key;
    }
}
