/*
 * Translates a RangeType ordinal into a small case number: TOTAL_KM_LIMIT becomes 1, DAILY_PRICE
 * 2, DEPOSIT_PRICE 3, and any other constant 0.
 */
package car.filters.ui;

import com.cytavex.androidside.car.data.model.RangeType;

public abstract class RangeTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RangeType.values().length];
        // A constant not found at run time keeps 0 in its slot.
        try {
            mapping[RangeType.TOTAL_KM_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RangeType.DAILY_PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RangeType.DEPOSIT_PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
