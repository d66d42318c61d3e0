/*
 * Memberless companion. The int constructor ignores its argument and delegates to the private one.
 */
package app.model;

public final class SeatPositionCompanion {
    private SeatPositionCompanion() {
    }
    public SeatPositionCompanion(int i) {
        this();
    }

}
