package app.model;

import Ri.V_2;

import Yi.a_2;

/**
 * Priority tiers, each with the lowercase group name it carries.
 */
public enum PriorityLevel {
    HIGH("high"),
    LOW("low"),
    MEDIUM("medium");

    private final String groupName;
    public static final PriorityLevelCompanion Companion = new PriorityLevelCompanion(0);
    /**
     * Built once from values(), so it follows declaration order: HIGH, LOW, MEDIUM.
     */
    private static final a_2 entries = V_2.w(values());

    public static a_2 getEntries() {
        return entries;
    }

    private PriorityLevel(String str) {
        this.groupName = str;
    }

    public final String getGroupName() {
        return this.groupName;
    }
}
