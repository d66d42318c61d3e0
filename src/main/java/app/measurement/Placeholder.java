/*
 * Empty final class with no members, state or behavior.
 */
package app.measurement;

public final class Placeholder {
}
