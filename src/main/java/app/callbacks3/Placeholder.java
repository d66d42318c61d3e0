/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package app.callbacks3;

public final class Placeholder {
}
