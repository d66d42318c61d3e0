/*
 * Five screen tabs. Each carries a lowercase string that getValue returns, and ENTRIES holds the
 * Kotlin entries list.
 */
package app.hotel.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum ScreenTab {
    ORDER("order"),
    FILTER("filter"),
    MAP("map"),
    LIST("list"),
    OTHER("other");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String str;

    ScreenTab(String str) {
        this.str = str;
    }

    public final String getValue() {
        return this.str;
    }
}
