/*
 * Runs the car search edit flow under Robolectric against a local backend whose replies are set
 * once for the class: one vehicle for every vehicle search and two places for any place query. The
 * first test opens the edit dialog from the car list and types into the place picker. It checks
 * that the typed term reached the server, picks the first place, and checks that the repeated
 * search carries that place's id. The second test sets a 00:00 pick-up hour, moves the pick-up day
 * to today, and checks that Find only warns. Each test polls the backend with waitFor and settles
 * in @After.
 */
package app.rentcar.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FindRentCarBinding;
import app.seat.ui.DatePickerFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.car.ui.RentCarFlow;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import java.util.Calendar;
import java.util.List;

import locationmodel.RentCarLocationItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * On the car list (RentCarActivity's graph) the user edits the search: the pick-up place picker asks
 * rentacar/searchlocationresult for what the user types and lists the places; the picked place is searched again
 * (rentacar/SearchVehicles).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarLocationSearchTest {
    /**
     * Started once for the class, so both tests talk to the same server with the same canned
     * replies.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + "]}")
                .answer("/rentacar/searchlocationresult", "[{\"id\":201,\"name\":\"Larnaca Airport\",\"type\":2},"
                        + "{\"id\":202,\"name\":\"Larnaca Centre\",\"type\":1}]");
    }

    @Test
    public void theEditedSearchTakesThePlacePickedFromTheTypedResults() throws Exception {
        // Both texts get values before the activity starts; the second is the bare %s format, so
        // it shows whatever it is filled with.
        RentCarFlow.text("rent_car_popular_locations_header", "Popular");
        RentCarFlow.text("bus_search_bar_location_text", "%s");
        RentCarActivity activity = RentCarFlow.start();
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        // Waits for the list's first vehicle search so the list has loaded before the edit button
        // is tapped.
        assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/rentacar/searchvehicles")));
        PhoneScreen.tap("the list's edit button", list.requireView().findViewById(R.id.btn_edit_reservation));
        CarSearchDialogFragment search = (CarSearchDialogFragment) RentCarFlow.shown(activity);
        // The tap must move the nav controller to the search dialog's destination, not only add a
        // fragment.
        assertEquals(R.id.carSearchDialogFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        // the edit form's places and the same-office box have their titles (the dialog sets only the dates' and hours')
        FindRentCarBinding form = search.getBinding();
        assertTrue(form.findRentCarFromPickUpLabel.getText().length() > 0 && form.findRentCarFromDeliverLabel.getText().length() > 0
                && form.dropForPickUpCheckboxText.getText().length() > 0);

        PhoneScreen.tap("the pick-up place", search.getBinding().findRentCarFromPickUpLayout);
        // Idling the main looper runs the posted fragment work, so the picker exists in the child
        // manager before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) relies on the picker being the search dialog's only child fragment at this point.
        CarLocationsDialogFragment picker = (CarLocationsDialogFragment) search.getChildFragmentManager().getFragments().get(0);
        // Setting the text drives the picker's query; the request goes out asynchronously, which
        // is why the next step polls the adapter.
        picker.getBinding().valraFenSearchEditText.getEdittext().setText("larn");

        // Waits until both places from the canned reply are in the adapter; on timeout the message
        // lists the paths asked so far.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> CarLocationsDialogFragment.getRentCarLocationAdapter(picker).getItemCount() == 2));
        String body = backend.bodyOf("/rentacar/searchlocationresult");
        // The typed text is sent unchanged as the term field.
        assertTrue(body, body.contains("\"term\":\"larn\""));
        List<?> shown = CarLocationsDialogFragment.getRentCarLocationAdapter(picker).dataList;
        // Index 0 holds the airport, the reply's first entry and the place tapped below.
        assertEquals("Larnaca Airport", ((RentCarLocationItem) shown.get(0)).rentCarLocation.getName());

        // Tapping the airport takes it as the pick-up place; the search runs again for it.
        RecyclerView places = picker.getBinding().valraFenLocationRecyclerView;
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind its first
        // rows, so a holder for position 0 exists to click.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 4000);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the click's posted work so the form shows the picked name before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Larnaca Airport", search.getBinding().findRentCarFromPickUpTextView.getText().toString());
        PhoneScreen.tap("Find", search.getBinding().findRentCarFindButton);

        // The airport's id, 201 in the reply, must be sent as pickupLocationId; the wait covers
        // the asynchronous search.
        assertTrue("searched: " + backend.bodyOf("/rentacar/SearchVehicles"), LocalBackend.waitFor(
                () -> backend.bodyOf("/rentacar/SearchVehicles").contains("\"pickupLocationId\":201")));
        // The return place was not edited, yet the new search still sends a returnLocationId, here
        // 102.
        assertTrue(backend.bodyOf("/rentacar/SearchVehicles").contains("\"returnLocationId\":102"));
        // After Find, the nav controller is back on the list-and-map destination.
        assertEquals(R.id.car_list_map_fragment_view_2, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    /**
     * The pick-up hour set to 00:00 on the search's day, then the pick-up day moved to today: that hour has passed, so
     * Find warns and searches nothing.
     */
    @Test
    public void aPickUpHourAlreadyPastTodayIsNotSearched() throws Exception {
        // Only this error text is given a value, so the alert's message can be compared exactly.
        RentCarFlow.text("find_rent_car_current_time_compare_to_selected_time_error", "The pick-up time has passed");
        RentCarActivity activity = RentCarFlow.start();
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        // Waits for the list's first search before the form is edited.
        assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/rentacar/searchvehicles")));
        PhoneScreen.tap("the list's edit button", list.requireView().findViewById(R.id.btn_edit_reservation));
        CarSearchDialogFragment search = (CarSearchDialogFragment) RentCarFlow.shown(activity);
        FindRentCarBinding form = search.getBinding();

        // The property is on only while the hour is picked and is cleared in finally, so a failed
        // tap cannot leave it set for later tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            PhoneScreen.tap("the pick-up hour", form.findRentCarPickUpHourLayout);
            // The hours open in a popup window; the latest one's content view is the hours list.
            ListView hours = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Row 0 is taken to be 00:00; the wait below confirms the form shows it.
            hours.setSelection(0);
            // The list's rows must be laid out before getChildAt(0) has a row to tap.
            PhoneScreen.frames(hours);
            PhoneScreen.tap("00:00 in the hours' list", hours.getChildAt(0));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // The hour text may update after the tap returns, so the test polls for 00:00 instead of
        // reading it once.
        assertTrue(LocalBackend.waitFor(() -> "00:00".equals(form.findRentCarPickUpHourTextView.getText().toString())));
        PhoneScreen.tap("the pick-up date", form.findRentCarPickUpDateLayout);
        DatePickerFragment dates = (DatePickerFragment) search.getChildFragmentManager().getFragments().get(0);
        // Calendar.getInstance() is the current moment, so today becomes the pick-up day and the
        // 00:00 hour lies earlier than now.
        dates.notifyDateSelected(Calendar.getInstance());
        dates.dismiss();
        // Counts the vehicle searches made so far; Find must not add one.
        long searches = backend.paths().stream().filter("/rentacar/searchvehicles"::equals).count();

        PhoneScreen.tap("Find", form.findRentCarFindButton);

        // The warning must be exactly the text set at the top of the test.
        assertEquals("The pick-up time has passed", RentCarFlow.alertMessage());
        // An unchanged count shows that Find sent no search.
        assertEquals(searches, backend.paths().stream().filter("/rentacar/searchvehicles"::equals).count());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
