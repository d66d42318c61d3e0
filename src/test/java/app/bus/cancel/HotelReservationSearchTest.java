/*
 * Drives the hotel tab of My tickets against a local backend: a reservation is searched by number
 * and e-mail, then cancelled through its dialog. One backend is started for the whole class, and
 * its answers persist between tests, so an answer swapped by one test stays for the later ones
 * unless it is put back, as the two-room test does in finally. Each test prepares the session,
 * builds TicketsActivity and places HotelTicketFragment in R.id.fcv_src. It then polls with
 * LocalBackend.waitFor until the screen reflects the answer.
 */
package app.bus.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding.HotelCancellationBinding;
import app.binding.HotelPnrSearchBinding;
import app.hotel.HotelCancellationDialog;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The hotel tab of My tickets (HotelTicketFragment) finds a reservation by its number and the
 * guest's e-mail (hotel/searchhotelreservationdetail) and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelReservationSearchTest {
    /**
     * Shared by every test of the class and started once; answers registered through it stay until
     * they are replaced.
     */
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
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        HotelPnrSearchBinding form = search.binding;

        form.pnrHotelReservationNumberText.setText("HR-7");
        form.contentEmailAndPhoneNumberText.setText("guest@example.com");
        form.hotelSearchButton.performClick();

        // Polls until the reservation's hotel name is shown; on failure the message lists the
        // paths the backend was asked.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(search.requireView(), "Sea Hotel")));
        String body = backend.bodyOf("/hotel/searchhotelreservationdetail");
        // The body is raw JSON text, so the test looks for the exact key and value pairs under the
        // reservation-code and email keys.
        assertTrue(body, body.contains("\"reservation-code\":\"HR-7\"") && body.contains("\"email\":\"guest@example.com\""));
        // Once the shown reservation's cancellation reasons have come, no loading stays over it
        assertTrue(LocalBackend.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(search, "cancellationReasons") != null));
        assertTrue("the loading stays", !ShadowDialog.getLatestDialog().isShowing());
        HotelScreens.assertNoCrash();
    }

    /** A found reservation cancelled for a reason: the dialog shows the server's answer, and the reservation is searched again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aFoundReservationIsCancelledAndSearchedAgain() throws Exception {
        // Before the screen opens, the shared backend gets one reason with id 1, a free-of-charge
        // penalty answer and the cancel's message. It also gets a booking with a Booked state
        // inserted before paymentType, which makes the card show its cancel box. The phone-sized
        // qualifiers give the views real positions for the order and tap checks.
        backend.answer("/hotel/getcancellationreasons", "[{\"id\":1,\"reason\":\"My plans changed\"}]")
                .answer("/hotel/getcancellationpenaltyinfo", "{\"success\":true,\"message\":\"Free of charge.\"}")
                .answer("/hotel/CancelReservationByReason", "{\"message\":\"Your reservation HR-7 is cancelled.\"}")
                // a booked reservation shows its change, download, share and cancel boxes
                .answer("/hotel/searchhotelreservationdetail", HotelScreens.BOOKING.replace("\"paymentType\"", "\"state\":\"Booked\",\"paymentType\""));
        TicketsSession.prepare(false);
        HotelScreens.afterTheSplash();
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        HotelTicketFragment search = new HotelTicketFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        HotelPnrSearchBinding form = search.binding;
        // the form reads the reservation number, the e-mail or phone, then search; the reservation's card shows once found
        PhoneScreen.frames(form.getRoot());
        // getLocationOnScreen fills x then y, so index 1 is the top edge and a smaller y stands
        // higher; for example, tops of 200, 320 and 440 pass the check below.
        int[] number = new int[2];
        int[] contact = new int[2];
        int[] button = new int[2];
        form.pnrHotelReservationNumberText.getLocationOnScreen(number);
        form.contentEmailAndPhoneNumberText.getLocationOnScreen(contact);
        form.hotelSearchButton.getLocationOnScreen(button);
        assertTrue("the fields stand above search", number[1] < contact[1] && contact[1] < button[1]);
        assertEquals(android.view.View.GONE, form.hotelTicketContainer.getRoot().getVisibility());
        form.pnrHotelReservationNumberText.setText("HR-7");
        form.contentEmailAndPhoneNumberText.setText("guest@example.com");
        PhoneScreen.tap("the search button", form.hotelSearchButton);
        assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(search.requireView(), "Sea Hotel")
                && org.robolectric.util.ReflectionHelpers.getField(search, "cancellationReasons") != null));
        // Counts the searches made so far, so the later wait can tell a new search from this one:
        // with one search now, it waits for a second.
        long searches = backend.paths().stream().filter("/hotel/searchhotelreservationdetail"::equals).count();

        PhoneScreen.tap("the reservation's cancel box", form.hotelTicketContainer.itemBusTicketCancelLayout);
        // The latest dialog is taken as the cancellation dialog; the cast fails the test if
        // another dialog came last.
        HotelCancellationDialog dialog = (HotelCancellationDialog) ShadowDialog.getLatestDialog();
        HotelCancellationBinding cancellation = (HotelCancellationBinding) dialog.binding;
        // the reason's step shows its box and buttons, not the result's close nor the live support, which the code shows later
        assertTrue(!cancellation.closeButtonContainerHotelCancellation.isShown() && !cancellation.liveSupportContainerHotelCancellation.isShown());
        // On a phone's screen: the reason's dropdown box, the only way to a reason, opens the reasons, and one is picked in them
        PhoneScreen.tap("the reason's dropdown", cancellation.hotelCancellationDropdownButton);
        // Position 1 is picked without animation, and idling the main looper lets the spinner's
        // queued selection callback run before the dropdown's title is read.
        cancellation.cancellationReasonsSpinner.setSelection(1, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("My plans changed", cancellation.hotelCancellationDropdownTitle.getText().toString());
        PhoneScreen.tap("Continue", cancellation.continueButtonHotelCancellation);
        // The first Continue asks for the penalty info. The wait also needs the progress bar
        // hidden, so the next Continue is not tapped while it loads.
        assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/hotel/getcancellationpenaltyinfo")
                && cancellation.loadingProgressbarHotelCancellation.getVisibility() != android.view.View.VISIBLE));
        // The second Continue sends the cancellation. The test then expects the dialog to stay
        // open with the server's message while the reservation is searched once more.
        PhoneScreen.tap("Continue", cancellation.continueButtonHotelCancellation);

        assertTrue(LocalBackend.waitFor(() -> backend.paths().stream().filter("/hotel/searchhotelreservationdetail"::equals).count() > searches));
        assertTrue(dialog.isShowing());
        assertTrue(HotelScreens.shows(cancellation.getRoot(), "Your reservation HR-7 is cancelled."));
        // the result's close button, which the code shows with it
        PhoneScreen.assertReachable("Close", cancellation.textCloseButtonHotelCancellation);
        HotelScreens.assertNoCrash();
    }

    /**
     * A booking of two rooms: the dialog offers its rooms' scope (all of them, or some), and all of them
     * chosen goes on to the reason, the penalty info and the cancellation.
     */
    @Test
    public void aTwoRoomReservationIsCancelledForAllItsRooms() throws Exception {
        // A two-room variant of the booking makes the dialog start with the rooms' scope. The
        // other answers match the single-room test, so the same reason id 1 flows through.
        backend.answer("/hotel/searchhotelreservationdetail", HotelScreens.BOOKING.replace("\"roomCount\":\"1\"", "\"roomCount\":\"2\""))
                .answer("/hotel/getcancellationreasons", "[{\"id\":1,\"reason\":\"My plans changed\"}]")
                .answer("/hotel/getcancellationpenaltyinfo", "{\"success\":true,\"message\":\"Free of charge.\"}")
                .answer("/hotel/CancelReservationByReason", "{\"message\":\"Your reservation HR-7 is cancelled.\"}");
        // The finally puts the default booking back, since the shared backend outlives this test.
        try {
            TicketsSession.prepare(false);
            HotelScreens.afterTheSplash();
            TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
            HotelTicketFragment search = new HotelTicketFragment();
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
            HotelPnrSearchBinding form = search.binding;
            form.pnrHotelReservationNumberText.setText("HR-7");
            form.contentEmailAndPhoneNumberText.setText("guest@example.com");
            form.hotelSearchButton.performClick();
            assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(search.requireView(), "Sea Hotel")
                && org.robolectric.util.ReflectionHelpers.getField(search, "cancellationReasons") != null));

            form.hotelTicketContainer.itemBusTicketCancelLayout.performClick();
            HotelCancellationDialog dialog = (HotelCancellationDialog) ShadowDialog.getLatestDialog();
            HotelCancellationBinding cancellation = (HotelCancellationBinding) dialog.binding;
            // The scope step comes first: both choices must show before all rooms is picked, and
            // the Continue after it must lead to the reason's dropdown.
            assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(cancellation.getRoot(), "Hotel cancellation all rooms")
                    && HotelScreens.shows(cancellation.getRoot(), "Hotel cancellation some rooms")));
            cancellation.allHotelCancelRadioButton.performClick();
            cancellation.continueButtonHotelCancellation.performClick();
            assertTrue(cancellation.hotelCancellationDropdownButton.isShown());
            // The reason id is set on the dialog directly rather than through the dropdown. It
            // matches the id 1 from the reasons' answer, which the cancel body is later checked
            // for.
            dialog.setReasonId(1);
            cancellation.continueButtonHotelCancellation.performClick();
            assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/hotel/getcancellationpenaltyinfo")
                    && cancellation.loadingProgressbarHotelCancellation.getVisibility() != android.view.View.VISIBLE));
            cancellation.continueButtonHotelCancellation.performClick();

            // After the third Continue, the cancel request must have been made and its body must
            // carry reason-id 1.
            assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/hotel/cancelreservationbyreason")));
            assertTrue(backend.bodyOf("/hotel/CancelReservationByReason"), backend.bodyOf("/hotel/CancelReservationByReason").contains("\"reason-id\":1"));
            HotelScreens.assertNoCrash();
        } finally {
            backend.answer("/hotel/searchhotelreservationdetail", HotelScreens.BOOKING);
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
