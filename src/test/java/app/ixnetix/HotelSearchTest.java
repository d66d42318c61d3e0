/*
 * Robolectric tests of the home screen's hotel tab, run against a LocalBackend started once for
 * the class with canned answers for the term search and the availability search. Each test first
 * fills the app session with the Verticals parameter and one active language, and, where needed,
 * stay dates. It then builds MainActivity and polls until the HotelSearchFragment is found and has
 * its binding. From there, taps open the location, date or guests sheet, each found among that
 * fragment's child fragments. The session must be filled before the activity is built, and the
 * @After step lets pending work end so it does not spill into the next test.
 */
package app.ixnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.binding.HotelReservationFormBinding;
import app.seat.ui.DatePickerFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.ui.hotelsearch.ChildAgeViewHolder;
import app.ui.hotelsearch.PassengerRoomViewHolder;
import app.ui.hotelsearch.item.HotelSearchItem;
import com.applikeysolutions.cosmocalendar.model.Day;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hotel tab of the home screen (HotelSearchFragment): typing a destination in its location
 * sheet (HotelLocationDialog) asks hotel/searchterm and lists the answers; the one picked becomes the
 * destination, and the search opens the hotel results for it (a hotel picked by its name: the list with that hotel).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HotelSearchTest {
    /**
     * Shared by every test in the class and started once; tests read back from it the paths asked
     * and the request bodies sent.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Answers are keyed by path: the term search returns a city term and a hotel term whose
        // geoLocation points back to the city's id, and the availability search returns a single
        // hotel with one offer, so the results list has just that hotel to show.
        backend = LocalBackend.start().answer("/hotel/searchterm", "{\"searchTerms\":["
                + "{\"id\":\"7\",\"externalId\":\"7\",\"name\":\"Kyrenia\",\"itemGroup\":3,\"type\":1,\"level\":3},"
                + "{\"id\":\"H-1\",\"externalId\":\"H-1\",\"name\":\"Kyrenia Sea Hotel\",\"itemGroup\":4,\"type\":0,"
                + "\"geoLocation\":[{\"id\":7,\"name\":\"Kyrenia\",\"level\":4,\"providerLocations\":[7]}]}]}")
                .answer("/hotel/searchavailability", "{\"searchId\":60,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\",\"night\":2,"
                        + "\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"unavailableSearchHotel\":[],"
                        + "\"searchHotel\":[{\"id\":\"H-1\",\"name\":\"Kyrenia Sea Hotel\",\"averageScore\":8.5,\"commentCount\":12,\"stars\":4.0,"
                        + "\"geoLocation\":{\"latitude\":35.3,\"longitude\":33.3},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[],"
                        + "\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-1\",\"availability\":1,\"night\":2,"
                        + "\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"B\"},\"price\":{\"amount\":240.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}]}");
    }

    /**
     * Depth-first walk over the fragments and, for each added fragment, its child fragments,
     * returning the first instance of the type or null; the isAdded check keeps the walk from
     * reading the child manager of a fragment not attached to a host.
     */
    private static <T> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(type, fragment.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row of the location sheet's list that shows the term, or -1. */
    private static int rowOf(HotelLocationDialog sheet, String name) {
        // Every row is cast to HotelSearchItem, and rows whose searchTerm is null are passed over
        // rather than matched.
        List<?> rows = sheet.getHotelSearchLocationAdapter().dataList;
        for (int row = 0; row < rows.size(); row++) {
            SearchTerm term = ((HotelSearchItem) rows.get(row)).searchTerm;
            if (term != null && name.equals(term.name)) {
                return row;
            }
        }
        return -1;
    }

    @Test
    public void aTypedDestinationIsSearchedPickedAndTheResultsOpen() throws Exception {
        // The session fields below are read when the home screen is set up, so they are filled
        // before buildActivity.
        CytavexApplication app = HotelScreens.afterTheSplash();
        // The home screen shows the hotel tab when the hotel vertical is on for the app's language
        app.session.parametersList.add(new Gson().fromJson(
                "{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Hotel\",\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
        // Replacing the list leaves el-GR as the only active language.
        app.session.activeLanguageList = new ArrayList<>();
        app.session.activeLanguageList.add(new Gson().fromJson("{\"code\":\"el-GR\",\"enabled-verticals\":8}", ActiveLanguageResponse.class));
        // Check-in a week from today and check-out two days after it: with today as day 100 of the
        // year, check-in is day 107 and check-out day 109. Set in the session, these let the
        // search run without the date sheet.
        Calendar checkIn = Calendar.getInstance();
        checkIn.add(Calendar.DAY_OF_YEAR, 7);
        Calendar checkOut = (Calendar) checkIn.clone();
        checkOut.add(Calendar.DAY_OF_YEAR, 2);
        app.session.selectedHotelJoinDate = checkIn;
        app.session.selectedHotelExitDate = checkOut;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array because the polling lambda can only capture effectively final
        // locals; the lambda stores the fragment it finds into it.
        HotelSearchFragment[] search = new HotelSearchFragment[1];
        // waitFor polls the condition; a non-null binding means the fragment's view has been
        // created, so the form's views can be used.
        assertTrue(LocalBackend.waitFor(() -> (search[0] = find(HotelSearchFragment.class, home.getSupportFragmentManager().getFragments())) != null
                && search[0].binding != null));
        HotelReservationFormBinding form = search[0].binding;

        // the check-in hint, shown while no check-in date is chosen, has room to be tapped
        form.findHotelReservationDepartureDateHintTextView.setVisibility(View.VISIBLE);
        // Running the main looper's pending tasks lets the hint be laid out, so its measured width
        // is real before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.findHotelReservationDepartureDateHintTextView.getWidth() > 0);
        PhoneScreen.tap("the destination box", form.findHotelReservationToWhereLayout);
        HotelLocationDialog[] sheet = new HotelLocationDialog[1];
        // The location sheet is looked for under the search fragment's child fragments, and its
        // adapter must exist before rows can be read.
        assertTrue(LocalBackend.waitFor(() -> (sheet[0] = find(HotelLocationDialog.class, search[0].getChildFragmentManager().getFragments())) != null
                && sheet[0].getHotelSearchLocationAdapter() != null));
        // the sheet's keyboard comes up 300 ms after it opens, before a user types
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // Setting the text is what starts the request to hotel/searchterm with the typed query.
        sheet[0].binding.valraFenSearchEditText.editText.setText("kyr");

        // Both the city row and the hotel row must appear; on failure, the message lists the paths
        // the backend was asked, to show whether the search went out.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> rowOf(sheet[0], "Kyrenia") >= 0 && rowOf(sheet[0], "Kyrenia Sea Hotel") >= 0));
        String body = backend.bodyOf("/hotel/searchterm");
        // The query typed in the box is carried in the request body.
        assertTrue(body, body.contains("kyr"));
        // the hotel searched by its name
        HotelLocationDialog.onLocationItemClicked(sheet[0].getHotelSearchLocationAdapter(), sheet[0], rowOf(sheet[0], "Kyrenia Sea Hotel"));
        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue(LocalBackend.waitFor(() -> "Kyrenia Sea Hotel".contentEquals(form.findHotelReservationToWhereTextView.getText())));

        PhoneScreen.tap("the search button", form.findHotelReservationFindButton);

        // The search tap starts an activity instead of showing results in place, so its Intent is
        // taken from the shadow of the home activity.
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals(HotelReservationDetailActivity.class.getName(), results.getComponent().getClassName());
        // The picked term is kept in the session; its externalId matches the hotel term's id in
        // the canned answer, and the exit date stays as set before the search.
        SearchTerm destination = app.session.selectedHotelLocation;
        assertEquals("H-1", destination.externalId);
        assertEquals(checkOut, app.session.selectedHotelExitDate);
        // the results open with the hotel (its own map marker made) in the list, below the header that names it
        HotelReservationDetailActivity list = Robolectric.buildActivity(HotelReservationDetailActivity.class, results).setup().get();
        app.binding.HotelReservationBinding hotels =
                ((app.hotel.HotelReservationFragment) list.getSupportFragmentManager().getFragments().get(0)).binding;
        // Waits until the pager shows the hotel's name; on failure, the backend's asked paths show
        // whether the availability search was sent.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(hotels.reservationViewPager, "Kyrenia Sea Hotel")));
        HotelScreens.assertNoCrash();
    }

    /** The calendar's day of the given date, or null. */
    private static View day(View view, Calendar date) {
        // A view matches only when its tag is a Day, it is enabled, and both its day of the year
        // and its year equal the date's; checking the year as well keeps the same day of another
        // year from matching.
        if (view.getTag() instanceof Day && view.isEnabled()
                && ((Day) view.getTag()).toCalendar().get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
                && ((Day) view.getTag()).toCalendar().get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return view;
        }
        // The instanceof check in the loop condition makes leaf views end the walk, and the first
        // match found in child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), date);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * On a phone's screen the stay is picked on the date sheet: a tap on the check-in date opens it, two days, Done; on the
     * guests sheet a child's age picked then shows its line, counted from the day of leaving.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theStayIsPickedOnTheDateSheetAndItsDoneClosesIt() throws Exception {
        // Same session setup as the first test, with the stay a week ahead.
        CytavexApplication app = HotelScreens.afterTheSplash();
        app.session.parametersList.add(new Gson().fromJson(
                "{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Hotel\",\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
        app.session.activeLanguageList = new ArrayList<>();
        app.session.activeLanguageList.add(new Gson().fromJson("{\"code\":\"el-GR\",\"enabled-verticals\":8}", ActiveLanguageResponse.class));
        Calendar checkIn = Calendar.getInstance();
        checkIn.add(Calendar.DAY_OF_YEAR, 7);
        Calendar checkOut = (Calendar) checkIn.clone();
        checkOut.add(Calendar.DAY_OF_YEAR, 2);
        app.session.selectedHotelJoinDate = checkIn;
        app.session.selectedHotelExitDate = checkOut;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotelSearchFragment[] search = new HotelSearchFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (search[0] = find(HotelSearchFragment.class, home.getSupportFragmentManager().getFragments())) != null
                && search[0].binding != null));
        HotelReservationFormBinding form = search[0].binding;

        // The tap opens DatePickerFragment, which is then found under the search fragment's child
        // fragments.
        PhoneScreen.tap("the check-in date", form.findHotelReservationDepartureDateLayout);
        DatePickerFragment[] sheet = new DatePickerFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (sheet[0] = find(DatePickerFragment.class, search[0].getChildFragmentManager().getFragments())) != null
                && sheet[0].binding != null));
        // The new stay starts three days after the set check-in and lasts four days: with check-in
        // on day 107, the first night is day 110 and the day of leaving is day 114.
        Calendar from = (Calendar) checkIn.clone();
        from.add(Calendar.DAY_OF_YEAR, 3);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_YEAR, 4);
        PhoneScreen.tap("the first night", day(sheet[0].binding.datePickerCalendarView, from));
        PhoneScreen.tap("the day of leaving", day(sheet[0].binding.datePickerCalendarView, to));
        PhoneScreen.tap("the date sheet's Done", sheet[0].binding.datePickerDone);

        // Done removes the sheet, so isAdded turns false once it has closed.
        assertTrue(LocalBackend.waitFor(() -> !sheet[0].isAdded()));
        // The day boxes may show a leading zero; stripping one zero lets "05" compare equal to
        // String.valueOf(5), that is "5".
        assertEquals(String.valueOf(from.get(Calendar.DAY_OF_MONTH)), form.findHotelReservationDepartureDateNumberTextView.getText().toString().replaceFirst("^0", ""));
        assertEquals(String.valueOf(to.get(Calendar.DAY_OF_MONTH)), form.findHotelReservationArrivalDateNumberTextView.getText().toString().replaceFirst("^0", ""));

        // The guests sheet: a child in the first room, aged 5 in the list that its age box opens; its line in the app's own
        // text (which another test class may have stored as its key)
        app.session.localizationTextResponse.removeIf(text -> "child_passenger_age_info_text".equals(text.key));
        // The guests sheet is ready once the first room's row has a view holder at adapter
        // position 0.
        PhoneScreen.tap("the rooms and guests box", form.findHotelReservationPassengerLayout);
        PassengerSelectionDialog[] guests = new PassengerSelectionDialog[1];
        assertTrue(LocalBackend.waitFor(() -> (guests[0] = find(PassengerSelectionDialog.class, search[0].getChildFragmentManager().getFragments())) != null
                && guests[0].binding != null && guests[0].binding.roomRecyclerview.findViewHolderForAdapterPosition(0) != null));
        androidx.recyclerview.widget.RecyclerView rooms = guests[0].binding.roomRecyclerview;
        PassengerRoomViewHolder room = (PassengerRoomViewHolder) rooms.findViewHolderForAdapterPosition(0);
        // Taps the plus button in the second row of the first room's passenger-type list.
        PhoneScreen.tap("the child's plus", room.getViewBinding().addPassengerTypeRecyclerView.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.passenger_type_plus_image_button));
        ChildAgeViewHolder[] child = new ChildAgeViewHolder[1];
        // Adding a child puts a row in the room's child-age list, and its first holder is taken
        // once it exists.
        assertTrue(LocalBackend.waitFor(() -> (child[0] = (ChildAgeViewHolder) ((PassengerRoomViewHolder) rooms.findViewHolderForAdapterPosition(0))
                .getViewBinding().addChildAgeRecyclerView.findViewHolderForAdapterPosition(0)) != null));
        // the child's row before an age is picked: no age line under it
        PhoneScreen.frames(rooms);
        // Before an age is chosen, the row's age line must not be visible.
        assertFalse("the age line shows before an age is picked: " + child[0].getViewBinding().ageInfoText.getText(),
                child[0].getViewBinding().ageInfoText.isShown());
        // The property is set only around the spinner tap and cleared in finally, so it does not
        // carry into later code or tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            PhoneScreen.tap("the child's age", child[0].getViewBinding().ageSpinnerContainer);
            // The spinner's dropdown is the latest popup window, and its content view is the list
            // of ages.
            ListView ages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // getChildAt indexes visible rows only, so the visible child index is adapter position
            // 6 minus the first visible position: if the first visible position is 2, child 4 is
            // tapped.
            PhoneScreen.tap("5 in the ages' list", ages.getChildAt(6 - ages.getFirstVisiblePosition()));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // its line: the day and month of leaving, and the year in which a child of 5 on that day was born
        String ageLine = "Child passenger age info: " + to.get(Calendar.DAY_OF_MONTH) + ", " + (to.get(Calendar.MONTH) + 1) + ", " + (to.get(Calendar.YEAR) - 6);
        // The age line must be shown and match exactly; on failure, the message is its current
        // text.
        assertTrue(child[0].getViewBinding().ageInfoText.getText().toString(), LocalBackend.waitFor(() -> child[0].getViewBinding().ageInfoText.isShown()
                && ageLine.equals(child[0].getViewBinding().ageInfoText.getText().toString())));
        HotelScreens.assertNoCrash();
    }

    /** On a phone's screen, with no stay picked yet, a child added on the guests sheet shows no age line under its row. */
    @Test
    public void aChildAddedBeforeTheStayIsPickedShowsNoAgeLine() throws Exception {
        // No stay dates are put in the session here, unlike the other tests.
        CytavexApplication app = HotelScreens.afterTheSplash();
        app.session.parametersList.add(new Gson().fromJson(
                "{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Hotel\",\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
        app.session.activeLanguageList = new ArrayList<>();
        app.session.activeLanguageList.add(new Gson().fromJson("{\"code\":\"el-GR\",\"enabled-verticals\":8}", ActiveLanguageResponse.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotelSearchFragment[] search = new HotelSearchFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (search[0] = find(HotelSearchFragment.class, home.getSupportFragmentManager().getFragments())) != null
                && search[0].binding != null));

        // The same steps as the second test to open the guests sheet and add a child to the first
        // room.
        PhoneScreen.tap("the rooms and guests box", search[0].binding.findHotelReservationPassengerLayout);
        PassengerSelectionDialog[] guests = new PassengerSelectionDialog[1];
        assertTrue(LocalBackend.waitFor(() -> (guests[0] = find(PassengerSelectionDialog.class, search[0].getChildFragmentManager().getFragments())) != null
                && guests[0].binding != null && guests[0].binding.roomRecyclerview.findViewHolderForAdapterPosition(0) != null));
        androidx.recyclerview.widget.RecyclerView rooms = guests[0].binding.roomRecyclerview;
        PhoneScreen.tap("the child's plus", ((PassengerRoomViewHolder) rooms.findViewHolderForAdapterPosition(0)).getViewBinding()
                .addPassengerTypeRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.passenger_type_plus_image_button));
        ChildAgeViewHolder[] child = new ChildAgeViewHolder[1];
        assertTrue(LocalBackend.waitFor(() -> (child[0] = (ChildAgeViewHolder) ((PassengerRoomViewHolder) rooms.findViewHolderForAdapterPosition(0))
                .getViewBinding().addChildAgeRecyclerView.findViewHolderForAdapterPosition(0)) != null));
        PhoneScreen.frames(rooms);
        // Checked after the frames run, so the age line's visibility reflects a laid-out row.
        assertFalse("the age line shows before an age is picked: " + child[0].getViewBinding().ageInfoText.getText(),
                child[0].getViewBinding().ageInfoText.isShown());
        HotelScreens.assertNoCrash();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for work left running by the test, such as backend calls, before the next test
        // starts.
        LocalBackend.settle();
    }
}
