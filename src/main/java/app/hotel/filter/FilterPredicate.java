/*
 * One predicate class whose behaviour is chosen by mode, each case testing whether an item carries
 * the integer target. Modes 0 and 1 take a SelectedPopularFilters, collect the first component of
 * every pair in getFilterIds as an Integer, and check that list for target. Mode 2 compares a
 * plain Number, and mode 3 or any other value compares a HotelSelectedFilter's getId.
 */
package app.hotel.filter;

import app.pricing2.HotelSelectedFilter;
import app.pricing2.SelectedPopularFilters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate extends Lambda implements Function1 {
    public final int mode;
    public final int target;

    /**
     * Arguments arrive as target then mode, the reverse of the field order, so swapping them
     * builds a different predicate without any error.
     */
    public FilterPredicate(int target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                SelectedPopularFilters it = (SelectedPopularFilters) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable filterIds = it.getFilterIds();
                // collectionSizeOrDefault presizes the list to the iterable's own size when it is
                // a Collection, and to 10 otherwise.
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterIds, 10));
                Iterator iterator = filterIds.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a Pair whose first component is a Number, or the casts
                    // throw ClassCastException.
                    destination.add(Integer.valueOf(((Number) ((Pair) iterator.next()).getFirst()).intValue()));
                }
                // target is boxed to an Integer and matched with equals, so an empty id list gives
                // false and id 7 matches target 7.
                return destination.contains(this.target);
            }
            case 1: {
                SelectedPopularFilters it = (SelectedPopularFilters) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable filterIds = it.getFilterIds();
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterIds, 10));
                Iterator iterator = filterIds.iterator();
                while (iterator.hasNext()) {
                    destination.add(Integer.valueOf(((Number) ((Pair) iterator.next()).getFirst()).intValue()));
                }
                return destination.contains(this.target);
            }
            case 2: {
                // Any Number is accepted and truncated by intValue, so 7.9 is read as 7 and equals
                // a target of 7.
                int id = ((Number) obj).intValue();
                return id == this.target;
            }

            default:
            case 3: {
                HotelSelectedFilter it = (HotelSelectedFilter) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getId() == this.target;
            }
        }
    }
}
