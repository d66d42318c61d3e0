/*
 * Maps each LocationNearbyDistanceType ordinal to a switch case number. AIRPORT gets 1, and every
 * other constant stays 0, the array's default.
 */
package app.hotel.list;

import com.cytavex.androidside.domain.model.hotel.LocationNearbyDistanceType;

public abstract class NearbyDistanceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LocationNearbyDistanceType.values().length];
        try {
            mapping[LocationNearbyDistanceType.AIRPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
