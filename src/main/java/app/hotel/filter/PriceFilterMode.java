/*
 * Five price filter modes with no data attached. ENTRIES keeps the Kotlin entries list of
 * values().
 */
package app.hotel.filter;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum PriceFilterMode {
    LOWEST_MANUEL,
    HIGHEST_MANUEL,
    LOWEST_GRAPHIC,
    HIGHEST_GRAPHIC,
    DEFAULT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    PriceFilterMode() {
    }
}
