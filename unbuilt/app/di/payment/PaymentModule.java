/*
 * Exposes the shared PaymentCompanion instance as the constant Companion, which most of the
 * payment factories here call.
 */
package app.di.payment;

public interface PaymentModule {

    PaymentCompanion Companion = PaymentCompanion.instance;
}
