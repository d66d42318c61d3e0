/*
 * Sorts FiltersModel items by ascending getPriority using Kotlin compareValues, which would order
 * null priorities first.
 */
package app.hotel;

import java.util.Comparator;

import app.hotel.filter.FiltersModel;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FiltersModel) obj).getPriority(), ((FiltersModel) obj2).getPriority());
    }
}
