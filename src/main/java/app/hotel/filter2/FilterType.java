/*
 * Kinds of hotel filter; HotelFilterManager.getFilterName switches on these, resolving seven
 * through lists or built text and returning null for the other four.
 */
package app.hotel.filter2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterType {
    PENSION,
    TOWN,
    FACILITY,
    POPULAR,
    THEME,
    SCORE,
    CITYCENTER,
    ALL_SELECTED,
    QUICK_FILTER,
    PREVIOUS_SELECTED_FILTER,
    PRICE;

    private static final EnumEntries<FilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    FilterType() {
    }
}
