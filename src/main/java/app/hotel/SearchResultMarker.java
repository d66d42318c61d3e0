/*
 * An empty marker interface that declares no methods or constants.
 */
package app.hotel;

public interface SearchResultMarker {
}
