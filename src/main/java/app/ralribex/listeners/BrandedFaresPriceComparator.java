/*
 * Orders branded fares by ascending price using Double.compare, so sorting puts the cheapest fare
 * first and any NaN price last.
 */
package app.ralribex.listeners;

import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;

import java.util.Comparator;

@SuppressWarnings("all")
public final class BrandedFaresPriceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        GaldaVikBrandedFares fares1 = (GaldaVikBrandedFares) first;
        GaldaVikBrandedFares fares2 = (GaldaVikBrandedFares) second;
        return Double.compare(fares1.price, fares2.price);
    }
}
