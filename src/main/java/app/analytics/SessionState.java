/*
 * Session phases, each foreground or background, and either running or ending.
 */
package app.analytics;

public enum SessionState {
    INACTIVE,
    FOREGROUND_RUNNING,
    FOREGROUND_ENDING,
    BACKGROUND_RUNNING,
    BACKGROUND_ENDING,
}
