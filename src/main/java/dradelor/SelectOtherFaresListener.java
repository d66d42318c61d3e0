package dradelor;

/**
 * Marks the listener of a fare row's other fares link (SeatDradeLorHandler).
 */
public interface SelectOtherFaresListener {
}
