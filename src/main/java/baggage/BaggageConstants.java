package baggage;

import app.ticket.TicketConstants;

/**
 * Baggage units of the flight fares: the unit names the server sends with a passenger's baggage
 * (weight, piece, hand and personal baggage, or none) and the numeric units of a branded fare's
 * baggage allowance.
 */
public final class BaggageConstants {

    public static final String BAGGAGE_UNIT_NONE = "None";
    /** The unit text of a passenger baggage that carries no allowance. */
    public static final String BAGGAGE_UNIT_NONE_TEXT = "None";
    public static final String BAGGAGE_UNIT_WEIGHT = "Weight";
    public static final String BAGGAGE_UNIT_PIECE = "Piece";
    public static final String BAGGAGE_UNIT_HAND = "Hand";
    public static final String BAGGAGE_UNIT_PERSONAL = "Personal";

    public static final int BAGGAGE_UNIT_PIECE_INT = TicketConstants.BRANDED_FARE_BAGGAGE_UNIT_PIECE;
    public static final int BAGGAGE_UNIT_WEIGHT_INT = TicketConstants.BRANDED_FARE_BAGGAGE_UNIT_WEIGHT;

    private BaggageConstants() {
    }
}
