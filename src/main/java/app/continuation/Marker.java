/*
 * Declares an empty marker interface that has no methods.
 */
package app.continuation;

public interface Marker {}
