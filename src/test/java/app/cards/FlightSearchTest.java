package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.location.search.LocationSearchViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the flight search form's view model, made by the factory the app injects into
 * FlightSearchFragment, finds airports by a typed term and loads the route's price calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/location/getflightlocations", "[{\"id\":11,\"short-name\":\"IST\"},{\"id\":12,\"short-name\":\"SAW\"}]")
                .answer("/flight/getpricecalendar", "{\"prices\":[{\"date\":\"2026-12-20\",\"group\":\"cheap\"}]}");
    }

    private static LocationSearchViewModel viewModelOfTheFlightSearchForm() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(home);
        FlightSearchFragment form = new FlightSearchFragment();
        home.androidInjector().inject(form);
        return (LocationSearchViewModel) form.locationViewModelFactory.create(LocationSearchViewModel.class);
    }

    @Test
    public void aTypedTermFindsTheAirports() throws Exception {
        LocationSearchViewModel search = viewModelOfTheFlightSearchForm();

        search.loadFlightLocations(new FlightLocationsRequest(new KeyValueModelTwoType<>("ista", 10)));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> search.getFlightLocations().getValue() != null));
        assertTrue(backend.bodyOf("/location/getflightlocations"), backend.bodyOf("/location/getflightlocations").contains("\"key\":\"ista\""));
        List<FlightLocation> airports = (List<FlightLocation>) search.getFlightLocations().getValue();
        assertEquals(2, airports.size());
        assertEquals(11, airports.get(0).id);
    }

    @Test
    public void aChosenRouteLoadsThePriceCalendarBothWays() throws Exception {
        LocationSearchViewModel search = viewModelOfTheFlightSearchForm();

        search.loadFlightPricesCalendar("11", "22");

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> search.getDepartureFlightPricesCalendarResponse().getValue() != null
                && search.getReturnFlightPricesCalendarResponse().getValue() != null));
        StringBuilder bodies = new StringBuilder();
        backend.asked.stream().filter(sent -> sent.getPath().equalsIgnoreCase("/flight/getPriceCalendar"))
                .forEach(sent -> bodies.append(sent.getBody().clone().readUtf8()));
        assertTrue(bodies.toString(), bodies.toString().contains("\"origin-id\":\"11\",\"destination-id\":\"22\"") && bodies.toString().contains("\"origin-id\":\"22\",\"destination-id\":\"11\""));
        FlightPriceCalendarResponseModel prices = (FlightPriceCalendarResponseModel) search.getDepartureFlightPricesCalendarResponse().getValue();
        assertEquals("cheap", prices.getPrices().get(0).getGroup());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
