/*
 * Final class with no members; its int constructor ignores the argument.
 */
package app.payment.card;

public final class CardValidationUtils
{
    public CardValidationUtils(int i) {
        this();
    }

    private CardValidationUtils() {
    }
}
