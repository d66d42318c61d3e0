/*
 * Tests the hotel filter sheet of the result screen at a phone's size, against a local backend
 * whose search answers are built from JSON strings. Each test marks the app as searched through
 * HotelScreens and builds the result activity, then counts down the latch made before the test. It
 * waits for hotel names on screen, opens the sheet from the result fragment and finds it among the
 * activity's fragments. A row is found by its text and tapped through its nearest clickable
 * ancestor. The test then polls the sheet's getFiltered list and FilterRepository's selections and
 * checks what the apply button leaves on screen. FilterRepository keeps selections for the whole
 * process, so they are cleared before and after every test.
 */
package app.hotel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.HotelFilterBinding;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hotel filters sheet of the result screen (HotelFilterFragment) offers the board types of
 * the listed hotels; applying one leaves only the hotels with that board in the result list.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: the result list's header (destination, stay, quick filters, count) and two hotels below it
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HotelFiltersTest {
    /**
     * Started once for the class; every test sets its own search answer, since the three-hotel
     * tests replace the answer on this shared backend.
     */
    private static LocalBackend backend;
    /**
     * Made anew before each test by HotelScreens.holdAnswers; each test counts it down once its
     * result activity is built.
     */
    private static CountDownLatch screenShown;

    /** A hotel of this board (its facility board + 10, its theme board + 4) costing this much for the two nights. */
    private static String hotel(String id, String name, int board, double price) {
        // The board number also fixes the other ids: board 1 gives facility 11 and theme 5, board
        // 2 gives facility 12 and theme 6. In TWO_HOTELS, 5 is "City break" and 12 is "Pool", so
        // Sea Hotel (board 1) has City break and Hill Hotel (board 2) has the pool. Each hotel has
        // one offer for 2 nights at the given price, so 240 is 120 a night. The replace calls in
        // THREE_HOTELS match this exact text, such as "facilityIds":[11], so changing the format
        // breaks them.
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"averageScore\":8.5,\"commentCount\":12,\"stars\":4.0,"
                + "\"geoLocation\":{\"latitude\":35.3,\"longitude\":33.3},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[" + (board + 10) + "],"
                + "\"themeIds\":[" + (board + 4) + "],"
                + "\"boardCategoryFilterIds\":[" + board + "],\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-" + id
                + "\",\"availability\":1,\"night\":2,\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"B\"},"
                + "\"price\":{\"amount\":" + price + ",\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}";
    }

    /** The answer of most tests: a hotel of each board. */
    private static final String TWO_HOTELS = "{\"searchId\":55,\"checkInDate\":\"2026-12-20\","
            + "\"checkOutDate\":\"2026-12-22\",\"night\":2,\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[{\"id\":12,\"name\":\"Pool\"}],"
            + "\"hotelThemes\":[{\"id\":5,\"name\":\"City break\"},{\"id\":6,\"name\":\"Mountains\"}],"
            + "\"hotelBadges\":[],\"boardCategories\":[{\"id\":1,\"name\":\"Breakfast\"},{\"id\":2,\"name\":\"All inclusive\"}],"
            + "\"searchHotel\":[" + hotel("H-1", "Sea Hotel", 1, 240.0) + "," + hotel("H-2", "Hill Hotel", 2, 900.0) + "],\"unavailableSearchHotel\":[]}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The popular filter's id 5 is also City break's theme id, and its facility 11 is Sea
        // Hotel's, so a theme pick that also matched the popular filter by id would show up in the
        // counts.
        backend = LocalBackend.start().answer("/hotel/searchavailability", TWO_HOTELS)
                // a popular filter whose id is also a theme's
                .answer("/hotel/getsearchresultpopularfilters", "[{\"popularFilterId\":5,\"name\":\"Sunny\",\"priority\":1,"
                        + "\"filters\":[{\"filterType\":\"Facilities\",\"filterValue\":\"11\"}]}]");
    }

    @Before
    public void holdTheAnswersUntilTheScreenIsUp() {
        // Re-set here because the three-hotel tests leave THREE_HOTELS on the shared backend.
        screenShown = HotelScreens.holdAnswers(backend);
        backend.answer("/hotel/searchavailability", TWO_HOTELS);
        // the filters another class's results chose are kept process-wide: this class starts with none
        noFiltersChosen();
    }

    private static View rowShowing(View root, String text) {
        // Returns the first TextView, depth first, whose text is exactly the one given;
        // contentEquals compares the characters of any CharSequence, styled text included. Returns
        // null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aBoardTypeLeavesOnlyItsHotels() throws Exception {
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        // The activity's first fragment is taken to be the result list.
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);

        // The filter tab of the result screen opens the sheet
        list.openFilterBottomSheet();
        // A one-element array, because the lambda below can only assign into an effectively final
        // local.
        HotelFilterFragment[] sheet = new HotelFilterFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
                // A sheet only counts once its view exists; if several match, the last one listed
                // is kept.
                if (fragment instanceof HotelFilterFragment && fragment.getView() != null) {
                    sheet[0] = (HotelFilterFragment) fragment;
                }
            }
            return sheet[0] != null && rowShowing(sheet[0].requireView(), "Breakfast") != null;
        }));
        View breakfast = rowShowing(sheet[0].requireView(), "Breakfast");
        // The matched text view usually has no click listener of its own, so the loop climbs to
        // the nearest ancestor that has one, or to the root, and the tap lands where it is
        // handled.
        while (!breakfast.hasOnClickListeners() && breakfast.getParent() instanceof View) {
            breakfast = (View) breakfast.getParent();
        }
        PhoneScreen.tap("the breakfast row", breakfast);
        // Breakfast is board 1, so only Sea Hotel remains.
        LocalBackend.waitFor(() -> sheet[0].getFiltered().size() == 1);
        PhoneScreen.tap("the apply button", sheet[0].binding.hotelApplyFiltersButton);
        assertTrue(LocalBackend.waitFor(() -> !HotelScreens.shows(screen, "Hill Hotel")));
        assertTrue(HotelScreens.shows(screen, "Sea Hotel"));
        HotelScreens.assertNoCrash();
    }

    /** A guest score keeps the hotels that reach it (both hotels score 8.5): "eight" counts and keeps both; a facility keeps the hotels that have it. */
    @Test
    public void aGuestScoreKeepsTheHotelsThatReachIt() throws Exception {
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        HotelReservationFragment list = (HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0);
        list.openFilterBottomSheet();
        HotelFilterFragment[] sheet = new HotelFilterFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelFilterFragment && fragment.getView() != null) {
                    sheet[0] = (HotelFilterFragment) fragment;
                }
            }
            return sheet[0] != null && rowShowing(sheet[0].requireView(), "customer_rating_eight") != null;
        }));
        View eight = rowShowing(sheet[0].requireView(), "customer_rating_eight");
        while (!eight.hasOnClickListeners() && eight.getParent() instanceof View) {
            eight = (View) eight.getParent();
        }
        View eightRow = eight;
        // Both hotels score 8.5, so the eight row's count must read "( 2 )".
        assertTrue("the score's count", LocalBackend.waitFor(() -> rowShowing(eightRow, "( 2 )") != null));
        PhoneScreen.tap("the eight row", eight);

        // The score pick must be recorded in FilterRepository and must keep both hotels, since 8.5
        // reaches eight.
        assertTrue("the score left " + sheet[0].getFiltered().size(), LocalBackend.waitFor(() -> app.hotel.filter2.FilterRepository.getSelectedScoreFilters().size() == 1
                && sheet[0].getFiltered().size() == 2));
        // A facility is matched on the hotels' facilities: only the hill hotel has the pool
        View pool = rowShowing(sheet[0].requireView(), "Pool");
        while (!pool.hasOnClickListeners() && pool.getParent() instanceof View) {
            pool = (View) pool.getParent();
        }
        PhoneScreen.tap("the pool row", pool);
        assertTrue("left " + sheet[0].getFiltered().size(), LocalBackend.waitFor(() -> sheet[0].getFiltered().size() == 1
                && "Hill Hotel".equals(sheet[0].getFiltered().get(0).name)));
        PhoneScreen.tap("the apply button", sheet[0].binding.hotelApplyFiltersButton);
        assertTrue(LocalBackend.waitFor(() -> !HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        HotelScreens.assertNoCrash();
    }

    /**
     * A theme keeps its hotels, though a popular filter has its id; a highest price typed and applied leaves the
     * hotels up to it (a night at the sea hotel costs 120, at the hill hotel 450).
     */
    @Test
    public void aThemeAndAPriceKeepTheirHotels() throws Exception {
        HotelScreens.searched(HotelScreens.afterTheSplash());
        HotelReservationDetailActivity results = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View screen = results.getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen, "Sea Hotel") && HotelScreens.shows(screen, "Hill Hotel")));
        ((HotelReservationFragment) results.getSupportFragmentManager().getFragments().get(0)).openFilterBottomSheet();
        HotelFilterFragment[] sheet = new HotelFilterFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelFilterFragment && fragment.getView() != null) {
                    sheet[0] = (HotelFilterFragment) fragment;
                }
            }
            return sheet[0] != null && rowShowing(sheet[0].requireView(), "City break") != null;
        }));
        // City break is theme 5, which is board 1 plus 4: only Sea Hotel, even though the popular
        // filter also has id 5.
        View theme = rowShowing(sheet[0].requireView(), "City break");
        while (!theme.hasOnClickListeners() && theme.getParent() instanceof View) {
            theme = (View) theme.getParent();
        }
        PhoneScreen.tap("the theme row", theme);
        assertTrue("left " + sheet[0].getFiltered().size(), LocalBackend.waitFor(() -> sheet[0].getFiltered().size() == 1
                && "Sea Hotel".equals(sheet[0].getFiltered().get(0).name)));
        // (the sheet's lists are built anew with their counts)
        theme = rowShowing(sheet[0].requireView(), "City break");
        while (!theme.hasOnClickListeners() && theme.getParent() instanceof View) {
            theme = (View) theme.getParent();
        }
        // A second tap on the same theme deselects it, and both hotels are back.
        PhoneScreen.tap("the theme row", theme);
        assertTrue(LocalBackend.waitFor(() -> sheet[0].getFiltered().size() == 2));

        HotelFilterBinding filters = sheet[0].binding;
        // 300 lies between the hotels' prices whether a night (120 and 450) or the stay (240 and
        // 900) is compared, so only Hill Hotel goes.
        filters.titleHotelAvarageHighestEdittext.setText("300");
        PhoneScreen.tap("the apply button", filters.hotelApplyFiltersButton);
        assertTrue(LocalBackend.waitFor(() -> !HotelScreens.shows(screen, "Hill Hotel")));
        assertTrue(HotelScreens.shows(screen, "Sea Hotel"));
        HotelScreens.assertNoCrash();
    }

    /** Three hotels of Kyrenia: City break on two (one of them with a second theme), a Pool whose id is City break's on one; a night costs 5.808, 8.448, 12.672. */
    private static final String THREE_HOTELS = "{\"searchId\":56,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
            + "\"searchExpireOn\":\"2026-12-14T06:00:00\",\"hotelFacilities\":[{\"id\":5,\"name\":\"Pool\"},{\"id\":9,\"name\":\"Spa\"}],"
            + "\"hotelThemes\":[{\"id\":5,\"name\":\"City break\"},{\"id\":6,\"name\":\"Family\"},{\"id\":7,\"name\":\"Beach\"}],"
            + "\"hotelBadges\":[],\"boardCategories\":[{\"id\":1,\"name\":\"Breakfast\"},{\"id\":2,\"name\":\"All inclusive\"}],\"searchHotel\":["
            + hotel("H-1", "Sea Hotel", 1, 11616.0).replace("\"facilityIds\":[11]", "\"facilityIds\":[5]") + ","
            + hotel("H-2", "Hill Hotel", 1, 16896.0).replace("\"facilityIds\":[11]", "\"facilityIds\":[9]").replace("\"themeIds\":[5]", "\"themeIds\":[5,6]") + ","
            + hotel("H-3", "Bay Hotel", 2, 25344.0).replace("\"facilityIds\":[12]", "\"facilityIds\":[9]").replace("\"themeIds\":[6]", "\"themeIds\":[7]")
            + "],\"unavailableSearchHotel\":[]}";

    /** The filter sheet of the results of the three hotels, once it offers City break; the apply button counts with "%s". */
    private static HotelFilterFragment sheetOfThreeHotels(HotelReservationDetailActivity[] screen) throws Exception {
        // THREE_HOTELS: Sea Hotel is board 1 with facility 5 (Pool) and theme 5; Hill Hotel is
        // board 1 with facility 9 (Spa) and themes 5 and 6; Bay Hotel is board 2 with facility 9
        // and theme 7 (Beach). Two nights at 11616, 16896 and 25344 make 5808, 8448 and 12672 a
        // night. City break therefore counts 2, and Pool shares its id.
        backend.answer("/hotel/searchavailability", THREE_HOTELS);
        com.cytavex.androidside.CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        for (app.localization.LocalizationTextEntity text : app.session.localizationTextResponse) {
            // With the show button's text set to "%s", the button shows nothing but the count. The
            // change is made in the session's list and written to the database as well.
            if ("filter_hotel_show_button_label".equals(text.key)) {
                text.value = "%s";
                ((app.localization.LocalizationTextDao) com.cytavex.androidside.data.local.db.AppDb.getInstance(app).localizationTextDao()).insertAll(text);
            }
        }
        // Handed back through the array so the caller can read the result screen the sheet belongs
        // to.
        screen[0] = Robolectric.buildActivity(HotelReservationDetailActivity.class).setup().get();
        screenShown.countDown();
        View list = screen[0].getWindow().getDecorView();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(list, "Sea Hotel")));
        ((HotelReservationFragment) screen[0].getSupportFragmentManager().getFragments().get(0)).openFilterBottomSheet();
        HotelFilterFragment[] sheet = new HotelFilterFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            for (Fragment fragment : screen[0].getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HotelFilterFragment && fragment.getView() != null) {
                    sheet[0] = (HotelFilterFragment) fragment;
                }
            }
            return sheet[0] != null && rowShowing(sheet[0].requireView(), "City break") != null;
        }));
        return sheet[0];
    }

    private static View tapTarget(HotelFilterFragment sheet, String text) {
        // Finds the row by its text and climbs to the nearest ancestor with a click listener, as
        // the earlier tests do inline; the text must be on screen, or the lookup returns null and
        // the loop fails.
        View row = rowShowing(sheet.requireView(), text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** City break, counted 2, keeps both its hotels (the Pool sharing its id narrows nothing), and the apply button says 2. */
    @Test
    public void aThemeKeepsEveryHotelItCountsAndTheApplyButtonSaysHowMany() throws Exception {
        HotelReservationDetailActivity[] screen = new HotelReservationDetailActivity[1];
        HotelFilterFragment sheet = sheetOfThreeHotels(screen);
        // City break is on Sea Hotel and Hill Hotel, so its row counts 2.
        assertTrue("the theme's count", rowShowing(tapTarget(sheet, "City break"), "( 2 )") != null);

        PhoneScreen.tap("City break", tapTarget(sheet, "City break"));

        HotelFilterBinding filters = sheet.binding;
        assertTrue("left " + sheet.getFiltered().size() + ", the button says " + filters.hotelApplyFiltersButton.getText(),
                LocalBackend.waitFor(() -> sheet.getFiltered().size() == 2 && "2".contentEquals(filters.hotelApplyFiltersButton.getText())));
        PhoneScreen.tap("the apply button", filters.hotelApplyFiltersButton);
        View list = screen[0].getWindow().getDecorView();
        // Bay Hotel has no City break (theme 7), so it goes while Hill Hotel stays.
        assertTrue(LocalBackend.waitFor(() -> !HotelScreens.shows(list, "Bay Hotel") && HotelScreens.shows(list, "Hill Hotel")));
        HotelScreens.assertNoCrash();
    }

    /** The price slider spans the results' nights, the dearest (12.672) inside it. */
    @Test
    public void thePriceSliderSpansTheNightsOfTheResults() throws Exception {
        HotelFilterBinding filters = sheetOfThreeHotels(new HotelReservationDetailActivity[1]).binding;

        // The lower bound must not exceed the cheapest night, 5808; the stay totals start at
        // 11616, so a slider built from totals fails this check.
        assertTrue(filters.rangeSlider.getValueFrom() + ".." + filters.rangeSlider.getValueTo(),
                filters.rangeSlider.getValueFrom() <= 5808 && filters.rangeSlider.getValueTo() >= 12672);
        HotelScreens.assertNoCrash();
    }

    /** "clear all" clears the theme and the facility chosen, also for the next search, where a board then keeps its hotels. */
    @Test
    public void clearAllClearsTheThemeAndTheFacilityAlsoForTheNextSearch() throws Exception {
        HotelReservationDetailActivity[] screen = new HotelReservationDetailActivity[1];
        HotelFilterFragment sheet = sheetOfThreeHotels(screen);
        // City break keeps Sea Hotel and Hill Hotel (2); Pool, id 5, then leaves only Sea Hotel
        // (1).
        PhoneScreen.tap("City break", tapTarget(sheet, "City break"));
        assertTrue(LocalBackend.waitFor(() -> sheet.getFiltered().size() == 2));
        PhoneScreen.tap("Pool", tapTarget(sheet, "Pool"));
        assertTrue(LocalBackend.waitFor(() -> sheet.getFiltered().size() == 1));

        HotelFilterBinding filters = sheet.binding;
        // Clear all must bring back all 3 hotels, make the button say 3 and empty the repository's
        // selections.
        PhoneScreen.tap("clear all", filters.clearFilterButton);

        assertTrue("left " + sheet.getFiltered().size(), LocalBackend.waitFor(() -> sheet.getFiltered().size() == 3
                && "3".contentEquals(filters.hotelApplyFiltersButton.getText())));
        assertTrue(app.hotel.filter2.FilterRepository.getSelectedThemeFilters().isEmpty() && app.hotel.filter2.FilterRepository.getAllSelectedFilters().isEmpty());
        // the next search's answer: a board chosen keeps its two hotels
        sheet.handleSearchResponse(new com.google.gson.Gson().fromJson(THREE_HOTELS, com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel.class));
        PhoneScreen.tap("Breakfast", tapTarget(sheet, "Breakfast"));
        assertTrue("left " + sheet.getFiltered().size(), LocalBackend.waitFor(() -> sheet.getFiltered().size() == 2));
        HotelScreens.assertNoCrash();
    }

    /** A theme, a facility and a board chosen one after another: the recent filters start with the newest. */
    @Test
    public void theRecentFiltersStartWithTheNewest() throws Exception {
        HotelFilterFragment sheet = sheetOfThreeHotels(new HotelReservationDetailActivity[1]);
        // City break leaves Sea Hotel and Hill Hotel; Spa (9) then leaves Hill Hotel; Breakfast is
        // the third selection.
        PhoneScreen.tap("City break", tapTarget(sheet, "City break"));
        assertTrue(LocalBackend.waitFor(() -> sheet.getFiltered().size() == 2));
        PhoneScreen.tap("Spa", tapTarget(sheet, "Spa"));
        assertTrue(LocalBackend.waitFor(() -> sheet.getFiltered().size() == 1));
        PhoneScreen.tap("Breakfast", tapTarget(sheet, "Breakfast"));
        assertTrue(LocalBackend.waitFor(() -> app.hotel.filter2.FilterRepository.getAllSelectedFilters().size() == 3));

        StringBuilder recent = new StringBuilder();
        // The recent list must begin with the last pick, so the names read Breakfast, Spa, City
        // break in that order.
        for (app.pricing2.HotelSelectedFilter filter : app.hotel.filter2.FilterRepository.getPreviousSelectedFilters()) {
            recent.append(filter.getName()).append(';');
        }
        assertTrue(recent.toString(), recent.toString().startsWith("Breakfast;Spa;City break;"));
        HotelScreens.assertNoCrash();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
        // The chosen hotel filters are kept process-wide: the next test starts with none
        noFiltersChosen();
    }

    /**
     * Empties every selection list in FilterRepository and unsets the price filter; called before
     * and after each test because these selections outlive a single test.
     */
    private static void noFiltersChosen() {
        app.hotel.filter2.FilterRepository.getAllSelectedFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedPensionFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedScoreFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedThemeFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedFacilityFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedTownFilters().clear();
        app.hotel.filter2.FilterRepository.getSelectedPopularFilters().clear();
        app.hotel.filter2.FilterRepository.setPriceFilterSet(false);
    }
}
