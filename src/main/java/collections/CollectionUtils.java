package collections;

import Si.G_2;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString under the name the payment price rows use; hands on to Si.G_2.L
 * (CollectionsKt.joinToString, unset parts at their defaults).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return G_2.L(iterable, separator, prefix, postfix, transform, defaultsMask);
    }
}
