/*
 * Application states, each holding a public integer priority value.
 */
package app.analytics;

public enum AppState {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(2);

    public int priority;

    AppState(int priority) {
        this.priority = priority;
    }
}
