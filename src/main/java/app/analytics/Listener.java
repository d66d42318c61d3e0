/*
 * Callback interface whose one method receives an event as Object.
 */
package app.analytics;

public interface Listener {
    void onEvent(Object event);
}
