/*
 * Opens the hotel result activity against the local backend after seeding a searched session, then
 * drives its list, tab row, sort spinner, edit sheet, hotel detail, comment report dialog and
 * favourite hearts, checking the requests the backend records and the texts drawn on screen. Each
 * test sets its own canned answers and builds the activity; a latch made before each test by
 * HotelScreens.holdAnswers is counted down right after the activity is set up. Helpers walk view
 * and fragment trees to find shown texts, child fragments and the new-list form. The @After method
 * settles pending work and resets the process-wide filter selections, quick-filter answer and
 * session login and favourites that tests change.
 */
package app.hotel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.hotel.ErrorDialogFragment;
import app.hotel.HotelReservationFragment;
import app.hotel.filter.FiltersModel;
import app.hotel.filter2.FilterRepository;
import app.hotel.filter2.HotelFilterManager;
import app.localization.LocalizationTextDao;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hotel result screen (HotelReservationDetailActivity with HotelReservationFragment and
 * HotelSearchViewModel) searches hotel/searchavailability for the destination and stay of the search,
 * then asks for the quick filters of the answer (kept as the screen's quick filter list) and draws the
 * hotels of the answer in the result list; an answer without hotels shows the search error. The quick
 * filters that hotels of the answer match are tabs of the result list's tab row, and a tapped one leaves
 * only its hotels in the list (a free-cancellation one the refundable hotels, through the filter sheet's
 * selection) until it is tapped again; the popular filters (hotel/getsearchresultpopularfilters) are asked once
 * an answer has come and kept for the filter sheet.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: the result list's header (destination, stay, quick filters, count) and two hotels below it
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HotelSearchResultsTest {
    private static LocalBackend backend;
    /**
     * A fresh latch per test; each test counts it down once, right after its activity is set up.
     */
    private static CountDownLatch screenShown;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The class-wide quick-filter answer holds one filter with an empty filter list; tests
        // that need a filter matching hotels replace it.
        backend = LocalBackend.start()
                .answer("/hotel/getsearchresultquickfilters", "[{\"quickFilterId\":4,\"name\":\"Free cancellation\",\"priority\":1,\"filters\":[]}]");
    }

    @Before
    public void holdTheAnswersUntilTheScreenIsUp() {
        // Runs before each test so each gets a new latch; a CountDownLatch that reached zero in an
        // earlier test stays at zero and could not hold anything again.
        screenShown = HotelScreens.holdAnswers(backend);
    }

    @Test
    public void resultsAreSearchedForTheDestinationAndStay() throws Exception {
        // One hotel with one refundable offer priced 240 and a night count of 2, the count the
        // header and the row are checked to show below.
        backend.answer("/hotel/searchavailability", "{\"searchId\":55,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],"
                        + "\"searchHotel\":[{\"id\":\"H-1\",\"name\":\"Sea Hotel\",\"averageScore\":8.5,\"commentCount\":12,\"stars\":4.0,"
                        + "\"geoLocation\":{\"latitude\":35.3,\"longitude\":33.3},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[],"
                        + "\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-1\",\"availability\":1,\"night\":2,"
                        + "\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"Breakfast\"},\"price\":{\"amount\":240.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}],"
                        + "\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}");
        // the header's and the rows' texts as the stand-in leaves them (it stores none): the app's own, which take the values
        HotelScreens.searched(HotelScreens.afterTheSplash()).session.localizationTextResponse.stream()
                .filter(text -> text.key.matches("edit_date_hotel|travellers_count_title_.*|number_of_night_title")).forEach(text -> {
                    // The key pattern takes the edit-date key, every travellers-count key and the
                    // nights key; matches() needs the whole key to match, and each matched text is
                    // written back through the localization DAO with its emptied value.
                    text.value = "";
                    ((LocalizationTextDao) AppDb.getInstance(com.cytavex.androidside.CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
                });
        // The number of requests before the screen opens, so the checks below see only what the
        // screen itself asked.
        int asked = backend.paths().size();

        // setup() returns before the latch is counted down, the order every test of this class
        // keeps.
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();

        // The quick filters are asked only once a search answer has come back
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.pathsSince(asked)
                .contains("/hotel/getsearchresultquickfilters")));
        // Both indexes come from one snapshot; indexOf gives -1 for a missing path, so the >= 0
        // check keeps an absent search from passing as earlier than the quick filters.
        List<String> sent = backend.pathsSince(asked);
        assertTrue(sent.toString(), sent.indexOf("/hotel/searchavailability") >= 0
                && sent.indexOf("/hotel/searchavailability") < sent.indexOf("/hotel/getsearchresultquickfilters"));
        // All three fields must be in the one recorded search body.
        String body = backend.bodyOf("/hotel/searchavailability");
        assertTrue(body, body.contains("\"checkInDate\":\"2026-12-20\"") && body.contains("\"checkOutDate\":\"2026-12-22\"")
                && body.contains("\"locationId\":7"));
        assertTrue("no drawn row shows the hotel", LocalBackend.waitFor(() -> HotelScreens.shows(results.getWindow().getDecorView(), "Sea Hotel")));
        // the header reads the stay's dates, its nights and the guests (the search's session holds no room), the hotel's row its nights
        assertTrue(texts(results.getWindow().getDecorView(), new java.util.ArrayList<>()).toString(), HotelScreens.shows(results.getWindow().getDecorView(),
                "Travellers count title adult short style: Edit date hotel: 20 December, 22 December, 2, 0 ")
                && HotelScreens.shows(results.getWindow().getDecorView(), "Number of night title: 2"));
        // The quick filters of the answer are the screen's quick filter list
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);
        // The view model's list is checked directly, so this holds even if the tab row draws
        // nothing; index 0 is the one filter of the class-wide answer.
        assertEquals("Free cancellation", ((FiltersModel) list.hotelReservationDetailViewModel.getDefaultQuickFilterList().get(0)).getName());
        // the destination, the hotel count and the list stand one below the other, the list on the screen once loaded
        app.binding.HotelReservationBinding shown = list.binding;
        // top() gives each view's y in the window: each view's top plus its height must not pass
        // the next view's top, and getGlobalVisibleRect returns true only when part of the list is
        // on screen. The class's phone qualifiers fix the screen size these positions depend on.
        assertTrue(top(shown.locationNameText) + shown.locationNameText.getHeight() <= top(shown.findTextContainer)
                && top(shown.findTextContainer) + shown.findTextContainer.getHeight() <= top(shown.reservationViewPager)
                && shown.reservationViewPager.getGlobalVisibleRect(new android.graphics.Rect()));

        // A stay changed on the edit sheet (its search ends in the view model's onBackPressed) is searched again
        com.cytavex.androidside.CytavexApplication.sInstance.session.selectedHotelExitDate = new java.util.GregorianCalendar(2026, 11, 23);
        // The view model's onBackPressed is called directly with the new exit date on the session;
        // the poll then waits until the path's recorded body carries the new check-out, so it
        // relies on bodyOf returning the latest body of that path.
        list.hotelReservationDetailViewModel.onBackPressed();
        // String.valueOf turns a null body into the text "null", so the poll keeps waiting instead
        // of throwing.
        assertTrue(LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/hotel/searchavailability")).contains("\"checkOutDate\":\"2026-12-23\"")));
        HotelScreens.assertNoCrash();
    }

    @Test
    public void anAnswerWithoutHotelsShowsTheSearchError() throws Exception {
        // Both hotel lists are empty; the poll waits for an ErrorDialogFragment whose view is up
        // and shows the error message key.
        backend.answer("/hotel/searchavailability", "{\"searchId\":56,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                + "\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":[],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());

        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();

        // getView() is checked before requireView(), which throws for a fragment with no view.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> results.getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof ErrorDialogFragment && shown.getView() != null
                        && HotelScreens.shows(shown.requireView(), "search_avability_error_message"))));
        HotelScreens.assertNoCrash();
    }

    /**
     * One hotel's JSON with a fixed score, one refundable two-night offer priced 240, and the
     * given board id as its only board category. Tests edit it with String.replace, so substrings
     * such as 240.0, the averageScore field and the fakeAmount field are what they match.
     */
    private static String hotel(String id, String name, int board) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"averageScore\":8.5,\"averageScoreText\":\"Excellent\",\"commentCount\":12,\"stars\":4.0,"
                + "\"geoLocation\":{\"latitude\":35.3,\"longitude\":33.3},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[],"
                + "\"boardCategoryFilterIds\":[" + board + "],\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-" + id + "\",\"availability\":1,\"night\":2,"
                + "\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"B\"},"
                + "\"price\":{\"amount\":240.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}";
    }

    /** The child fragment of the type under the parent once its view is up, or null. */
    private static <F extends androidx.fragment.app.Fragment> F child(androidx.fragment.app.Fragment parent, Class<F> type) {
        // Only children that already have a view count, so a waitFor poll retries until the child
        // is drawn; the first match in manager order wins.
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .filter(found -> found.getView() != null).findFirst().orElse(null);
    }

    /** The shown text view under the root that shows the text, or null. */
    private static View shown(View root, String text) {
        // Depth-first and in child order: a TextView counts only when shown and its text equals
        // the given string exactly, compared as a CharSequence so spans don't matter.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAnswersQuickFiltersAreTabsAndATappedOneLeavesItsHotels() throws Exception {
        // Quick filter 5 keeps board id 1; hotel() gives Sea Hotel board 1 and Hill Hotel board 2,
        // so after the tap only Sea Hotel should be left.
        backend.answer("/hotel/getsearchresultquickfilters", "[{\"quickFilterId\":5,\"name\":\"Breakfast only\",\"priority\":1,"
                + "\"filters\":[{\"filterType\":\"BoardItems\",\"filterValue\":\"1\"}]}]");
        backend.answer("/hotel/getsearchresultpopularfilters", "[{\"popularFilterId\":9,\"name\":\"Pool\",\"priority\":1,"
                + "\"filters\":[{\"filterType\":\"Facilities\",\"filterValue\":\"3\"}]}]");
        backend.answer("/hotel/searchavailability", "{\"searchId\":57,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],"
                + "\"boardCategories\":[{\"id\":1,\"name\":\"Breakfast\"},{\"id\":2,\"name\":\"All inclusive\"}],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1) + "," + hotel("H-2", "Hill Hotel", 2) + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        // The mark is taken after the session is seeded, so only the screen's own requests follow
        // it.
        int asked = backend.paths().size();

        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();

        // The popular filters are asked once the answer has come, and kept for the filter sheet
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.pathsSince(asked)
                .contains("/hotel/getsearchresultpopularfilters")));
        List<String> sent = backend.pathsSince(asked);
        // The waitFor above already holds until the popular-filters path is present, before its
        // index is compared.
        assertTrue(sent.toString(), sent.indexOf("/hotel/searchavailability") < sent.indexOf("/hotel/getsearchresultpopularfilters"));
        String body = backend.bodyOf("/hotel/getsearchresultpopularfilters");
        // The request body must carry an empty data field and the session id s-1.
        assertTrue(body, body.contains("\"data\":\"\"") && body.contains("\"session-id\":\"s-1\""));
        // HotelFilterManager keeps the popular filters statically; the poll waits until the
        // answer's Pool filter is among them.
        assertTrue(LocalBackend.waitFor(() -> HotelFilterManager.getHotelsWithPopular().stream().anyMatch(popular -> "Pool".equals(popular.getName()))));

        // The quick filter that a hotel of the answer matches is a tab of the result list's tab row
        assertTrue("no tab shows the quick filter", LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Breakfast only")
                && HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        // The text view may not be clickable itself, so the walk climbs parents until one has a
        // click listener, stopping at the root if none has.
        View tab = shown(screen, "Breakfast only");
        while (!tab.hasOnClickListeners() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        PhoneScreen.tap("the quick filter tab", tab);

        // Hill Hotel's board 2 does not match the filter's value 1, so it leaves the list, while
        // Sea Hotel's board 1 keeps it.
        assertTrue("the list still shows the hotel without breakfast", LocalBackend.waitFor(() -> !HotelScreens.shows(screen, "Hill Hotel")));
        assertTrue(HotelScreens.shows(screen, "Sea Hotel"));

        // A second tap on the tab lifts the quick filter: the hidden hotel is back in the list
        PhoneScreen.tap("the quick filter tab", tab);
        assertTrue("the hotel without breakfast stays hidden", LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Hill Hotel")));
        assertTrue(HotelScreens.shows(screen, "Sea Hotel"));
        HotelScreens.assertNoCrash();
    }

    /** The shown texts under the root, in the order the views stand. */
    private static List<String> texts(View root, List<String> into) {
        // Collects shown TextView texts depth-first, a parent before its children, into the given
        // list and returns it; the sort tests compare indexes here, so a lower index means the
        // text stands earlier in the tree.
        if (root instanceof TextView && root.isShown()) {
            into.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), into);
            }
        }
        return into;
    }

    /** "lowest price" in the sort list rebuilds the list, cheapest hotel first, "highest price" the other way. */
    @Test
    public void aSortChosenRebuildsTheListInItsOrder() throws Exception {
        // After the replace calls Sea Hotel costs 300 and Hill Hotel 200; both have board 1, so no
        // filter hides either.
        backend.answer("/hotel/searchavailability", "{\"searchId\":59,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1).replace("240.0", "300.0") + "," + hotel("H-2", "Hill Hotel", 1).replace("240.0", "200.0")
                + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);

        // The order tab of the tab row opens the sort list (the spinner's popup); "lowest price" chosen in it
        android.widget.Spinner order = list.binding.quickFilterOrderSpinner;
        // The order tab's click goes through the view model's static performQuickFilterOrderClick
        // with the fragment.
        HotelSearchViewModel.performQuickFilterOrderClick(list);
        // The spinner's popup is read through AppCompatSpinner's private mPopup field by
        // reflection, since the spinner exposes no public showing state; setAccessible lets get()
        // read it.
        java.lang.reflect.Field popup = androidx.appcompat.widget.AppCompatSpinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        assertTrue("the sort list is not open", ((androidx.appcompat.widget.ListPopupWindow) popup.get(order)).isShowing());
        // Position 1 is tied to the lowest-price order by the check that follows: with prices 200
        // and 300, Hill Hotel must come before Sea Hotel.
        order.setSelection(1);
        // texts() is rebuilt for each index because the list redraws between polls; the >= 0 check
        // keeps a missing Hill Hotel, index -1, from passing as first.
        assertTrue("the cheaper hotel is not first", LocalBackend.waitFor(() -> texts(screen, new java.util.ArrayList<>()).indexOf("Hill Hotel") >= 0
                && texts(screen, new java.util.ArrayList<>()).indexOf("Hill Hotel") < texts(screen, new java.util.ArrayList<>()).indexOf("Sea Hotel")));
        // Position 2 reverses it: 300 before 200, so Sea Hotel first.
        order.setSelection(2);
        assertTrue("the dearer hotel is not first", LocalBackend.waitFor(() -> texts(screen, new java.util.ArrayList<>()).indexOf("Sea Hotel") >= 0
                && texts(screen, new java.util.ArrayList<>()).indexOf("Sea Hotel") < texts(screen, new java.util.ArrayList<>()).indexOf("Hill Hotel")));
        HotelScreens.assertNoCrash();
    }

    /** "high score, low price" lists a hotel scored below 7 after the better scored ones. */
    @Test
    public void theHighScoreLowPriceSortKeepsTheHotelsScoredBelowSeven() throws Exception {
        // Hill Hotel comes first in the answer with score 6.5 and price 200, Sea Hotel second with
        // 8.5 and 300. Though Hill Hotel is cheaper, the sort must move it after Sea Hotel because
        // its score is below 7, so a pass proves a reorder.
        backend.answer("/hotel/searchavailability", "{\"searchId\":60,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-2", "Hill Hotel", 1).replace("\"averageScore\":8.5", "\"averageScore\":6.5").replace("240.0", "200.0")
                + "," + hotel("H-1", "Sea Hotel", 1).replace("240.0", "300.0") + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);

        // Position 5 is chosen directly on the spinner without opening its popup.
        list.binding.quickFilterOrderSpinner.setSelection(5);
        assertTrue("the hotel scored below 7 is not listed after the other", LocalBackend.waitFor(() -> texts(screen, new java.util.ArrayList<>()).indexOf("Sea Hotel") >= 0
                && texts(screen, new java.util.ArrayList<>()).indexOf("Sea Hotel") < texts(screen, new java.util.ArrayList<>()).indexOf("Hill Hotel")));
        HotelScreens.assertNoCrash();
    }

    /** A room added on the edit sheet's guests picker is searched again with the stay. */
    @Test
    public void aRoomAddedOnTheEditSheetIsSearchedAgain() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":61,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[]}");
        // The session holds one default room before the screen opens; the body checked below must
        // list two rooms of two adults and no children, this room plus the one the picker adds.
        HotelScreens.searched(HotelScreens.afterTheSplash()).session.passengerRoomModelList = new java.util.ArrayList<>(List.of(new room.PassengerRoomModel()));
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(results.getWindow().getDecorView(), "Sea Hotel")));
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);

        // The edit sheet's guests picker: a second room (two adults, as the first) applied, then the sheet's search
        PhoneScreen.tap("the search's edit box", list.binding.editReservationInfoContainer);
        // One-element arrays let the waitFor lambdas store the found fragment, since a lambda may
        // only capture effectively final locals.
        app.hotel.EditHotelReservationFragment[] edit = new app.hotel.EditHotelReservationFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (edit[0] = child(list, app.hotel.EditHotelReservationFragment.class)) != null));
        edit[0].binding.editHotelReservationPassengerCardView.performClick();
        app.ixnetix.PassengerSelectionDialog[] guests = new app.ixnetix.PassengerSelectionDialog[1];
        assertTrue(LocalBackend.waitFor(() -> (guests[0] = child(edit[0], app.ixnetix.PassengerSelectionDialog.class)) != null));
        // performClick runs the listeners at once, so the room is added, applied and then searched
        // in this order.
        guests[0].binding.passengerAddNewRoom.performClick();
        guests[0].binding.dialogAddPassengerApplyButton.performClick();
        edit[0].binding.findButtonEditHotelReservation.performClick();
        assertTrue(String.valueOf(backend.bodyOf("/hotel/searchavailability")), LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/hotel/searchavailability"))
                .contains("\"multipleRoomParams\":[{\"adult\":2,\"child\":[]},{\"adult\":2,\"child\":[]}]")));
        HotelScreens.assertNoCrash();
    }

    /** An exit date that the edit sheet's exit picker reports after the entry date is searched as picked. */
    @Test
    public void anExitDatePickedOnTheEditSheetIsSearchedAsPicked() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":62,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(results.getWindow().getDecorView(), "Sea Hotel")));
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);

        PhoneScreen.tap("the search's edit box", list.binding.editReservationInfoContainer);
        app.hotel.EditHotelReservationFragment[] edit = new app.hotel.EditHotelReservationFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (edit[0] = child(list, app.hotel.EditHotelReservationFragment.class)) != null));
        // The exit picker is opened from the layout the binding calls
        // editHotelReservationArrivalDateLayout.
        PhoneScreen.tap("the exit date", edit[0].binding.editHotelReservationArrivalDateLayout);
        app.seat.ui.DatePickerFragment[] dates = new app.seat.ui.DatePickerFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (dates[0] = child(edit[0], app.seat.ui.DatePickerFragment.class)) != null));
        // notifyDateSelected is called directly with the day instead of tapping a calendar cell;
        // Calendar months count from zero, so 11 is the month of the stay's dates in the answer,
        // and the sent check-out must be the picked day.
        dates[0].notifyDateSelected(new java.util.GregorianCalendar(2026, 11, 24));
        edit[0].binding.findButtonEditHotelReservation.performClick();
        assertTrue(String.valueOf(backend.bodyOf("/hotel/searchavailability")), LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/hotel/searchavailability"))
                .contains("\"checkOutDate\":\"2026-12-24\"")));
        HotelScreens.assertNoCrash();
    }

    /** A hotel with no score yet, whose price has no struck-out amount, is listed with its price. */
    @Test
    public void aHotelWithoutAScoreOrAStruckOutPriceIsListedWithItsPrice() throws Exception {
        // Each replace takes a field out with its comma, so the JSON stays valid: the hotel has no
        // averageScore and its price no fakeAmount.
        backend.answer("/hotel/searchavailability", "{\"searchId\":60,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1).replace("\"averageScore\":8.5,", "").replace(",\"fakeAmount\":0.0", "")
                + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();

        // The expected text comes from the app's own CurrencyFormatter for 240.0, so the check
        // does not depend on a currency format written here.
        String price = app.currency2.CurrencyFormatter.formatRoundedPrice(240.0);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, price)));
        HotelScreens.assertNoCrash();
    }

    /**
     * Replaces the fixed refundable flag of hotel() with the given one.
     */
    private static String hotel(String id, String name, int board, boolean refundable) {
        return hotel(id, name, board).replace("\"isRefundable\":true", "\"isRefundable\":" + refundable);
    }

    @Test
    public void aFreeCancellationQuickFilterLeavesTheRefundableHotels() throws Exception {
        // Both the quick and the popular filter select free cancellation; Sea Hotel is refundable
        // and Hill Hotel is not.
        backend.answer("/hotel/getsearchresultquickfilters", "[{\"quickFilterId\":6,\"name\":\"Free cancellation\",\"priority\":1,"
                + "\"filters\":[{\"filterType\":\"FreeCancellation\",\"filterValue\":\"true\"}]}]");
        backend.answer("/hotel/getsearchresultpopularfilters", "[{\"popularFilterId\":11,\"name\":\"Cancel for free\",\"priority\":1,"
                + "\"filters\":[{\"filterType\":\"FreeCancellation\",\"filterValue\":\"true\"}]}]");
        backend.answer("/hotel/searchavailability", "{\"searchId\":58,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"boardCategories\":[],"
                + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1, true) + "," + hotel("H-2", "Hill Hotel", 1, false) + "],\"unavailableSearchHotel\":[]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());

        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        // Waiting until the popular filters are kept puts the filter sheet's selection in place
        // before the tab is tapped.
        assertTrue(LocalBackend.waitFor(() -> HotelFilterManager.getHotelsWithPopular().stream().anyMatch(popular -> "Cancel for free".equals(popular.getName()))));
        assertTrue("no tab shows the quick filter", LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Free cancellation")
                && HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        View tab = shown(screen, "Free cancellation");
        // the tab row spans the screen: the tab's name stands on one line (squeezed into 172 px it read "Fre e can")
        PhoneScreen.frames(tab);
        assertEquals("Free cancellation's lines", 1, ((TextView) tab).getLineCount());
        while (!tab.hasOnClickListeners() && tab.getParent() instanceof View) {
            tab = (View) tab.getParent();
        }
        PhoneScreen.tap("the quick filter tab", tab);

        // Hill Hotel is not refundable, so the filter removes it.
        assertTrue("the list still shows the hotel without free cancellation", LocalBackend.waitFor(() -> !HotelScreens.shows(screen, "Hill Hotel")));
        assertTrue(HotelScreens.shows(screen, "Sea Hotel"));
        HotelScreens.assertNoCrash();
    }

    /**
     * A hotel tapped in the list opens its detail, which asks its product info, its availability and
     * offers, and its comments, and shows them; choosing a room opens the checkout.
     */
    @Test
    public void aTappedHotelShowsItsInfoOffersAndCommentsAndARoomOpensTheCheckout() throws Exception {
        // Hotel id 101 is what the GetOffersV2 body must carry as productId, and later what the
        // favourite list request must hold.
        backend.answer("/hotel/searchavailability", "{\"searchId\":57,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}")
                .answer("/hotel/getproductinfo", "{\"id\":1,\"name\":\"Sea Hotel\",\"address\":{\"addressLines\":[\"Harbour 1\"]},"
                        + "\"city\":{\"name\":\"Kyrenia\"},\"description\":{\"text\":\"By the sea\"},\"seasons\":[],\"themes\":[]}")
                .answer("/hotel/GetOffersV2", "{\"night\":2,\"rooms\":[{\"name\":\"Double\",\"displayName\":\"Double room\",\"attributes\":[],\"facilities\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-H-1\","
                        + "\"availability\":1,\"night\":2,\"dailyRoomPrice\":120.0,\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"B\"},"
                        + "\"travellers\":[{\"type\":1,\"passengerType\":1,\"title\":\"Adult 1\",\"roomNumber\":\"1\",\"roomName\":\"Double\"}],"
                        + "\"price\":{\"amount\":240.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}]}")
                .answer("/hotel/GetComments", "{\"averageScore\":8.5,\"averageScoreText\":\"Excellent\",\"averageScoreColor\":\"#2e7d32\",\"count\":1,\"commentGroups\":[],\"comments\":[{\"id\":1,\"provider\":\"google\",\"score\":9.0,\"scoreText\":\"Excellent\",\"scoreColor\":\"#2e7d32\","
                        + "\"commentDate\":\"2026-10-01T00:00:00\",\"contents\":[{\"positive\":true,\"content\":\"Lovely view\"}]}]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View root = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));

        // The climb has no root guard: it relies on some ancestor of the name having a click
        // listener.
        View row = shown(root, "Sea Hotel");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        PhoneScreen.tap("the hotel's row", row);

        // paths() is compared in lower case while bodyOf is asked with the mixed-case path the
        // answers were set with, so the backend records paths lower-cased and looks bodies up
        // either way.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().containsAll(
                java.util.Arrays.asList("/hotel/getproductinfo", "/hotel/getoffersv2", "/hotel/getcomments"))));
        assertTrue(backend.bodyOf("/hotel/GetOffersV2"), backend.bodyOf("/hotel/GetOffersV2").contains("\"productId\":\"101\""));
        assertTrue("the detail shows no address", LocalBackend.waitFor(() -> shown(root, "Harbour 1") != null));
        // The room's card (its title is the room title text, as the test stores it, with the room's name)
        assertTrue("the detail shows no room", LocalBackend.waitFor(() -> shown(root, "hotel_offer_room_title_without_size") != null));
        assertTrue("the detail shows no comment", LocalBackend.waitFor(() -> shown(root, "Lovely view") != null));

        // A signed-in user's heart on the detail opens the favourite list picker; a list chosen there gets the hotel
        com.cytavex.androidside.CytavexApplication.sInstance.session.isLogin = true;
        com.cytavex.androidside.CytavexApplication.sInstance.session.hotelFavoriteList.add(new com.google.gson.Gson().fromJson(
                "{\"id\":31,\"code\":\"c-31\",\"productType\":8,\"name\":\"Summer trips\",\"products\":[]}", com.cytavex.androidside.domain.model.hotel.FavoriteListModel.class));
        // findFirst().get() throws if no detail fragment is among the activity's fragments.
        app.hotel.HotelDetailFragment detail = (app.hotel.HotelDetailFragment) results.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof app.hotel.HotelDetailFragment).findFirst().get();
        PhoneScreen.tap("the detail's heart", detail.binding.favButton);
        // The list picker is a child fragment of the detail, not of the activity.
        assertTrue("no list picker", LocalBackend.waitFor(() -> detail.getChildFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof app.hotel.FavoriteListCreateFragment)));
        View picker = detail.getChildFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof app.hotel.FavoriteListCreateFragment).findFirst().get().requireView();
        assertTrue(LocalBackend.waitFor(() -> shown(picker, "Summer trips") != null));
        View favoriteList = shown(picker, "Summer trips");
        while (!favoriteList.hasOnClickListeners()) {
            favoriteList = (View) favoriteList.getParent();
        }
        PhoneScreen.tap("the favourite list", favoriteList);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/membership/addorupdateuserfavoritelist")));
        String favorite = backend.bodyOf("/membership/AddOrUpdateUserFavoriteList");
        assertTrue(favorite, favorite.contains("c-31") && favorite.contains("101"));
        // Login and the list are reset here, before the checkout part runs, as well as in @After.
        com.cytavex.androidside.CytavexApplication.sInstance.session.isLogin = false;
        com.cytavex.androidside.CytavexApplication.sInstance.session.hotelFavoriteList.clear();

        // The room's select button opens the checkout
        View room = shown(root, "hotel_offer_room_title_without_size");
        // Climbs from the room title until an ancestor holds the select button, so the button of
        // this room's own card is tapped.
        while (room.findViewById(com.cytavex.androidside.R.id.select_room_button) == null) {
            room = (View) room.getParent();
        }
        PhoneScreen.tap("the room's select button", room.findViewById(com.cytavex.androidside.R.id.select_room_button));
        android.content.Intent[] next = new android.content.Intent[1];
        // getNextStartedActivity takes the next intent Robolectric recorded; the poll stores it
        // and checks that its component is PelvoVelActivity.
        assertTrue(LocalBackend.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(results).getNextStartedActivity()) != null
                && next[0].getComponent() != null && PelvoVelActivity.class.getName().equals(next[0].getComponent().getClassName())));
        HotelScreens.assertNoCrash();
    }

    /** A hotel whose info has a street but no address lines, themes but no seasons, and comments without groups shows its detail. */
    @Test
    public void aHotelWithAStreetThemesWithoutSeasonsAndUngroupedCommentsShowsItsDetail() throws Exception {
        // The product info has only a street, one theme and no seasons, the comments have no
        // commentGroups field, and there are no rooms; the street must still show as the address.
        backend.answer("/hotel/searchavailability", "{\"searchId\":61,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}")
                .answer("/hotel/getproductinfo", "{\"id\":1,\"name\":\"Sea Hotel\",\"address\":{\"street\":\"Harbour 1\"},"
                        + "\"city\":{\"name\":\"Kyrenia\"},\"description\":{\"text\":\"By the sea\"},\"seasons\":[],\"themes\":[{\"name\":\"Beach\"}]}")
                .answer("/hotel/GetOffersV2", "{\"night\":2,\"rooms\":[]}")
                .answer("/hotel/GetComments", "{\"averageScore\":8.5,\"averageScoreText\":\"Excellent\",\"averageScoreColor\":\"#2e7d32\",\"count\":1,\"comments\":[{\"id\":1,"
                        + "\"provider\":\"google\",\"score\":9.0,\"scoreText\":\"Excellent\",\"scoreColor\":\"#2e7d32\",\"commentDate\":\"2026-10-01T00:00:00\","
                        + "\"contents\":[{\"positive\":true,\"content\":\"Lovely view\"}]}]}");
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View root = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));
        View row = shown(root, "Sea Hotel");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        PhoneScreen.tap("the hotel's row", row);

        assertTrue("the detail shows no address", LocalBackend.waitFor(() -> shown(root, "Harbour 1") != null));
        assertTrue("the detail shows no comment", LocalBackend.waitFor(() -> shown(root, "Lovely view") != null));
        HotelScreens.assertNoCrash();
    }

    /**
     * A signed-in user reports a comment of the comments sheet: the report box ticked and a reason chosen, the
     * dialog's button sends the reason with the hotel and the comment (hotel/ReportHotelComment).
     */
    @Test
    public void aCommentReportedWithAReasonIsSent() throws Exception {
        // The comment's id 5, the one reason's id 2 and hotel id 101 are the three ids the report
        // body must carry.
        backend.answer("/hotel/searchavailability", "{\"searchId\":62,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}")
                .answer("/hotel/getproductinfo", "{\"id\":1,\"name\":\"Sea Hotel\",\"address\":{\"addressLines\":[\"Harbour 1\"]},"
                        + "\"city\":{\"name\":\"Kyrenia\"},\"description\":{\"text\":\"By the sea\"},\"seasons\":[],\"themes\":[]}")
                .answer("/hotel/GetOffersV2", "{\"night\":2,\"rooms\":[]}")
                .answer("/hotel/GetComments", "{\"averageScore\":8.5,\"averageScoreText\":\"Excellent\",\"averageScoreColor\":\"#2e7d32\",\"count\":1,\"commentGroups\":[],\"comments\":[{\"id\":5,\"isVerified\":true,"
                        + "\"provider\":\"google\",\"score\":9.0,\"scoreText\":\"Excellent\",\"scoreColor\":\"#2e7d32\",\"commentDate\":\"2026-10-01T00:00:00\","
                        + "\"contents\":[{\"positive\":true,\"content\":\"Lovely view\"}]}],"
                        + "\"reportReasons\":[{\"title\":\"Spam\",\"description\":\"Advertising\",\"reasonId\":2}]}")
                .answer("/hotel/ReportHotelComment", "true");
        com.cytavex.androidside.CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View root = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));
        View row = shown(root, "Sea Hotel");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        PhoneScreen.tap("the hotel's row", row);
        assertTrue("the detail shows no comment", LocalBackend.waitFor(() -> shown(root, "Lovely view") != null));
        // Login is set only after the detail has loaded, and reset at the end.
        app.session.isLogin = true;
        app.hotel.HotelDetailFragment detail = (app.hotel.HotelDetailFragment) results.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof app.hotel.HotelDetailFragment).findFirst().get();
        PhoneScreen.tap("see all comments", detail.binding.seeAllCommentHotelDetail);
        app.hotel.HotelCommentDetailFragment[] comments = new app.hotel.HotelCommentDetailFragment[1];
        assertTrue("no comments sheet", LocalBackend.waitFor(() -> {
            // Each poll runs frames on the root first, then looks for the comments sheet as a
            // child of the detail with the comment drawn.
            PhoneScreen.frames(root);
            return (comments[0] = child(detail, app.hotel.HotelCommentDetailFragment.class)) != null
                    && shown(comments[0].requireView(), "Lovely view") != null;
        }));
        View comment = shown(comments[0].requireView(), "Lovely view");
        // Climbs until an ancestor holds the comment's info layout, so that comment's own report
        // view is tapped.
        while (comment.findViewById(com.cytavex.androidside.R.id.commentInfoLay) == null) {
            comment = (View) comment.getParent();
        }
        PhoneScreen.tap("the comment's report", comment.findViewById(com.cytavex.androidside.R.id.commentInfoLay));
        // getLatestDialog returns the most recently shown dialog; it must be the report dialog and
        // still showing.
        assertTrue("no report dialog", LocalBackend.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ui.dialog.ReportCommentDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        app.binding.HotelCommentReportBinding report = (app.binding.HotelCommentReportBinding)
                ((ui.dialog.ReportCommentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding;
        // The report switch is tapped first; the reason list is then framed and polled until Spam
        // shows.
        PhoneScreen.tap("the report box", report.reportCommentSwitch);
        assertTrue("no reasons listed", LocalBackend.waitFor(() -> {
            PhoneScreen.frames(report.rvHotelCommentReport);
            return shown(report.rvHotelCommentReport, "Spam") != null;
        }));
        View reason = shown(report.rvHotelCommentReport, "Spam");
        while (!reason.hasOnClickListeners()) {
            reason = (View) reason.getParent();
        }
        PhoneScreen.tap("the reason", reason);

        // The tap goes to the button's container view.
        PhoneScreen.tap("the send button", report.llOkButtonContainer);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/reporthotelcomment")));
        String sent = backend.bodyOf("/hotel/ReportHotelComment");
        assertTrue(sent, sent.contains("\"reasonId\":2") && sent.contains("\"hotelId\":101") && sent.contains("\"commentId\":5"));
        app.session.isLogin = false;
        HotelScreens.assertNoCrash();
    }

    /**
     * A signed-in user's heart on a listed hotel, with no list yet, opens the new-list form; the list created
     * with a name is sent with the hotel (membership/SyncUserFavoriteProducts) and becomes the user's current list.
     */
    @Test
    public void aHeartCreatesANewFavouriteListWithTheHotel() throws Exception {
        // The hotel has id 101, the numeric productId the list request must carry.
        backend.answer("/hotel/searchavailability", "{\"searchId\":58,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}");
        com.cytavex.androidside.CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View root = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));
        app.session.isLogin = true;
        // Set after the results are drawn; it answers with one list holding hotel 101 under the
        // name the form will send.
        backend.answer("/membership/SyncUserFavoriteProducts", "[{\"id\":41,\"code\":\"c-41\",\"productType\":8,\"name\":\"Cyprus 2027\","
                + "\"products\":[{\"id\":\"101\",\"name\":\"Sea Hotel\"}]}]");

        View row = shown(root, "Sea Hotel");
        // Climbs until an ancestor holds the heart, so this hotel's own heart is tapped.
        while (row.findViewById(com.cytavex.androidside.R.id.fav_button) == null) {
            row = (View) row.getParent();
        }
        PhoneScreen.tap("the hotel's heart", row.findViewById(com.cytavex.androidside.R.id.fav_button));
        app.hotel.FavoriteListCreateFragment[] form = new app.hotel.FavoriteListCreateFragment[1];
        assertTrue("no new-list form", LocalBackend.waitFor(() -> (form[0] = newListForm(results.getSupportFragmentManager())) != null));
        // the user has no list yet: the sheet opens with its new list's name form
        PhoneScreen.assertReachable("the new list's name", ((app.binding.FavoriteListBinding) form[0].binding).favNameText);
        ((app.binding.FavoriteListBinding) form[0].binding).favNameText.setText("Cyprus 2027");
        // its create button (the binding's createList: the sheet's create_list_layout)
        PhoneScreen.tap("the create button", ((app.binding.FavoriteListBinding) form[0].binding).createList);

        // The session's current list being set is the sign the create answer was handled; the body
        // must then carry the typed name and productId 101.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> app.session.favoriteListModel != null));
        String sent = backend.bodyOf("/membership/SyncUserFavoriteProducts");
        assertTrue(sent, sent.contains("\"name\":\"Cyprus 2027\"") && sent.contains("\"productId\":101"));
        assertEquals("Cyprus 2027", app.session.favoriteListModel.getName());
        HotelScreens.assertNoCrash();
    }

    /** A new list that the server fails to create (membership/SyncUserFavoriteProducts errs) leaves the hotel's heart cleared. */
    @Test
    public void aNewFavouriteListThatFailsLeavesTheHeartCleared() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":60,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}");
        com.cytavex.androidside.CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View root = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));
        app.session.isLogin = true;
        // This dispatcher fails only the sync path, matched with equalsIgnoreCase, with status
        // 500, and hands every other request to the backend's own dispatch.
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return request.getPath().equalsIgnoreCase("/membership/SyncUserFavoriteProducts")
                        ? new okhttp3.mockwebserver.MockResponse().setResponseCode(500) : backend.dispatch(request);
            }
        });

        View row = shown(root, "Sea Hotel");
        while (row.findViewById(com.cytavex.androidside.R.id.fav_button) == null) {
            row = (View) row.getParent();
        }
        com.cytavex.androidside.presentation.widget.CytavexCheckBoxView heart = row.findViewById(com.cytavex.androidside.R.id.fav_button);
        PhoneScreen.tap("the hotel's heart", heart);
        app.hotel.FavoriteListCreateFragment[] form = new app.hotel.FavoriteListCreateFragment[1];
        assertTrue("no new-list form", LocalBackend.waitFor(() -> (form[0] = newListForm(results.getSupportFragmentManager())) != null));
        ((app.binding.FavoriteListBinding) form[0].binding).favNameText.setText("Cyprus 2027");
        PhoneScreen.tap("the create button", ((app.binding.FavoriteListBinding) form[0].binding).createList);

        // The heart going unchecked after the failed create is what the test waits for.
        assertTrue("the heart stays ticked", LocalBackend.waitFor(() -> !heart.getChecked()));
        HotelScreens.assertNoCrash();
    }

    /**
     * A user who signs in and comes back to the results sees the hearts of the hotels that the user's lists hold
     * ticked; such a heart tapped takes the hotel out of its list, which is sent without it
     * (membership/AddOrUpdateUserFavoriteList).
     */
    @Test
    public void aHeartTappedOnAFavouriteHotelSendsItsListWithoutTheHotel() throws Exception {
        backend.answer("/hotel/searchavailability", "{\"searchId\":59,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\","
                        + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[],\"hotelThemes\":[],\"searchHotel\":["
                        + hotel("101", "Sea Hotel", 1) + "],\"unavailableSearchHotel\":[],\"hotelBadges\":[],\"night\":2}");
        // Set before the screen opens: one list, code c-31, holding hotel 101.
        backend.answer("/membership/SyncUserFavoriteProducts", "[{\"id\":31,\"code\":\"c-31\",\"productType\":8,\"name\":\"Summer trips\","
                + "\"products\":[{\"id\":\"101\",\"name\":\"Sea Hotel\"}]}]");
        com.cytavex.androidside.CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // after login.
        org.robolectric.android.controller.ActivityController<HotelReservationDetailActivity> screen =
                Robolectric.buildActivity(HotelReservationDetailActivity.class).setup();
        screenShown.countDown();
        View root = screen.get().getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(root, "Sea Hotel")));
        app.session.isLogin = true;
        // Pausing and resuming takes the activity through onPause and onResume, as coming back to
        // it would, after which the heart should be drawn ticked.
        screen.pause().resume();

        com.cytavex.androidside.presentation.widget.CytavexCheckBoxView[] heart = new com.cytavex.androidside.presentation.widget.CytavexCheckBoxView[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            View row = shown(root, "Sea Hotel");
            // This climb ends at null when the name is not shown yet or no View parent is left, so
            // the poll returns false instead of throwing while the list redraws.
            while (row != null && row.findViewById(com.cytavex.androidside.R.id.fav_button) == null) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            heart[0] = row == null ? null : row.findViewById(com.cytavex.androidside.R.id.fav_button);
            return heart[0] != null && heart[0].getChecked();
        }));
        // The number of list sends before the tap; the poll waits for one more, so an earlier send
        // does not count.
        int sends = java.util.Collections.frequency(backend.paths(), "/membership/addorupdateuserfavoritelist");
        PhoneScreen.tap("the hotel's heart", heart[0]);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> java.util.Collections.frequency(backend.paths(), "/membership/addorupdateuserfavoritelist") > sends));
        String sent = backend.bodyOf("/membership/AddOrUpdateUserFavoriteList");
        // The body must name the list by its code and no longer carry product 101.
        assertTrue(sent, sent.contains("c-31") && !sent.contains("\"productId\":101"));
        HotelScreens.assertNoCrash();
    }

    /** The new-list form shown by a screen of this manager or of its screens. */
    private static app.hotel.FavoriteListCreateFragment newListForm(androidx.fragment.app.FragmentManager screens) {
        // Depth-first over the manager's fragments: a form with a view is returned, otherwise the
        // search goes into that fragment's child manager; null when none is found at any depth.
        for (androidx.fragment.app.Fragment screen : screens.getFragments()) {
            app.hotel.FavoriteListCreateFragment form = screen instanceof app.hotel.FavoriteListCreateFragment && screen.getView() != null
                    ? (app.hotel.FavoriteListCreateFragment) screen : newListForm(screen.getChildFragmentManager());
            if (form != null) {
                return form;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
        // The chosen hotel filters are kept process-wide: the next test starts with none, and the class's quick filters
        backend.answer("/hotel/getsearchresultquickfilters", "[{\"quickFilterId\":4,\"name\":\"Free cancellation\",\"priority\":1,\"filters\":[]}]");
        // FilterRepository's three selection lists are cleared, then the session's login, current
        // list and favourites reset.
        FilterRepository.getAllSelectedFilters().clear();
        FilterRepository.getSelectedPensionFilters().clear();
        FilterRepository.getSelectedPopularFilters().clear();
        com.cytavex.androidside.CytavexApplication.sInstance.session.isLogin = false;
        com.cytavex.androidside.CytavexApplication.sInstance.session.favoriteListModel = null;
        com.cytavex.androidside.CytavexApplication.sInstance.session.hotelFavoriteList.clear();
    }

    /**
     * getLocationInWindow fills x at index 0 and y at index 1; only y is returned.
     */
    private static int top(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return place[1];
    }
}
