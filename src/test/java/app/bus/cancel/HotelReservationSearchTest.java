package app.bus.cancel;

import static org.junit.Assert.assertTrue;

import app.binding.HotelPnrSearchBinding;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33: the hotel tab of My tickets (HotelTicketFragment) finds a reservation by its number and the
 * guest's e-mail (hotel/searchhotelreservationdetail) and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelReservationSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/searchhotelreservationdetail", HotelScreens.BOOKING);
    }

    @Test
    public void aReservationIsFoundByItsNumberAndEmail() throws Exception {
        TicketsSession.prepare(false);
        HotelScreens.afterTheSplash();
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        HotelTicketFragment search = new HotelTicketFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        HotelPnrSearchBinding form = (HotelPnrSearchBinding) search.binding;

        form.pnrHotelReservationNumberText.setText("HR-7");
        form.contentEmailAndPhoneNumberText.setText("guest@example.com");
        form.hotelSearchButton.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(search.requireView(), "Sea Hotel")));
        String body = backend.bodyOf("/hotel/searchhotelreservationdetail");
        assertTrue(body, body.contains("\"reservation-code\":\"HR-7\"") && body.contains("\"email\":\"guest@example.com\""));
        HotelScreens.assertNoCrash();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
