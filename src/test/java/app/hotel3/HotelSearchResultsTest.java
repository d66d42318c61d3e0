package app.hotel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.testing.LocalBackend;

import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: the hotel result screen (HotelReservationDetailActivity with HotelReservationFragment and
 * HotelSearchViewModel) searches hotel/searchavailability for the destination and stay of the search,
 * then asks for the quick filters of the answer. (The answer here has no hotels: the hotel rows' layout
 * still lacks views, see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchResultsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/searchavailability", "{\"searchId\":55,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":[]}");
    }

    @Test
    public void resultsAreSearchedForTheDestinationAndStay() throws Exception {
        HotelScreens.searched(HotelScreens.afterTheSplash());

        Robolectric.buildActivity(HotelReservationDetailActivity.class).setup();

        // The quick filters are asked only once a search answer has come back
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/getsearchresultquickfilters")));
        assertEquals(0, backend.paths().indexOf("/hotel/searchavailability"));
        String body = backend.bodyOf("/hotel/searchavailability");
        assertTrue(body, body.contains("\"checkInDate\":\"2026-12-20\"") && body.contains("\"checkOutDate\":\"2026-12-22\"")
                && body.contains("\"locationId\":7"));
    }
}
