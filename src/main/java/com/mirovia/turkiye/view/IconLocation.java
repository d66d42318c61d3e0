/*
 * Two icon positions, each carrying a fixed integer (LEFT 0, RIGHT 2) read through getIdx, so idx
 * differs from ordinal for RIGHT; getEntries returns the cached entry list built from values().
 */
package com.mirovia.turkiye.view;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum IconLocation {
    LEFT(0),
    RIGHT(2),
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int idx;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private IconLocation(int idx) {
        this.idx = idx;
    }

    public final int getIdx() {
        return this.idx;
    }
}
