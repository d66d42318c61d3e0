/*
 * Marker type for the delegate that LifecycleHost forwards lifecycle calls to.
 */
package app.dynamic;

public interface LifecycleDelegate {
}
