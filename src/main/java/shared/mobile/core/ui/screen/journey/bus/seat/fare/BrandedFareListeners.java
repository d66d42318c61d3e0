package shared.mobile.core.ui.screen.journey.bus.seat.fare;

import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

/** What the older bus fare row (WithoutSeatViewHolder) reports to its host. */
public final class BrandedFareListeners {
    private BrandedFareListeners() {
    }

    /** The fare needs (true) or skips (false) the seat plan. */
    public interface SeatSelectionListener {
        void onSeatSelectionChanged(boolean hasSeatSelection);
    }

    /** A fare tapped, with its row position and whether it is now selected. */
    public interface SelectDradeLorListener {
        void onDradeLorSelected(GaldaVikBrandedFares dradeLor, int position, boolean isSelected);
    }

    /** The passengers bought without seat selection, one per ticket. */
    public interface TicketSelectionConfirmListener {
        void onTicketSelectionConfirmed(List<Passenger> passengers);
    }

    /** The fare's ticket count changed (or was confirmed) at the row's position. */
    public interface SelectIncreaseListener {
        void onTicketCountChanged(GaldaVikBrandedFares dradeLor, boolean isSelected, int ticketCount, int position);
    }
}
