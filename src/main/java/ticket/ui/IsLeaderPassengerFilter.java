/*
 * A Kotlin one-argument predicate that returns a hotel passenger's isLeader value. INSTANCE lets
 * callers share one object, and super(1) declares the arity.
 */
package ticket.ui;

import com.cytavex.androidside.domain.entity.hotel.HotelPassenger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsLeaderPassengerFilter extends Lambda<Boolean> implements Function1<HotelPassenger, Boolean> {
    public static final IsLeaderPassengerFilter INSTANCE = new IsLeaderPassengerFilter();
    public IsLeaderPassengerFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(HotelPassenger item) {
        Boolean isLeader = item.isLeader;
        return isLeader;
    }
}
