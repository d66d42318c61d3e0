package dradelor;

/**
 * Marks the listener a fare row with seat selection reports its expand/select to (SeatDradeLorHandler).
 */
public interface BrandedFareWithSeatSelectionExpandForDetailListener {
}
