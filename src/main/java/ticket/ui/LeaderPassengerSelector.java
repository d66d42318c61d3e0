/*
 * A Kotlin one-argument function, shared through INSTANCE, that returns a hotel passenger's
 * isLeader flag; a null passenger makes checkNotNullParameter throw.
 */
package ticket.ui;

import com.cytavex.androidside.domain.entity.hotel.HotelPassenger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaderPassengerSelector extends Lambda<Boolean> implements Function1<HotelPassenger, Boolean> {
    public static final LeaderPassengerSelector INSTANCE = new LeaderPassengerSelector();

    public LeaderPassengerSelector() {
        // The 1 is the function's arity, matching Function1.
        super(1);
    }

    @Override
    public final Boolean invoke(HotelPassenger item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.isLeader;
    }
}
