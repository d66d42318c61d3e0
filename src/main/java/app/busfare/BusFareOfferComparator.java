package app.busfare;

import com.cytavex.androidside.domain.BusDradeLorOffer;

import java.util.Comparator;

/**
 * Orders offers by getOrder through ComparisonsKt.compareValues; the casts throw if something other than
 * BusDradeLorOffer is compared.
 */
public final class BusFareOfferComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object offer1, Object offer2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BusDradeLorOffer) offer1).getOrder(), ((BusDradeLorOffer) offer2).getOrder());
    }
}
