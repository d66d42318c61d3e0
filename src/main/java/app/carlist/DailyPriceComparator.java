/*
 * Orders vehicles by daily price, lowest first. compareValues puts a null price before any
 * non-null price.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.Vehicle;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DailyPriceComparator implements Comparator<Vehicle> {
    @Override
    public int compare(Vehicle s1, Vehicle s2) {
        return ComparisonsKt.compareValues(s1.getDailyPrice(), s2.getDailyPrice());
    }
}
