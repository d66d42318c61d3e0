package Si;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under its shortened name (as the code
 * shrinker left it in the hotel list, room and installment screens); each method hands on to the
 * real CollectionsKt function.
 */
public final class G_2 {
    private G_2() {
    }

    /** sortedWith(iterable, comparator) */
    public static List X(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * joinToString(iterable, separator, prefix, postfix, transform) with the defaults of the
     * arguments left out (prefix "", postfix "", no limit, "..." as truncation).
     */
    public static String L(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ",
                prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** firstOrNull(list) */
    public static Object G(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first(list) */
    public static Object F(List list) {
        return CollectionsKt.first(list);
    }

    /** take(iterable, n) */
    public static List Z(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** getOrNull(list, index) */
    public static Object H(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList(iterable) */
    public static List D(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toMutableList(collection) */
    public static List g0(java.util.Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
