package dradelor;

/**
 * The expand-for-detail listener as the fare list (DradeLorSeatDelegate) stores it.
 */
public interface DradeLorWithSeatSelectionExpandForDetailListener extends BrandedFareWithSeatSelectionExpandForDetailListener {
}
