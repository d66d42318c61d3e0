/*
 * Abstract base for card-number states; ValidatedCardNumber extends it through the int
 * constructor, which ignores its argument and delegates to the private no-argument one.
 */
package app.payment.card;

public abstract class CardNumberState
{
    public static final int $stable = 0;
    private static final int COMMON_LENGTH = 3;
    private static final CardNumberCompanion Companion;

    static
    {
        Companion = new CardNumberCompanion(0);
    }

    public CardNumberState(int i) {
        this();
    }

    private CardNumberState() {
    }

    public static final class CardNumberCompanion
    {
        private CardNumberCompanion() {
        }

        public CardNumberCompanion(int i) {
            this();
        }
    }
}
