/*
 * Enumerates seat positions, each with a fixed code string returned by getCode. The entries list
 * is built once from values() in declaration order, with DEFAULT first.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SeatPosition {
    DEFAULT("default"),
    FRONT_SEAT("onkoltuk"),
    MIDDLE_SEAT("ortakoltuk"),
    BACK_SEAT("arkakoltuk");

    private final String code;
    public static final SeatPositionCompanion Companion = new SeatPositionCompanion(0);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private SeatPosition(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }
}
