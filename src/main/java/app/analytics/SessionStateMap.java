/*
 * Empty abstract base that declares no members and cannot be instantiated.
 */
package app.analytics;

public abstract class SessionStateMap {
}
