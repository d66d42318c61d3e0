package app.cards2;

/**
 * The screen whose installment rows report a tap (InstallmentFragment); the installment list holds
 * it by this type and hands the tapped position back to it.
 */
public interface InstallmentItemListener {
}
