/*
 * Holds a single Q1.f_2 built from the name "session_id", created once at class load and returned
 * by getSessionIdKey().
 */
package app.session2;

public final class SessionIdKeys {
    public static final SessionIdKeys INSTANCE = new SessionIdKeys();
    private static final Q1.f_2 SESSION_ID = new Q1.f_2("session_id");

    private SessionIdKeys() {
    }

    public static Q1.f_2 getSessionIdKey() {
        return SESSION_ID;
    }
}
