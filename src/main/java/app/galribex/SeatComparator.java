/*
 * Compares two purchased bus tickets by their passengers' seat numbers and returns a negative,
 * zero or positive Integer, as Kotlin's two-argument function expects, so tickets sort by
 * ascending seat. The shared INSTANCE holds no state.
 */
package app.galribex;

import com.cytavex.androidside.domain.entity.PurchasedBusTicket;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatComparator extends Lambda implements Function2 {
    public static final SeatComparator INSTANCE = new SeatComparator();

    public SeatComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchasedBusTicket o1 = (PurchasedBusTicket) obj;
        PurchasedBusTicket o2 = (PurchasedBusTicket) obj2;
        // Null tickets are rejected before their seats are read.
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        int i = o1.passenger.seat;
        Number seat = o2.passenger.seat;
        Intrinsics.checkNotNullExpressionValue(seat, "seat");
        return Integer.valueOf(Intrinsics.compare(i, seat.intValue()));
    }
}
