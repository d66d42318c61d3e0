/*
 * Provider that bundles session settings, storage, listener, current session and an initialization
 * flag.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager extends BaseProvider {
    public SessionSettings settings;
    public SessionStorage storage;
    public SessionListener listener;
    public CarListToMapAction session;
    public AtomicBoolean initialized;
}
