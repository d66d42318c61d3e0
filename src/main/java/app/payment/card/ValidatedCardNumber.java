/*
 * Card-number state that holds a non-null string, with equality and hashing based on that string.
 */
package app.payment.card;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.tasks.ListUtils;

public final class ValidatedCardNumber extends CardNumberState {
    public static final int $stable = 0;
    private final String value;

    public ValidatedCardNumber(String str) {
        super(0);
        // A null argument fails here before the field is set, so hashCode can call value.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is always equal; otherwise only another ValidatedCardNumber with an
        // equal string matches, so a different CardNumberState subclass holding the same text is
        // not equal.
        if (this != obj) {
            if (obj instanceof ValidatedCardNumber) {
                if (Intrinsics.areEqual(this.value, ((ValidatedCardNumber) obj).value)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return ListUtils.concat("Validated(value=", this.value, ")");
    }
}
