/*
 * Mutable holder with public fields for seat selection state: the details object, last searched
 * date, selected departure, chosen passengers and sun directions; nothing here sets or checks
 * them, so any may be null.
 */
package app.bus.journey;

import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.SunDirection;

import java.util.Calendar;
import java.util.List;

public class SeatSelectionLayoutViewModel {

    public GaldaVikDetails galdaVikDetails;

    public Calendar             lastSearchedGaldaVikDate;

    public String               selectedGaldaVikDeparture;

    public List<Passenger>      selectedPassenger;

    public List<SunDirection>   sunDirections;
}
