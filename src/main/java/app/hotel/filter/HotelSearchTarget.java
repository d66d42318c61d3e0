/*
 * Two search targets, each built with a fixed string key. ENTRIES holds the Kotlin entries list of
 * values().
 */
package app.hotel.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum HotelSearchTarget {
    LIST("Otel"),
    MAP("Bölge");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    HotelSearchTarget(String key) {
        this.key = key;
    }
}
