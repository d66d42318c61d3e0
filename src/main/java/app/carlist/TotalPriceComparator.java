package app.carlist;

import com.cytavex.androidside.car.data.model.Vehicle;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders vehicles by total price, ascending; compareValues puts null before any value.
 */
public final class TotalPriceComparator implements Comparator<Vehicle> {

    @Override
    public int compare(Vehicle s1, Vehicle s2) {
        return ComparisonsKt.compareValues(s1.getTotalPrice(), s2.getTotalPrice());
    }
}
