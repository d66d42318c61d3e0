/*
 * Maps each RangeType ordinal to a switch index: daily price 1, deposit price 2, total km limit 3.
 * All other constants stay 0.
 */
package app.carlist;

import com.cytavex.androidside.car.data.model.RangeType;

public abstract class RangeTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RangeType.values().length];
        // Each NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead
        // of failing class setup.
        try {
            mapping[RangeType.DAILY_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RangeType.DEPOSIT_PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RangeType.TOTAL_KM_LIMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
