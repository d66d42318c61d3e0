/*
 * Exposes the shared CardValidator singleton as the interface constant validator.
 */
package app.callbacks3;

public interface CardValidators {
    CardValidator validator = CardValidator.INSTANCE;
}
