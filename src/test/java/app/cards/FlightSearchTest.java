/*
 * Robolectric tests that drive the flight search form against a local backend started once for the
 * whole class with canned answers per path. The first two tests take the form's view model from
 * the factory injected into a detached FlightSearchFragment, call its loaders and wait on its
 * LiveData before checking both the values and the JSON bodies the backend received. The third
 * adds the form to a running home screen, taps through the passenger sheet and reads the form's
 * views. Every test shares the one static backend, and each test's work is settled before the next
 * one starts.
 */
package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.currency2.FlightTextUtils;
import app.location.search.LocationSearchViewModel;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;
import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.FlightCheckoutScreen;

import dagger.android.AndroidInjection;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The flight search form's view model, made by the factory the app injects into
 * FlightSearchFragment, finds airports by a typed term and loads the route's price calendar; the form's
 * passenger sheet counts the flight's passenger types and hands the count to the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightSearchTest {
    /**
     * Static so that all tests share one backend, together with the requests it has recorded
     * across them.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Each answer is keyed by its request path, and the calendar answer serves both the
        // departure and the return request.
        backend = LocalBackend.start()
                .answer("/location/getflightlocations", "[{\"id\":11,\"short-name\":\"IST\"},{\"id\":12,\"short-name\":\"SAW\"}]")
                .answer("/flight/getpricecalendar", "{\"prices\":[{\"date\":\"2026-12-20\",\"group\":\"cheap\"}]}")
                .answer("/document/getloadinginformationimages", "[\"https://img.example/flight.png\"]");
    }

    private static LocationSearchViewModel viewModelOfTheFlightSearchForm() {
        // The activity is built but never created; it serves only to supply the injector for the
        // form.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(home);
        FlightSearchFragment form = new FlightSearchFragment();
        home.androidInjector().inject(form);
        // A fresh view model for each call, so no LiveData value carries over between tests.
        return (LocationSearchViewModel) form.locationViewModelFactory.create(LocationSearchViewModel.class);
    }

    @Test
    public void aTypedTermFindsTheAirports() throws Exception {
        LocationSearchViewModel search = viewModelOfTheFlightSearchForm();

        // The typed term "ista" travels as the pair's first value and appears in the request body
        // as "key".
        search.loadFlightLocations(new FlightLocationsRequest(new KeyValueModelTwoType<>("ista", 10)));

        // The loader returns before the answer arrives, so the test waits for the LiveData value;
        // if it never comes, the message lists the paths that were asked.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> search.getFlightLocations().getValue() != null));
        assertTrue(backend.bodyOf("/location/getflightlocations"), backend.bodyOf("/location/getflightlocations").contains("\"key\":\"ista\""));
        List<FlightLocation> airports = (List<FlightLocation>) search.getFlightLocations().getValue();
        // Two entries in the canned answer give two airports, and the first one keeps its id of
        // 11.
        assertEquals(2, airports.size());
        assertEquals(11, airports.get(0).id);
    }

    @Test
    public void aChosenRouteLoadsThePriceCalendarBothWays() throws Exception {
        LocationSearchViewModel search = viewModelOfTheFlightSearchForm();

        // One call with origin 11 and destination 22 should produce two requests, one for 11 to 22
        // and one for 22 to 11.
        search.loadFlightPricesCalendar("11", "22");

        // Both LiveData values must arrive, since the departure and the return calendars are
        // published separately.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> search.getDepartureFlightPricesCalendarResponse().getValue() != null
                && search.getReturnFlightPricesCalendarResponse().getValue() != null));
        StringBuilder bodies = new StringBuilder();
        // The path is matched ignoring case, because the recorded path may differ in case from the
        // registered one; each body is cloned so that reading it leaves the recorded copy intact.
        backend.asked.stream().filter(sent -> sent.getPath().equalsIgnoreCase("/flight/getPriceCalendar"))
                .forEach(sent -> bodies.append(sent.getBody().clone().readUtf8()));
        assertTrue(bodies.toString(), bodies.toString().contains("\"origin-id\":\"11\",\"destination-id\":\"22\"") && bodies.toString().contains("\"origin-id\":\"22\",\"destination-id\":\"11\""));
        FlightPriceCalendarResponseModel prices = (FlightPriceCalendarResponseModel) search.getDepartureFlightPricesCalendarResponse().getValue();
        assertEquals("cheap", prices.getPrices().get(0).getGroup());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void thePassengerSheetCountsAndItsOkHandsTheCountToTheForm() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        FlightCheckoutScreen.storeTexts(app.session, "passenger passenger_adult passenger_child passenger_child_info "
                + "passenger_student passenger_student_info passenger_elderly passenger_infant passenger_infant_info");
        // setup() takes the activity through its lifecycle, so the form can be attached and laid
        // out.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlightSearchFragment form = new FlightSearchFragment();
        // commitNow attaches the form synchronously, which means its binding exists straight after
        // this line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        // the form's fields hold their icons, labels and texts, so each has room to be tapped
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.binding.findFlightJourneyFromWhereLayout.getHeight() > 0 && form.binding.findFlightJourneyToWhereLayout.getHeight() > 0
                && form.binding.findFlightJourneyDepartureDateLayout.getHeight() > 0 && form.binding.findFlightJourneyPassengerLayout.getHeight() > 0);
        // With no return date chosen, the form offers to add one rather than an empty return date with its clear button.
        assertTrue(form.binding.findFlightJourneyAddArrivalDateLayout.isShown() && !form.binding.findFlightJourneyArrivalDateLayout.isShown()
                && !form.binding.findFlightJourneyArrivalDateCancelImageView.isShown());
        PhoneScreen.tap("the passenger field", form.binding.findFlightJourneyPassengerLayout);
        // Runs the main-thread work the tap posted, so the passenger sheet has been added as a
        // child fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PassengerTypeFragment sheet = (PassengerTypeFragment) form.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerTypeFragment).findFirst().get();

        // The sheet's list shows the flight's five passenger types, the adult counted once.
        RecyclerView types = sheet.binding.addPassengerTypeRecyclerView;
        // RecyclerView only creates rows that fit inside its height, so 4000px at most leaves room
        // for all five rows to exist as children.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        assertEquals(5, types.getChildCount());
        View adult = types.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(FlightTextUtils.getLocalizedHtml("passenger_adult"), ((TextView) adult.findViewById(R.id.passenger_type_name_text_view)).getText().toString());
        assertEquals("1", ((TextView) adult.findViewById(R.id.passenger_type_count_text_view)).getText().toString());
        adult.findViewById(R.id.passenger_type_plus_image_button).performClick();

        // The close (a finger's tap on the phone's screen) closes the sheet, and the form shows the count.
        PhoneScreen.tap("the passenger sheet's close", sheet.binding.addPassengerCloseImageView);
        shadowOf(Looper.getMainLooper()).idle();
        // After the close and an idle pass, the sheet should be removed from the form's child
        // fragments.
        assertFalse(sheet.isAdded());
        assertEquals("2 " + FlightTextUtils.getLocalizedHtml("passenger_adult"), form.binding.findFlightJourneyPassengerTextView.getText().toString());
        // the count reads as the forms' other texts, at 14sp and more
        assertTrue("text size " + form.binding.findFlightJourneyPassengerTextView.getTextSize() + " px",
                form.binding.findFlightJourneyPassengerTextView.getTextSize() >= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, form.getResources().getDisplayMetrics()));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
