/*
 * Drives the car tab of My tickets under Robolectric. A local backend, set once for the class,
 * answers with two reservations (one upcoming, one past), one cancellation reason and a true reply
 * to the cancel call. The test prepares a signed-in session with the car vertical on and seeds the
 * screen's texts both in the session and in the database. It then opens TicketsActivity, polls
 * until the pager and its car page exist, and expects four list items. Next it checks the driver
 * box's layout, cancels the card at position 1 through reason, continue and approve, and checks
 * the success dialog and the cancel request body.
 */
package app.rentcar.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RentCarCancelBinding;
import app.home.tickets.HomeTicketsPagerFragment;
import app.settings.RemoteConfigKeys;
import app.localization.LocalizationTextEntity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The car tab of a signed-in user's My tickets loads the reservations from
 * membership/RentACarReservationsWithByUser and lists them by upcoming and past; the user cancels the upcoming one with a reason picked from rentacar/CancellationReasons
 * (rentacar/CancelReservation) and gets the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarReservationsTest {
    /**
     * Started once for the class; the test waits on it and reads back the paths and bodies it
     * received.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Reservation 1 is upcoming and reservation 2 is past; the cancel body must carry id 1 and
        // the reason's id 4, not its providerReasonId 40.
        backend = LocalBackend.start()
                .answer("/membership/RentACarReservationsWithByUser", "["
                        + "{\"id\":1,\"reservationCode\":\"RC-1\",\"dailyPrice\":40.0,\"isPast\":false,\"details\":{}},"
                        + "{\"id\":2,\"reservationCode\":\"RC-2\",\"dailyPrice\":30.0,\"isPast\":true,\"details\":{}}]")
                .answer("/rentacar/CancellationReasons", "[{\"id\":4,\"reason\":\"Plans changed\",\"descriptionRequired\":false,"
                        + "\"providerReasonId\":40}]")
                .answer("/rentacar/CancelReservation", "true");
    }

    @Test
    public void reservationsAreListedAndTheUpcomingOneIsCancelledWithAReason() throws Exception {
        // A signed-in user with the car vertical on (client/getparameters, the active language).
        CytavexSession session = TicketsSession.prepare(true);
        // RentCar is added to the remote list of enabled verticals; the car tab is picked later as
        // tab index 3.
        session.getParameters(RemoteConfigKeys.VERTICALS).parameters.put(RemoteConfigKeys.ENABLED_VERTICALS, "Bus,Flight,Hotel,RentCar");
        // The active language carries its own enabledVerticals value, set alongside the remote
        // parameter.
        session.activeLanguage.enabledVerticals = 27;
        // What the splash leaves: the texts it stored (those the tickets screen shows).
        for (String key : new String[] {"or_label", "pnr_search_button_text", "pnr_search_login_text", "pnr_search_login_text_label",
                "rent_car_cancellation_approve", "rent_car_reservation_cancel_success_info"}) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Ids continue from the list's current size, so each new text gets the next free id:
            // with an empty list the first key gets 1 and the sixth gets 6.
            text.id = CytavexApplication.sInstance.session.localizationTextResponse.size() + 1;
            text.key = key;
            // Each value is the key itself, so these screen texts read as their keys.
            text.value = key;
            CytavexApplication.sInstance.session.localizationTextResponse.add(text);
            // Each text is stored in the session's list and in the database, as the splash would
            // leave it.
            AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao().insertAll(text);
        }
        // My tickets, its car tab (bus, flight, hotel, car)
        TicketsActivity host = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        // A one-element array lets the polling lambda store the fragment it finds, since a lambda
        // can capture only effectively final locals.
        HomeTicketsPagerFragment[] pager = new HomeTicketsPagerFragment[1];
        // Polls until the home fragment's container shows the pager with its binding set; any
        // other fragment there leaves pager[0] null and the wait goes on.
        assertTrue(LocalBackend.waitFor(() -> {
            Fragment home = host.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment shown = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            pager[0] = shown instanceof HomeTicketsPagerFragment ? (HomeTicketsPagerFragment) shown : null;
            return pager[0] != null && pager[0].binding != null;
        }));
        // Index 3 is the fourth tab, the car one.
        pager[0].binding.ticketsTabLayout.getTabAt(3).select();
        RentCarReservationFragment[] tab = new RentCarReservationFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            for (Fragment page : pager[0].getChildFragmentManager().getFragments()) {
                // Only a RentCarReservationFragment whose view exists is taken; other pages keep
                // the earlier match, so the loop ends holding the last such page.
                tab[0] = page instanceof RentCarReservationFragment && page.getView() != null ? (RentCarReservationFragment) page : tab[0];
            }
            return tab[0] != null;
        }));
        RentCarReservationFragment reservations = tab[0];

        RecyclerView list = reservations.binding.recyclerView;
        // Four adapter items are expected for the two reservations in the reply.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        assertTrue(backend.paths().contains("/membership/rentacarreservationswithbyuser"));
        assertEquals(View.VISIBLE, list.getVisibility());

        // The driver's box, opened, reads the identity number apart from its label.
        PhoneScreen.frames(list);
        // Position 1 holds reservation 1, as the cancel body checked at the end confirms.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        PhoneScreen.tap("the driver's box", card.findViewById(R.id.imageView));
        PhoneScreen.frames(list);
        // The identity-number text must begin to the right of the price-info view's right edge, so
        // the two sit apart.
        assertTrue(card.findViewById(R.id.view_catalogRentalTicketCardPnrText).getLeft() > card.findViewById(R.id.view_catalogRentalTicketCardPriceInfo).getRight());
        // The user cancels the upcoming one on the phone's screen: the reasons are loaded, one is picked, the
        // cancellation is approved.
        // The card's cancel button (CarRentalTicketBinding.linearLayoutCancelButton).
        PhoneScreen.tap("the reservation's cancel", list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayoutActionContainer));
        // The cancel dialog is a child of the reservations fragment and is found by type through
        // shownDialog.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> shownDialog(reservations, RentCarCancelFragment.class) != null));
        RentCarCancelBinding cancel = shownDialog(reservations, RentCarCancelFragment.class).getBinding();
        PhoneScreen.tap("the reason field", cancel.cardViewReason);
        // The reasons open in a popup whose content is a list; its row 0 is the only reason, Plans
        // changed.
        ListView reasons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick runs the list's item-click listener as a tap on row 0 would.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        assertEquals("Plans changed", cancel.textViewReason.getText().toString());
        // Continue comes before approve; the cancel request is checked only after both taps.
        PhoneScreen.tap("the cancel dialog's continue", cancel.buttonContinue);
        PhoneScreen.tap("the cancel dialog's approve", cancel.buttonApproveContinue);

        // The body is read only after the success dialog shows, once the cancel call has gone out.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> shownDialog(reservations, RentCarSuccessFragment.class) != null));
        String body = backend.bodyOf("/rentacar/CancelReservation");
        // id 1 is the upcoming reservation and reasonId 4 is the picked reason's id.
        assertTrue(body, body.contains("\"id\":1") && body.contains("\"reasonId\":4"));
    }

    /**
     * Returns the first child fragment of the given type, or null while none is shown, so callers
     * can poll it inside waitFor.
     */
    private static <T extends Fragment> T shownDialog(RentCarReservationFragment screen, Class<T> type) {
        for (Fragment shown : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
