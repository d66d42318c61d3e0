/*
 * Stateless singleton function that wraps a non-null string in double quotes without escaping, so
 * abc becomes "abc" and a"b becomes "a"b".
 */
package app.bus.cancel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class QuotedStringFormatter extends Lambda implements Function1 {
    public static final QuotedStringFormatter INSTANCE = new QuotedStringFormatter();

    public QuotedStringFormatter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        return "\"" + str2 + "\"";
    }
}
