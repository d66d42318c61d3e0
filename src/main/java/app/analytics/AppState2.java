/*
 * Three app states, each carrying a fixed integer code from -1 to 1.
 */
package app.analytics;

public enum AppState2 {
    UNKNOWN(-1),
    FOREGROUND(0),
    BACKGROUND(1);

    public int value;

    private AppState2(int value) {
        this.value = value;
    }
}
