/*
 * Opens the tickets screen for a signed-in user, switches to the hotel tab and waits until its
 * adapter holds the reservation loaded from a LocalBackend answer. It then checks that the listed
 * reservation has price 250, taps its cancellation date, and checks that the policy dialog stacks
 * its title, both examples and Done from top to bottom with Done reachable. The answer is built
 * once by replacing substrings of HotelScreens.BOOKING.
 */
package app.buslocation;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.binding.CancellationDialogBinding;
import app.hotel.CancellationDialog;
import app.home.tickets.HomeTicketsPagerFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hotel tab of My tickets lists the user's reservations (Hotel/GetHotelReservationsWithDetailByUser) and opens a reservation's cancellation policy. */
@RunWith(RobolectricTestRunner.class)
public class HotelTicketsTest {
    /**
     * Shared by the class and started once in the BeforeClass method.
     */
    private static LocalBackend backend;

    /**
     * Each replace depends on an exact substring of BOOKING. One that matches nothing leaves its
     * field out of the answer, and the price check or the policy tap then fails. The single policy
     * carries a due date and an amount of 40.
     */
    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // a booked reservation whose cancellation is free until a due date
        backend = LocalBackend.start().answer("/Hotel/GetHotelReservationsWithDetailByUser", "[" + HotelScreens.BOOKING
                .replace("{\"price\":240.0,", "{\"title\":\"Hotel Alster\",\"isPast\":false,\"price\":250.0,\"refundableInfo\":1,")
                .replace("\"policies\":[],\"displayNotes\"", "\"policies\":[{\"dueDate\":\"2026-12-18T00:00:00\",\"price\":{\"amount\":40.0}}],\"displayNotes\"")
                .replace("\"bkgNumber\"", "\"state\":\"Booked\",\"bkgNumber\"") + "]");
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theHotelTabListsTheUsersReservations() throws Exception {
        // The activity is built without a teardown, so it stays alive after the test; only the
        // backend work is settled in letTheWorkEnd.
        TicketsSession.prepare(true);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        HomeTicketsPagerFragment[] pager = new HomeTicketsPagerFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment shown = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            pager[0] = shown instanceof HomeTicketsPagerFragment ? (HomeTicketsPagerFragment) shown : null;
            return pager[0] != null && pager[0].binding != null;
        }));

        // Tab index 2 is the hotel tab. It is selected programmatically rather than tapped.
        pager[0].binding.ticketsTabLayout.getTabAt(2).select();

        HotelTicketsFragment[] tab = new HotelTicketsFragment[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            for (Fragment page : pager[0].getChildFragmentManager().getFragments()) {
                // The adapter is reached through the Kotlin companion accessor. The page counts
                // only once its list is non-null and non-empty.
                if (page instanceof HotelTicketsFragment && HotelTicketsFragment.Companion.getAdapter((HotelTicketsFragment) page) != null
                        && HotelTicketsFragment.Companion.getAdapter((HotelTicketsFragment) page).dataList != null
                        && !HotelTicketsFragment.Companion.getAdapter((HotelTicketsFragment) page).dataList.isEmpty()) {
                    tab[0] = (HotelTicketsFragment) page;
                }
            }
            return tab[0] != null;
        }));
        // The path is checked in lower case.
        assertTrue(backend.paths().contains("/hotel/gethotelreservationswithdetailbyuser"));
        boolean listed = false;
        for (Object row : HotelTicketsFragment.Companion.getAdapter(tab[0]).dataList) {
            // Any one row with price 250 sets listed. Exact double equality holds because the
            // value is parsed from the literal 250.0.
            listed |= ((HotelReservationModel) row).price == 250.0;
        }
        assertTrue(listed);
        // A loaded adapter does not yet mean laid-out rows, hence this second wait before finding
        // views in the list.
        assertTrue("no rows shown", LocalBackend.waitFor(() -> (tab[0].binding).hotelTicketsRecyclerView.getChildCount() > 0));

        // its cancellation date opens the policy, which reads its title, the first example, the second, then its Done
        View list = tab[0].binding.hotelTicketsRecyclerView;
        PhoneScreen.tap("the cancellation date", list.findViewById(R.id.cancellation_option_date_checkout));
        CancellationDialog[] policy = new CancellationDialog[1];
        assertTrue(LocalBackend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(
                shown -> shown instanceof CancellationDialog && (policy[0] = (CancellationDialog) shown).binding != null)));
        CancellationDialogBinding dialog = policy[0].binding;
        PhoneScreen.assertReachable("the policy's Done", dialog.doneButtonCancellationDialog);
        // Each view's bottom must be at or above the next one's top, so the four parts do not
        // overlap and keep their reading order.
        assertTrue(dialog.titleCancellationDialog.getBottom() <= dialog.subcontentCancellationDialog.getTop()
                && dialog.subcontentCancellationDialog.getBottom() <= dialog.contentCancellationDialog.getTop()
                && dialog.contentCancellationDialog.getBottom() <= dialog.doneButtonCancellationDialog.getTop());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets pending backend work finish so its answers do not reach the next test's screens.
        LocalBackend.settle();
    }
}
