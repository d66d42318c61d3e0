/*
 * Keeps card number text as typed and a digits-only form of it, and turns that form into a
 * ValidatedCardNumber when its digit count fits. validate compares the digit count with 3 and the
 * caller's maxLength, and returns the wrapped digits or null. Equality, hashing and toString use
 * only the raw text.
 */
package app.payment.card;

import collections.ArrayUtils;

import text.StringUtils2;

import app.runtime.tasks.ListUtils;

import kotlin.jvm.internal.Intrinsics;
public final class UnvalidatedCardNumber extends CardNumberState {
    public static final int $stable = 0;
    private final String denormalized;
    private final String normalized;

    /**
     * Keeps the raw text for equality and a digits-only copy for length checks.
     */
    public UnvalidatedCardNumber(String denormalized) {
        super(0);
        // A null argument fails here with an exception, before either field is set.
        Intrinsics.checkNotNullParameter(denormalized, "denormalized");
        this.denormalized = denormalized;
        // For example, "12 34-5" gives normalized "12345".
        String str = "";
        // keep only the digits of the entered text
        for (char c : denormalized.toCharArray()) {
            // Character.isDigit accepts any Unicode decimal digit, not just ASCII 0-9, so such
            // characters also end up in normalized.
            if (Character.isDigit(c)) {
                str = str + c;
            }
        }
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        this.normalized = str;
    }

    public final String getNormalized() {
        return this.normalized;
    }

    public final boolean hasValidLength(int maxLength) {
        if (StringUtils2.isNullOrEmpty(this.normalized)) {
            return false;
        }
        return !ArrayUtils.asList(new Integer[]{3, maxLength}).contains(Integer.valueOf(this.normalized.length()));
    }

    /**
     * Accepts only a digit count of exactly 3 or maxLength; with maxLength 16, 16 digits validate
     * and 15 return null.
     */
    public final ValidatedCardNumber validate(int maxLength) {
        // The length is boxed so that List.contains compares it with Integer equals. An empty
        // normalized string has length 0, so it gives null unless maxLength is 0.
        if (ArrayUtils.asList(new Integer[]{3, maxLength}).contains(Integer.valueOf(this.normalized.length()))) {
            return new ValidatedCardNumber(this.normalized);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnvalidatedCardNumber) {
                // Only the raw text is compared, so "1234" and "12 34" are unequal even though
                // their normalized forms match.
                if (Intrinsics.areEqual(this.denormalized, ((UnvalidatedCardNumber) obj).denormalized)) {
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
        // Hashes the same field that equals compares, so equal instances always share a hash code.
        return this.denormalized.hashCode();
    }

    @Override
    public String toString() {
        return ListUtils.concat("Unvalidated(denormalized=", this.denormalized, ")");
    }
}
