/*
 * Wraps a non-null string as a value object whose equality, hash and text form depend only on that
 * string. Two instances holding equal strings are equal and hash alike, so they act as one key in
 * hash-based collections.
 */
package app.payment.card;

import kotlin.jvm.internal.Intrinsics;
import app.runtime.tasks.ListUtils;

public final class ValidatedCardInput extends com.stripe.android.cards.a_2 {
    private final String value;

    /**
     * Rejects null at construction, so equals, hashCode and toString can use value without null
     * checks.
     */
    public ValidatedCardInput(String str) {
        super(0);
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidatedCardInput) {
                if (Intrinsics.areEqual(this.value, ((ValidatedCardInput) obj).value)) {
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
        // Uses the same field as equals, which keeps the equals and hashCode contract.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return ListUtils.concat("Validated(value=", this.value, ")");
    }
}
