/*
 * Interface exposing SessionDefaults.INSTANCE as its Companion constant.
 */
package app.session2;

public interface SessionConstants {
    public static final SessionDefaults Companion = SessionDefaults.INSTANCE;
}
