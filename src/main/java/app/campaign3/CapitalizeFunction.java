/*
 * Upper-cases the first character of a non-null string and keeps the rest, so "campaign" becomes
 * "Campaign"; an empty string comes back unchanged.
 */
package app.campaign3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CapitalizeFunction extends Lambda implements Function1 {
    public static final CapitalizeFunction INSTANCE = new CapitalizeFunction();

    public CapitalizeFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");

        // The length check keeps charAt(0) from throwing on an empty string.
        if (it.length() > 0) {
            char first = Character.toUpperCase(it.charAt(0));
            String rest = it.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            return first + rest;
        }

        return it;
    }

}
