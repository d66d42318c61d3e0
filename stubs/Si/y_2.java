package Si;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under another shortened name (k is
 * throwCountOverflow, the count() overflow guard); hands on to the real CollectionsKt function.
 */
public final class y_2 {
    private y_2() {
    }

    /** throwCountOverflow() */
    public static void k() {
        CollectionsKt.throwCountOverflow();
    }
}
