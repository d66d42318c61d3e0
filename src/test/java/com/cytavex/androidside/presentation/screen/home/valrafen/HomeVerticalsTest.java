/*
 * Checks that home builds its search tabs from the verticals named in the session's start-up data,
 * and that each tab's location picker and date sheet fill its form. The home helper writes device
 * and session ids, a Verticals parameter entry and one active language with its flags into the
 * shared session, stores the texts the tabs look up and builds MainActivity. Fragments sit several
 * levels deep and arrive asynchronously, so find walks child fragment managers recursively and
 * shown polls through LocalBackend.waitFor until the fragment has a view. One LocalBackend serves
 * the class, and the @After hook settles pending work between tests.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FindFlightJourneyLayoutBinding;
import app.cards.FlightSearchFragment;
import app.seat.ui.DatePickerFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarSearchFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the verticals the start-up data enables: home opens with the flight tab, whose picker lists the
 * airports and whose date sheet gives the form its date; the car tab's picker lists its places when no bus tab ran.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeVerticalsTest {
    /**
     * Started once for the class; one test adds a location-search answer to it partway through.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Answers the loading-images request with a one-element JSON array of image addresses, so
        // that request gets a well-formed reply.
        backend = LocalBackend.start().answer("/document/getloadinginformationimages", "[\"https://images.example/loading.png\"]");
    }

    /** Home as the splash leaves it, with the given verticals enabled (names as the server's, flags summed). */
    private static MainActivity home(String verticals, int flags) {
        // All of this is written into the application-wide session before the activity exists, so
        // each test's home reads the verticals chosen for that test.
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Wraps the verticals in a single parameter entry named Verticals, with
        // VerticalsWithNewIcon set to an empty string; homeOpensWhenNoVerticalHasANewIcon covers
        // the case where that key is left out.
        app.session.parametersList = new Gson().fromJson("[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\""
                + verticals + "\",\"VerticalsWithNewIcon\":\"\"}}]", new TypeToken<List<com.cytavex.androidside.domain.entity.Parameters>>() { }.getType());
        // One active language, tr-TR, carries the summed flags as its enabled-verticals number;
        // callers pair these flags with the names above, for example Flight with 2 and RentCar
        // with 16.
        app.session.activeLanguageList = new Gson().fromJson("[{\"code\":\"tr-TR\",\"enabled-verticals\":" + flags + "}]",
                new TypeToken<List<com.cytavex.androidside.domain.model.ActiveLanguageResponse>>() { }.getType());
        // Stores every text key that the tabs, pickers, passenger screens and membership screens
        // look up.
        StoredTexts.storeWithHomeTabs("account_about_us_label", "add_passenger_label", "add_return_date", "all_currency_title", "all_languages_title", "apply_title", "bus_search_bar_location_text", "campaigns_title", "currency_title", "default_web_client_id", "departure_date", "entry_date", "exit_date", "ferry_date_picker_ferry_date_plural", "ferry_date_picker_ferry_date_single", "ferry_passenger_with_vehicle_info_text", "ferry_vehicle_automobile", "ferry_vehicle_motorcycle", "ferry_vehicle_passenger_spinner_label", "ferry_with_vehicle_journey_text", "ferry_with_vehicle_pager_titile", "ferry_without_vehicle_pager_title", "find_bus_ticket", "find_ferry_journey_passenger_adult_label", "find_ferry_ticket", "find_flight_journey_passenger_adult_label", "find_flight_ticket", "find_hotel_empty_arrival_date_error", "find_hotel_empty_arrival_location_error", "find_hotel_reservation", "find_journey_empty_arrival_location_error", "find_journey_empty_data_error_title", "find_journey_empty_departure_date_error", "find_journey_empty_departure_location_error", "find_journey_location_frequent_locations_label", "find_journey_location_last_locations_label", "find_journey_location_other_locations_label", "find_journey_promotion_label", "find_journey_same_locations_error", "find_rent_car", "find_rent_car_current_time_compare_to_selected_time_error", "find_rent_car_drop_checkbox_text", "find_rent_car_drop_date_label", "find_rent_car_drop_hour_label", "find_rent_car_drop_locations_label", "find_rent_car_empty_drop_date_error_message", "find_rent_car_empty_drop_locations_error_message", "find_rent_car_empty_pick_up_date_error_message", "find_rent_car_empty_pick_up_locations_error_message", "find_rent_car_location_locations_label", "find_rent_car_pick_up_date_label", "find_rent_car_pick_up_hour_label", "find_rent_car_pick_up_locations_label", "flight_date_picker_flight_date_plural", "flight_date_picker_flight_date_single", "flight_payment_pricing_passenger_header", "from_where", "home_tab_title_bus", "home_tab_title_car", "home_tab_title_ferry", "home_tab_title_flight", "home_tab_title_hotel", "hotel_accomodations_date", "hotel_to_where", "hotel_to_where_hotels_header", "hotel_to_where_last_search_header", "hotel_to_where_popular_terms_header", "hotel_to_where_popular_themes_header", "hotel_to_where_regions_header", "hotels_near_me", "install_referrer_info_message", "install_referrer_info_title", "install_referrer_login_with_facebook_text", "install_referrer_login_with_google_text", "install_referrer_sign_in_text", "install_referrer_sign_up_text", "location_permission_warning_description", "login_button_label", "login_error_message", "login_error_title", "login_forgot_password_label", "login_no_member_label", "login_sign_up_now_label", "login_title", "login_with_facebook_button_label", "login_with_google_button_label", "main_account_screen_login_button_text", "main_account_title", "membership_forgot_password_error_message", "membership_forgot_password_success_message", "membership_forgot_password_success_message_title", "membership_terms_and_condition_text", "membership_terms_and_conditions_error_message", "membership_terms_and_conditions_error_title", "ok", "or_label", "passenger", "passenger_adult", "passenger_adult_driver", "passenger_child", "passenger_child_info", "passenger_elderly", "passenger_ferry_child_info_updated", "passenger_ferry_infant_info", "passenger_ferry_student_age_updated", "passenger_infant", "passenger_infant_info", "passenger_room", "passenger_student", "passenger_student_info", "passenger_type_ferry_child_max_limit_error", "passenger_type_ferry_max_count_warning", "passenger_type_ferry_min_count_warning", "passenger_type_ferry_with_motocycle_max_count_warning", "passenger_type_ferry_with_vehicle_max_count_warning", "passenger_type_infant_warning", "passenger_type_max_count_warning", "passenger_type_min_count_warning", "payment_sms_and_mail_permission_detail_text", "popular_currency_title", "popular_languages_title", "rent_car_pickup_drop_hour_error", "rent_car_popular_locations_header", "rent_car_rent_dates", "return_date", "select_room", "show_only_direct_flight", "sign_up_button_label", "sign_up_error_message", "sign_up_error_title", "sign_up_sms_mail_permission", "sign_up_title", "sign_up_with_facebook_button_label", "sign_up_with_google_button_label", "today", "tomorrow", "use_current_location",  "home_tab_title_hotel", "home_tab_title_ferry");
        // setup() takes the activity through create, start and resume, so home is already building
        // its tabs when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first search: each fragment is tested before its own children, and the first match in
     * list order wins; an empty list or no match gives null.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched, because getChildFragmentManager throws on a
            // fragment that is not attached to a host.
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Polls until a fragment of the type exists somewhere under the parent and has a view, failing
     * with the type's simple name otherwise, then searches once more to return it.
     */
    private static <T extends Fragment> T shown(Fragment parent, Class<T> type) throws Exception {
        assertTrue(type.getSimpleName(), LocalBackend.waitFor(() -> find(parent.getChildFragmentManager().getFragments(), type) != null
                && find(parent.getChildFragmentManager().getFragments(), type).getView() != null));
        return find(parent.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Walks the view tree depth-first for the first enabled view tagged with a calendar Day,
     * checking each view before its children; disabled days are passed over.
     */
    private static View firstEnabledDay(View view) {
        if (view.getTag() instanceof Day && view.isEnabled()) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a plain view ends the loop at once
        // and the method returns null for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View day = firstEnabledDay(((ViewGroup) view).getChildAt(i));
            if (day != null) {
                return day;
            }
        }
        return null;
    }

    @Test
    public void withFlightsHomeOpensAndThePickerAndTheDateSheetFillTheFlightForm() throws Exception {
        // Two airports, each with a short name, a city and an airport name; the tap on row 1 below
        // expects IST, the first of them.
        CytavexApplication.sInstance.session.flightLocations = new Gson().fromJson(
                "[{\"id\":11,\"short-name\":\"IST\",\"location-name\":\"Istanbul\",\"airport-name\":\"Istanbul Airport\"},"
                        + "{\"id\":12,\"short-name\":\"LCA\",\"location-name\":\"Larnaca\",\"airport-name\":\"Larnaca Airport\"}]",
                new TypeToken<List<FlightLocation>>() { }.getType());
        // All five verticals are named, so the flight search fragment must appear among home's
        // fragments.
        MainActivity home = home("Bus,Flight,Hotel,RentCar,Sea", 31);
        assertTrue(LocalBackend.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class) != null));
        FlightSearchFragment search = find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class);
        FindFlightJourneyLayoutBinding form = search.binding;
        assertNotNull("the flight form is bound", form);

        // Clicking the from-where layout opens the location picker as a child of the flight search
        // fragment.
        form.findFlightJourneyFromWhereLayout.performClick();
        ValraFenLocationFragment picker = shown(search, ValraFenLocationFragment.class);
        // More than one child means that at least the header and one airport row are laid out.
        assertTrue("no airports listed", LocalBackend.waitFor(() -> picker.flightLocationsAdapter != null
                && picker.binding.valraFenLocationRecyclerView.getChildCount() > 1));
        // Row 0 is the list's header; a tap on the first airport.
        picker.flightLocationsAdapter.onItemClickListener.onItemClick(1);
        // contentEquals compares the CharSequence the TextView holds without building a String;
        // the wait covers the form updating after the tap.
        assertTrue(LocalBackend.waitFor(() -> "IST".contentEquals(form.findFlightJourneyFromWhereTextView.getText())));

        form.findFlightJourneyDepartureDateLayout.performClick();
        DatePickerFragment sheet = shown(search, DatePickerFragment.class);
        // The calendar is searched for its first enabled day, so the test works whatever day the
        // calendar starts on.
        View day = firstEnabledDay(sheet.binding.datePickerCalendarView);
        day.performClick();
        // The day of month is read from the clicked cell's own Day, so it matches what was picked.
        int chosen = ((Day) day.getTag()).toCalendar().get(java.util.Calendar.DAY_OF_MONTH);
        // The form may show the day with a leading zero; replaceFirst drops it, so 05 becomes 5
        // and equals the chosen 5.
        assertTrue("departure day: " + form.findFlightJourneyDepartureDateNumberTextView.getText(), LocalBackend.waitFor(() ->
                String.valueOf(chosen).equals(form.findFlightJourneyDepartureDateNumberTextView.getText().toString().replaceFirst("^0", ""))));
    }

    @Test
    public void theCarTabsPickerListsItsPlacesWhenNoBusTabRan() throws Exception {
        // A single rent-car place named Larnaca Airport, so the row picked below can only be that
        // place.
        CytavexApplication.sInstance.session.rentCarLocations = Arrays.asList(new RentCarLocation(101, 0, 0, "Larnaca Airport", 2, "CY", false, null));
        // Only RentCar is enabled, so no bus tab is built before the car tab, which is the case
        // the test's name describes.
        MainActivity home = home("RentCar", 16);
        assertTrue(LocalBackend.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), RentCarSearchFragment.class) != null));
        RentCarSearchFragment search = find(home.getSupportFragmentManager().getFragments(), RentCarSearchFragment.class);

        search.binding.findRentCarFromPickUpLayout.performClick();
        ValraFenLocationFragment picker = shown(search, ValraFenLocationFragment.class);
        assertTrue("no places listed", LocalBackend.waitFor(() -> picker.rentCarLocationsAdapter != null
                && picker.binding.valraFenLocationRecyclerView.getChildCount() > 1));
        // Position 1 is tapped, as in the flight test, and the pick-up field must then show the
        // place's name.
        picker.rentCarLocationsAdapter.onItemClickListener.onItemClick(1);
        assertTrue(LocalBackend.waitFor(() -> "Larnaca Airport".contentEquals(search.binding.findRentCarFromPickUpTextView.getText())));
    }

    /** The rows of the flight picker's list that show a city's airports under them. */
    private static int rowsWithAirports(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View airports = list.getChildAt(i).findViewById(R.id.find_flight_expanding_recycler_view);
            if (airports != null && airports.getVisibility() == View.VISIBLE) {
                rows++;
            }
        }
        return rows;
    }

    /** A searched city, shown in the row that listed another city's airports, shows none of them under it. */
    @Test
    public void aSearchedCityInTheRowOfAnotherCityShowsNoneOfItsAirports() throws Exception {
        // A city entry for Istanbul with no airport name, then two airports in that city with long
        // names; the picker shows them as one city row holding its two airports.
        CytavexApplication.sInstance.session.flightLocations = new Gson().fromJson(
                "[{\"id\":10,\"short-name\":\"IST\",\"location-name\":\"Istanbul\"},"
                        + "{\"id\":11,\"short-name\":\"IST\",\"location-name\":\"Istanbul\",\"airport-name\":\"Istanbul Airport\",\"long-name\":\"Istanbul-Istanbul Airport\"},"
                        + "{\"id\":13,\"short-name\":\"SAW\",\"location-name\":\"Istanbul\",\"airport-name\":\"Sabiha Gokcen Airport\",\"long-name\":\"Istanbul-Sabiha Gokcen Airport\"}]",
                new TypeToken<List<FlightLocation>>() { }.getType());
        // The search path returns only a Larnaca city entry with no airports, so the search result
        // has nothing to expand.
        backend.answer("/location/getflightlocations",
                "[{\"id\":20,\"short-name\":\"LCA\",\"location-name\":\"Larnaca\",\"long-name\":\"Larnaca\",\"country-id\":\"CY\"}]");
        MainActivity home = home("Bus,Flight,Hotel,RentCar,Sea", 31);
        assertTrue(LocalBackend.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class) != null));
        FlightSearchFragment search = find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class);
        search.binding.findFlightJourneyFromWhereLayout.performClick();
        ValraFenLocationFragment picker = shown(search, ValraFenLocationFragment.class);
        RecyclerView list = picker.binding.valraFenLocationRecyclerView;
        // The city's row lists its two airports.
        assertTrue("no city with its airports", LocalBackend.waitFor(() -> {
            PhoneScreen.frames(list);
            return rowsWithAirports(list) == 1;
        }));

        // Typing into the search box is what makes the picker ask the backend for flight
        // locations.
        picker.binding.valraFenSearchEditText.editText.setText("Larn");

        // Waits until the search request was made and both the adapter and the laid-out list hold
        // two rows, so the new results are bound into rows that earlier showed Istanbul.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            PhoneScreen.frames(list);
            return backend.paths().contains("/location/getflightlocations") && picker.flightLocationsAdapter.getItemCount() == 2
                    && list.getChildCount() == 2;
        }));
        // A row reused from the Istanbul city must drop its airport list when it shows Larnaca.
        assertEquals(0, rowsWithAirports(list));
    }

    /** Start-up data that names the enabled verticals but none with a new icon: home opens with the flight tab. */
    @Test
    public void homeOpensWhenNoVerticalHasANewIcon() throws Exception {
        // Same session setup as the home helper, but the Verticals entry has no
        // VerticalsWithNewIcon key and the texts step is skipped.
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        app.session.parametersList = new Gson().fromJson("[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Flight\"}}]",
                new TypeToken<List<com.cytavex.androidside.domain.entity.Parameters>>() { }.getType());
        app.session.activeLanguageList = new Gson().fromJson("[{\"code\":\"tr-TR\",\"enabled-verticals\":2}]",
                new TypeToken<List<com.cytavex.androidside.domain.model.ActiveLanguageResponse>>() { }.getType());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The test passes only if the flight search fragment appears, which requires home to build
        // its tabs from this data.
        assertTrue(LocalBackend.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class) != null));
    }

    /** With the bus vertical disabled the flight tab comes first: home tracks the flight search, not the bus one. */
    @Test
    public void theFirstTabAfterADisabledBusVerticalTracksItsOwnVertical() throws Exception {
        // Flight alone, with the same flags value 2 that the other flight-only test uses.
        MainActivity home = home("Flight", 2);
        assertTrue(LocalBackend.waitFor(() -> find(home.getSupportFragmentManager().getFragments(), FlightSearchFragment.class) != null));

        // The tracked screen name is read from the shared session after the flight tab appears; it
        // must name the flight search, not a bus screen.
        assertEquals("Flight Search Ticket", CytavexApplication.sInstance.session.trackScreenName);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
