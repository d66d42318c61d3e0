/*
 * Lookup table from a SeatPosition ordinal to a switch case number: FRONT_SEAT maps to 1,
 * MIDDLE_SEAT to 2, BACK_SEAT to 3, and any other constant stays 0.
 */
package app.seat.ui;

import app.model.SeatPosition;

/**
 * Maps seat position constants to switch indices.
 */
public abstract class SeatTypeMapping {
    public static final int[] seatPositionSwitchMap = new int[SeatPosition.values().length];

    static {
        // Each entry sits in its own try, so a missing constant raising NoSuchFieldError leaves
        // only that entry at 0.
        try {
            seatPositionSwitchMap[SeatPosition.FRONT_SEAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seatPositionSwitchMap[SeatPosition.MIDDLE_SEAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seatPositionSwitchMap[SeatPosition.BACK_SEAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
