package app.cards2;

/**
 * The screen that shows the installment options and the price that follows from the chosen one
 * (InstallmentFragment); the installment list and its rows hold it by this type.
 */
public interface PriceUpdateListener {
}
