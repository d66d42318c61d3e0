/*
 * Orders installment options by ascending installment count; both arguments are cast to
 * InstallmentOption, so any other type throws ClassCastException.
 */
package payment.upsell;

import com.cytavex.androidside.domain.entity.InstallmentOption;

import java.util.Comparator;



/**
 * Sort comparator for installment options.
 */
public final class InstallmentCountComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Integer.compare(((InstallmentOption) o1).installmentCount, ((InstallmentOption) o2).installmentCount);
    }
}
