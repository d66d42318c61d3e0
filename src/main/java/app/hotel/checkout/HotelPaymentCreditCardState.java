/*
 * Holds the state of the credit card checkout entry in hotel payment: an int paymentDisabled value
 * plus clickable and focusable flags. A default state has paymentDisabled 8 and both flags false.
 * copy changes only the two flags and carries paymentDisabled over from the given state, so only a
 * constructor can set that value. Instances are immutable, and equals and hashCode use all three
 * fields.
 */
package app.hotel.checkout;

import text.StringBuilderUtils;

public final class HotelPaymentCreditCardState {
    private final boolean creditCardCheckoutClickable;
    private final boolean creditCardCheckoutFocusable;
    private final int paymentDisabled;

    /**
     * Goes through the int constructor, which ignores its argument, so the result is always the
     * default state.
     */
    public HotelPaymentCreditCardState() {
        this(0);
    }

    // Keeps paymentDisabled of state and takes the given clickable and focusable flags.
    public static HotelPaymentCreditCardState copy(HotelPaymentCreditCardState state, boolean creditCardCheckoutClickable, boolean creditCardCheckoutFocusable) {
        int paymentDisabled = state.paymentDisabled;
        // Example: copying a default state with true, true yields paymentDisabled 8, clickable
        // true and focusable true.
        return new HotelPaymentCreditCardState(paymentDisabled, creditCardCheckoutClickable, creditCardCheckoutFocusable);
    }

    public final boolean getCreditCardCheckoutClickable() {
        return this.creditCardCheckoutClickable;
    }

    public final boolean getCreditCardCheckoutFocusable() {
        return this.creditCardCheckoutFocusable;
    }

    public final int getPaymentDisabled() {
        return this.paymentDisabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelPaymentCreditCardState)) {
            return false;
        }
        HotelPaymentCreditCardState hotelPaymentCreditCardState = (HotelPaymentCreditCardState) other;
        return this.creditCardCheckoutClickable == hotelPaymentCreditCardState.creditCardCheckoutClickable && this.creditCardCheckoutFocusable == hotelPaymentCreditCardState.creditCardCheckoutFocusable && this.paymentDisabled == hotelPaymentCreditCardState.paymentDisabled;
    }

    public int hashCode() {
        // Multiplies by 31 across clickable, then focusable, then adds paymentDisabled last; the
        // default state (8, false, false) hashes to ((0 * 31) + 0) * 31 + 8 = 8.
        return ((((this.creditCardCheckoutClickable ? 1 : 0) * 31) + (this.creditCardCheckoutFocusable ? 1 : 0)) * 31) + this.paymentDisabled;
    }

    public String toString() {
        boolean creditCardCheckoutClickable = this.creditCardCheckoutClickable;
        boolean creditCardCheckoutFocusable = this.creditCardCheckoutFocusable;
        int paymentDisabled = this.paymentDisabled;
        StringBuilder builder = new StringBuilder();
        builder.append("HotelPaymentCreditCardState(creditCardCheckoutClickable=");
        builder.append(creditCardCheckoutClickable);
        builder.append(", creditCardCheckoutFocusable=");
        builder.append(creditCardCheckoutFocusable);
        builder.append(", paymentDisabled=");
        return StringBuilderUtils.appendAndFinish(builder, paymentDisabled, ")");
    }

    /**
     * The int argument is not read; the result is always paymentDisabled 8, not clickable and not
     * focusable.
     */
    public HotelPaymentCreditCardState(int ignored) {
        this(8, false, false);
    }

    /**
     * paymentDisabled comes first in this argument list, though the flags are assigned first
     * below.
     */
    public HotelPaymentCreditCardState(int paymentDisabled, boolean creditCardCheckoutClickable, boolean creditCardCheckoutFocusable) {
        this.creditCardCheckoutClickable = creditCardCheckoutClickable;
        this.creditCardCheckoutFocusable = creditCardCheckoutFocusable;
        this.paymentDisabled = paymentDisabled;
    }
}
