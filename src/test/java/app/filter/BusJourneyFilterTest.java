/*
 * Tests GaldaVikFilter, the bus journey list's filter, on four parsed journeys from two partners.
 * Before each test the session gets texts for the five departure-window names under both filter
 * prefixes, and a RalriBexActivity is built and injected without being created. The filter is then
 * built from the journeys for one date. Every list the filter publishes is recorded in shown as
 * its journey ids. The tests select a filter or an order and compare the last recorded list. The
 * last test instead fetches journeys through LocalApi from a server answered by TravelBackend and
 * rebuilds the filter from them.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import app.filter2.FilterConstants;
import app.localization.LocalizationTextEntity;
import app.testing.LocalApi;
import app.testing.LocalBackend;

import backend.TravelBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.google.gson.Gson;

import evrarix.EvraRixItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bus journey list's filters and sort orders, as the list's filter manager applies them. */
@RunWith(RobolectricTestRunner.class)
public class BusJourneyFilterTest {
    /**
     * One entry per emission of the filtered-journeys subject, reduced to ids in emitted order;
     * the newest is last.
     */
    private final List<List<Integer>> shown = new ArrayList<>();
    private GaldaVikFilter filter;

    /**
     * One journey's JSON on 2026-12-20, with the price used as both internet and sorting price:
     * journey(3, 10, "13:30", 250) departs at "2026-12-20T13:30:00" with partner name "P10".
     */
    private static String journey(int id, int partner, String time, double price) {
        return "{\"id\":" + id + ",\"partner-id\":" + partner + ",\"partner-name\":\"P" + partner + "\",\"features\":[],"
                + "\"journey\":{\"departure\":\"2026-12-20T" + time + ":00\",\"internet-price\":" + price
                + ",\"sorting-price\":" + price + ",\"stops\":[]}}";
    }

    @BeforeClass
    public static void pointTheAppAtABackendOnThisMachine() throws Exception {
        // Started once for the class; its handle is not kept, and cleanup goes through the static
        // settle().
        LocalBackend.start();
    }

    @Before
    public void loadFourJourneysOfTwoCompanies() {
        CytavexApplication app = CytavexApplication.sInstance;
        // Five window names under two prefixes give ten texts, each holding its own name as value.
        for (String part : new String[] {"towards_morning", "morning", "midday", "evening", "connected_night"}) {
            for (String kind : new String[] {"filter_list_constant_", "quick_filter_constant_"}) {
                LocalizationTextEntity text = new LocalizationTextEntity();
                text.key = kind + part;
                text.value = part;
                app.session.localizationTextResponse.add(text);
            }
        }
        // Built without setup(), so no lifecycle method runs; the injection fills the dependencies
        // the filter's constructor takes from it.
        RalriBexActivity journeyList = Robolectric.buildActivity(RalriBexActivity.class).get();
        app.androidInjector().inject(journeyList);
        filter = new GaldaVikFilter(journeyList);
        // Subscribed before buildFilters, so lists published while building are also recorded.
        filter.getFilteredBusJourneysUpdateSubject().subscribe(list -> {
            List<Integer> ids = new ArrayList<>();
            for (Object journey : (List<?>) list) {
                ids.add(((GaldaVik) journey).id);
            }
            shown.add(ids);
        });
        // Journeys: 1 is partner 10 at 09:00 for 400, 2 is partner 20 at 07:00 for 300, 3 is
        // partner 10 at 13:30 for 250, and 4 is partner 20 at 19:00 for 500.
        GaldaVik[] journeys = new Gson().fromJson("[" + journey(1, 10, "09:00", 400) + "," + journey(2, 20, "07:00", 300) + ","
                + journey(3, 10, "13:30", 250) + "," + journey(4, 20, "19:00", 500) + "]", GaldaVik[].class);
        Calendar date = Calendar.getInstance();
        date.set(2026, Calendar.DECEMBER, 20, 0, 0, 0);
        // The parsed array is copied into a new ArrayList before it is handed to the filter.
        filter.buildFilters(new ArrayList<>(Arrays.asList(journeys)), date.getTime());
    }

    @Test
    public void aCompanyFilterKeepsItsJourneysAndThePriceOrderSortsThem() {
        List<EvraRixItem> companies = filter.getPlainFiltersByType(FilterConstants.FILTER_TYPE_PARTNER);
        assertEquals(2, companies.size());
        // The order of the partner options is not assumed; the option with partnerId 10 is picked
        // either way.
        EvraRixItem company10 = companies.get(0).partnerId == 10 ? companies.get(0) : companies.get(1);

        filter.selectFilters(Arrays.asList(company10));
        // Partner 10 owns journeys 1 and 3, which stay in their input order.
        assertEquals(Arrays.asList(1, 3), shown.get(shown.size() - 1));

        EvraRixItem byPrice = new EvraRixItem();
        byPrice.orderType = FilterConstants.ORDER_TYPE_BY_PRICE;
        filter.selectOrderFilter(byPrice);
        // Price order puts 3 (250) before 1 (400).
        assertEquals(Arrays.asList(3, 1), shown.get(shown.size() - 1));
    }

    @Test
    public void aTimeWindowKeepsTheJourneysLeavingInIt() {
        // The quick filters are the five departure windows; the second is 05:00-12:00.
        EvraRixItem morning = (EvraRixItem) filter.getQuickFilterList().get(1);

        // Journeys 1 (09:00) and 2 (07:00) fall in the window and 3 (13:30) and 4 (19:00) do not,
        // so the result holds journeys from both partners.
        filter.selectFilters(Arrays.asList(morning));

        assertEquals(Arrays.asList(1, 2), shown.get(shown.size() - 1));
    }

    /** On the backend stand-in: the station and feature pages list the journeys' stations and their companies' features. */
    @Test
    public void theStandInsJourneysFillTheStationAndFeaturePages() throws Exception {
        // LocalApi has its own server; TravelBackend answers its requests, here a search from 356
        // to 358 three days ahead, read with blockingGet.
        LocalApi local = new LocalApi();
        local.server.setDispatcher(new TravelBackend());
        List<GaldaVik> journeys = local.api.getBusJourneysList(new BusJourneysRequest(new BusJourneysRequestDataModel(356, 358,
                LocalDate.now().plusDays(3).toString()))).blockingGet().data;

        // Rebuilding replaces the four fixed journeys with the fetched ones.
        filter.buildFilters(new ArrayList<>(journeys), new Date());

        assertEquals("[Ankara]", titles(FilterConstants.FILTER_TYPE_DEPARTURE_STATION));
        assertEquals("[Izmir]", titles(FilterConstants.FILTER_TYPE_ARRIVAL_STATION));
        assertEquals("[Wi-Fi, Power socket, Seat screen]", titles(FilterConstants.FILTER_TYPE_BUS_FEATURE));
        // Reached only when every assertion above has passed.
        local.server.shutdown();
    }

    /**
     * Collects the titles of the filter options of one type in list order, returned in
     * List.toString form such as "[Ankara]".
     */
    private String titles(int type) {
        List<String> titles = new ArrayList<>();
        for (Object item : filter.getPlainFiltersByType(type)) {
            titles.add(((EvraRixItem) item).title);
        }
        return titles.toString();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for the backend's pending work so it cannot reach the next test.
        LocalBackend.settle();
    }
}
