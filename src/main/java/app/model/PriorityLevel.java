/*
 * Enumerates priority levels, each carrying a lowercase group name. The declaration order is HIGH,
 * LOW, MEDIUM, so ordinal() and compareTo do not follow the level: LOW has ordinal 1 and MEDIUM
 * has 2.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PriorityLevel {
    HIGH("high"),
    LOW("low"),
    MEDIUM("medium");

    private final String groupName;
    public static final PriorityLevelCompanion Companion = new PriorityLevelCompanion(0);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private PriorityLevel(String str) {
        this.groupName = str;
    }

    public final String getGroupName() {
        return this.groupName;
    }
}
