/*
 * Checks the departure and price comparators of the bus journey list against five fixed journeys
 * and compares the resulting id order. The cases are chosen so that each secondary key decides at
 * least one tie.
 */
package app.bus.sort;

import static org.junit.Assert.assertEquals;

import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Journey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The sort orders of the bus journey list. */
public class GaldaVikSortTest {

    /**
     * Sets the internet price and the sorting price to the same value, so the expected order holds
     * whichever of the two the comparator reads.
     */
    private static GaldaVik journey(int id, String departure, double price, Integer rank) {
        GaldaVik galdaVik = new GaldaVik();
        galdaVik.id = id;
        galdaVik.rank = rank;
        galdaVik.journey = new Journey();
        galdaVik.journey.departure = departure;
        galdaVik.journey.internetPrice = price;
        galdaVik.journey.sortingPrice = price;
        return galdaVik;
    }

    private static List<Integer> ids(List<GaldaVik> list) {
        List<Integer> ids = new ArrayList<>();
        for (GaldaVik galdaVik : list) {
            ids.add(galdaVik.id);
        }
        return ids;
    }

    /**
     * Journeys 1, 3 and 4 share a departure, and 1 and 3 also share a price, so only rank
     * separates them; journey 5's null rank is never compared, because its departure and price
     * both already differ.
     */
    private final List<GaldaVik> journeys = Arrays.asList(
            journey(1, "2026-12-20T10:30:00", 450.0, 2),
            journey(2, "2026-12-20T08:00:00", 500.0, 1),
            journey(3, "2026-12-20T10:30:00", 450.0, 10),
            journey(4, "2026-12-20T10:30:00", 300.0, 9),
            journey(5, "2026-12-21T07:00:00", 300.0, null));

    @SuppressWarnings("unchecked")
    @Test
    public void departureOrderBreaksTiesByPriceThenRank() {
        // Sorts a copy, so the fixture list keeps its declared order.
        List<GaldaVik> list = new ArrayList<>(journeys);
        // At 08:00 journey 2 comes first; at 10:30 price puts 4 (300) ahead of 1 and 3 (450); then
        // rank 2 beats 10; journey 5 departs the next day.
        list.sort(new GaldaVikDepartureComparator());
        assertEquals(Arrays.asList(2, 4, 1, 3, 5), ids(list));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void priceOrderBreaksTiesByDepartureThenRank() {
        List<GaldaVik> list = new ArrayList<>(journeys);
        // At price 300, journey 4 departs before 5; at 450, 1 and 3 tie on departure and rank 2
        // beats 10; journey 2 is dearest.
        list.sort(new GaldaVikPriceComparator());
        assertEquals(Arrays.asList(4, 5, 1, 3, 2), ids(list));
    }
}
