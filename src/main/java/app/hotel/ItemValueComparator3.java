/*
 * Sorts FilterItem objects by getCount() in descending order, by comparing the second count with
 * the first; e.g. counts 1 and 4 sort as 4, 1.
 */
package app.hotel;

import java.util.Comparator;

import app.pricing2.FilterItem;

// Orders filter items by value, highest first.
public final class ItemValueComparator3 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((FilterItem) b).getCount(), ((FilterItem) a).getCount());
    }
}
