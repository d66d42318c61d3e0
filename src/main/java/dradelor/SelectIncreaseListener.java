package dradelor;

/**
 * Marks the listener of a fare row's ticket count stepper (SeatDradeLorHandler).
 */
public interface SelectIncreaseListener {
}
