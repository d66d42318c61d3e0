package app.model;

import Ri.V_2;

import Yi.a_2;

/**
 * Seat positions, each with the code string it carries.
 */
public enum SeatPosition {
    DEFAULT("default"),
    FRONT_SEAT("onkoltuk"),
    MIDDLE_SEAT("ortakoltuk"),
    BACK_SEAT("arkakoltuk");

    private final String code;
    public static final SeatPositionCompanion Companion = new SeatPositionCompanion(0);
    /**
     * Built once from values(), so it follows declaration order: DEFAULT, FRONT_SEAT, MIDDLE_SEAT,
     * BACK_SEAT.
     */
    private static final a_2 entries = V_2.w(values());

    public static a_2 getEntries() {
        return entries;
    }

    private SeatPosition(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }
}
