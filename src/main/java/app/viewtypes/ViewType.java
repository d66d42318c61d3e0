/*
 * Enum giving each list item kind a fixed int code through getCode: DEFAULT_VIEW_TYPE 0,
 * CITY_HOTELS_VIEW_TYPE 1, EMPTY_VIEW_TYPE 2.
 */
package app.viewtypes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
/**
 * View type codes for list items.
 */
public enum ViewType {

    DEFAULT_VIEW_TYPE(0),

    CITY_HOTELS_VIEW_TYPE(1),

    EMPTY_VIEW_TYPE(2);

    private final int str;

    ViewType(int str) {
        this.str = str;
    }

    public static EnumEntries<ViewType> getEntries() {
        return entries;
    }

    public final int getCode() {
        return str;
    }

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
