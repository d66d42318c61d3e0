package Si;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's kotlin.collections.CollectionsKt under another shortened name (m is
 * collectionSizeOrDefault); hands on to the real CollectionsKt function.
 */
public final class z_2 {
    private z_2() {
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int m(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
