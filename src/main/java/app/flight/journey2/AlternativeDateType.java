/*
 * Enum separating outbound alternative dates from return ones; each constant holds an integer
 * code, and entries wraps values().
 */
package app.flight.journey2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum AlternativeDateType {
    OUTBOUND(1),
    RETURN(2);

    private final int code;

    private static final EnumEntries<AlternativeDateType> entries = EnumEntriesKt.enumEntries(values());

    AlternativeDateType(int code) {
        this.code = code;
    }
}
