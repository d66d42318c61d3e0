/*
 * Kotlin one-argument function that puts double quotes around a String, so abc gives "abc" and
 * null gives "null" in quotes; non-String input throws ClassCastException.
 */
package app.buslocation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteStringFunction extends Lambda implements Function1 {
    public static final QuoteStringFunction INSTANCE = new QuoteStringFunction();

    public QuoteStringFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return "\"" + str + '\"';
    }
}
