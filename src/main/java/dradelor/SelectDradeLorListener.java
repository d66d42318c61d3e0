package dradelor;

/**
 * The branded-fare selection listener as the fare list (DradeLorSeatDelegate) stores it.
 */
public interface SelectDradeLorListener extends SelectBrandedFareListener {
}
