package collection;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Copies of a list: a new mutable ArrayList, or a read-only List. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toMutableList(Iterable items) {
        return new ArrayList<>(CollectionsKt.toMutableList(items));
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
