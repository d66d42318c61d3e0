package payment.upsell;

import com.cytavex.androidside.domain.entity.Passenger;

import java.util.function.Function;

/**
 * The key bus passengers are sorted by after the upsell choice changes; the kind fixed at
 * construction picks the key (0: the seat number).
 */
public final class PassengerSortKey implements Function<Passenger, Integer> {
    public final int kind;

    public PassengerSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer apply(Passenger passenger) {
        switch (kind) {
            case 0:
                return passenger.seat;
            default:
                throw new IllegalArgumentException("Unknown passenger sort key: " + kind);
        }
    }
}
