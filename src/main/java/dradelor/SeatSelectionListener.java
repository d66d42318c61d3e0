package dradelor;

/**
 * Marks the branded-fare list's seat-selection listener (the bus seat layout's SeatDradeLorHandler); the fare rows cast it back to reach the layout.
 */
public interface SeatSelectionListener {
}
