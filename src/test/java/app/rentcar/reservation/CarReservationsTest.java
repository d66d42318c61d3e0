package app.rentcar.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RentCarEmptyStateBinding;
import app.localization.LocalizationTextEntity;
import app.network.ResourceState;
import com.cytavex.androidside.data.local.db.AppDb;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 40: my car reservations are loaded from membership/RentACarReservationsWithByUser and listed by upcoming and
 * past; one is cancelled with a reason (rentacar/CancelReservation).
 */
@RunWith(RobolectricTestRunner.class)
public class CarReservationsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/membership/RentACarReservationsWithByUser", "["
                        + "{\"id\":1,\"reservationCode\":\"RC-1\",\"dailyPrice\":40.0,\"isPast\":false,\"details\":{}},"
                        + "{\"id\":2,\"reservationCode\":\"RC-2\",\"dailyPrice\":30.0,\"isPast\":true,\"details\":{}}]")
                .answer("/rentacar/CancelReservation", "true");
    }

    @Test
    public void reservationsAreListedUnderUpcomingAndPast() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // What the splash leaves: the session ids and the texts it stored (those the tickets screen shows).
        for (String key : new String[] {"or_label", "pnr_search_button_text", "pnr_search_login_text", "pnr_search_login_text_label"}) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = CytavexApplication.sInstance.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            CytavexApplication.sInstance.session.localizationTextResponse.add(text);
            AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao().insertAll(text);
        }
        TicketsActivity host = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        RentCarReservationFragment reservations = new RentCarReservationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reservations).commitNow();

        RecyclerView list = ((RentCarEmptyStateBinding) reservations.binding).recyclerView;
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
        assertTrue(backend.paths().contains("/membership/rentacarreservationswithbyuser"));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Cancelling the upcoming one sends its id with the chosen reason; the answer says it went through.
        LiveData<?> cancelled = RentCarReservationFragment.getRentCarReservationViewModel(reservations).cancelReservation(1, 4);
        cancelled.observeForever(state -> { });
        assertTrue(LocalBackend.waitFor(() -> cancelled.getValue() instanceof ResourceState.SuccessState));
        assertEquals(Boolean.TRUE, ((ResourceState.SuccessState) cancelled.getValue()).getData());
        String body = backend.bodyOf("/rentacar/CancelReservation");
        assertTrue(body, body.contains("\"id\":1") && body.contains("\"reasonId\":4"));
    }
}
