/*
 * Memberless companion. The int constructor ignores its argument and delegates to the private one.
 */
package app.model;

public final class PriorityLevelCompanion {
    private PriorityLevelCompanion() {
    }
    public PriorityLevelCompanion(int i) {
        this();
    }
}
