/*
 * A two-valued marker that tells a session's start from its end.
 */
package app.analytics;

public enum SessionEvent {
    SESSION_START,
    SESSION_END
}
