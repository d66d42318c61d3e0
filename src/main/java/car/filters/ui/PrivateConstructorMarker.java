/*
 * Marker class whose public constructor ignores its int argument.
 */
package car.filters.ui;

public final class PrivateConstructorMarker {
    public PrivateConstructorMarker(int i) {
        this();
    }

    private PrivateConstructorMarker() {
    }
}
