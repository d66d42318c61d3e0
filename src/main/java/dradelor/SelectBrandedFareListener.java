package dradelor;

/**
 * Marks the listener a branded-fare row reports its fare choice to (SeatDradeLorHandler).
 */
public interface SelectBrandedFareListener {
}
