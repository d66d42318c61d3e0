package app.hotel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.hotel.ErrorDialogFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.filter.FiltersModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: the hotel result screen (HotelReservationDetailActivity with HotelReservationFragment and
 * HotelSearchViewModel) searches hotel/searchavailability for the destination and stay of the search,
 * then asks for the quick filters of the answer (kept as the screen's quick filter list) and draws the
 * hotels of the answer in the result list; an answer without hotels shows the search error.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchResultsTest {
    private static LocalBackend backend;
    private static CountDownLatch screenShown;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getsearchresultquickfilters", "[{\"quickFilterId\":4,\"name\":\"Free cancellation\",\"priority\":1,\"filters\":[]}]");
    }

    @Before
    public void holdTheAnswersUntilTheScreenIsUp() {
        screenShown = HotelScreens.holdAnswers(backend);
    }

    @Test
    public void resultsAreSearchedForTheDestinationAndStay() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":55,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],"
                        + "\"searchHotel\":[{\"id\":\"H-1\",\"name\":\"Sea Hotel\",\"averageScore\":8.5,\"commentCount\":12,\"stars\":4.0,"
                        + "\"geoLocation\":{\"latitude\":35.3,\"longitude\":33.3},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[],"
                        + "\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-1\",\"availability\":1,\"night\":2,"
                        + "\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"Breakfast\"},\"price\":{\"amount\":240.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}],"
                        + "\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        int asked = backend.paths().size();

        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();

        // The quick filters are asked only once a search answer has come back
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().subList(asked, backend.paths().size())
                .contains("/hotel/getsearchresultquickfilters")));
        List<String> sent = backend.paths().subList(asked, backend.paths().size());
        assertTrue(sent.toString(), sent.indexOf("/hotel/searchavailability") >= 0
                && sent.indexOf("/hotel/searchavailability") < sent.indexOf("/hotel/getsearchresultquickfilters"));
        String body = backend.bodyOf("/hotel/searchavailability");
        assertTrue(body, body.contains("\"checkInDate\":\"2026-12-20\"") && body.contains("\"checkOutDate\":\"2026-12-22\"")
                && body.contains("\"locationId\":7"));
        assertTrue("no drawn row shows the hotel", LocalBackend.waitFor(() -> HotelScreens.shows(results.getWindow().getDecorView(), "Sea Hotel")));
        // The quick filters of the answer are the screen's quick filter list
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Free cancellation", ((FiltersModel) list.hotelReservationDetailViewModel.getDefaultQuickFilterList().get(0)).getName());
        HotelScreens.assertNoCrash();
    }

    @Test
    public void anAnswerWithoutHotelsShowsTheSearchError() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":56,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                + "\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":[],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());

        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> results.getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof ErrorDialogFragment && shown.getView() != null
                        && HotelScreens.shows(shown.requireView(), "search_avability_error_message"))));
        HotelScreens.assertNoCrash();
    }
}
