/*
 * Immutable pair telling whether a scope is entering the foreground.
 */
package app.analytics;

public final class ScopeChange {
    public final boolean foreground;
    public final Listener scope;

    public ScopeChange(boolean entering, Listener s) {
        this.foreground = entering;
        this.scope = s;
    }
}
