/*
 * Robolectric tests of the hotel checkout against one local backend that answers the offer,
 * begin-transaction and payment-option paths with fixed bodies. One test opens the checkout
 * directly and checks the request order and the order code. Another repeats the hotel detail's
 * room selection through its view model, builds the checkout activity and reads the guests from
 * its passenger fragment. A third waits for the guest form's country list and checks the passenger
 * a non-citizen guest yields.
 */
package com.cytavex.androidside.presentation.screen.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.favorite.HotelOfferRoomSelection;
import app.hotel.HotelPassengerFormFragment;
import app.hotel.PelvoVelFragment;
import app.hotel.PelvoVelPassengerFragment;
import app.hotel.detail.HotelDetailViewModel;
import app.hotel.detail.HotelDetailViewModelFactory;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hotel checkout loads the current offer, begins the transaction and its code becomes the order code;
 * the travellers of the room offer chosen in the hotel detail are the guests whose pages the checkout opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCheckoutTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The begin-transaction answer carries HT-42, the order code the checkout tests wait for;
        // payment options are answered with an empty array.
        backend = LocalBackend.start()
                .answer("/hotel/getcurrentofferforcheckout", "{}")
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HT-42\"}")
                .answer("/hotel/getpaymentoptions", "[]");
    }

    @Test
    public void checkoutBeginsTheTransactionOfTheCurrentOffer() throws Exception {
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());

        // waitFor polls the condition; the failure message lists the paths asked so far and the
        // code the checkout holds, showing which step did not happen.
        assertTrue("asked: " + backend.paths() + " code: " + checkout.getOrderCode(),
                LocalBackend.waitFor(() -> "HT-42".equals(checkout.getOrderCode())));
        // indexOf returns the first time each path was asked, so the current offer must have been
        // requested before the transaction was begun.
        assertTrue(backend.paths().indexOf("/hotel/getcurrentofferforcheckout") < backend.paths().indexOf("/hotel/begintransanction"));
    }

    @Test
    public void theChosenOffersTravellersAreTheCheckoutsGuests() throws Exception {
        // Starts from the application state the splash and a search leave, then sets the session
        // fields a search answer would fill, with empty facility and theme lists.
        CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        Gson gson = new Gson();
        app.session.searchAvabilityResponse = gson.fromJson("{\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\"}", HotelSearchAvabilityResponseModel.class);
        app.session.hotelSearchId = "HS-1";
        app.session.searchExpireOn = "2026-12-14T06:00:00";
        app.session.hotelFacilities = new ArrayList<>();
        app.session.hotelThemes = new ArrayList<>();
        // A room offer of hotel/GetOffersV2 for one adult and one child of 5 in room 1
        HotelOfferModel offer = gson.fromJson("{\"id\":\"O-1\",\"availability\":1,\"travellers\":["
                + "{\"type\":1,\"passengerType\":1,\"title\":\"Adult 1\",\"roomNumber\":\"1\",\"roomName\":\"Double\",\"originalRoomName\":\"Double Room\"},"
                + "{\"type\":2,\"passengerType\":2,\"title\":\"Child 1\",\"travellerAge\":\"5\",\"birthDateFrom\":\"2020-12-22T00:00:00\","
                + "\"roomNumber\":\"1\",\"roomName\":\"Double\",\"originalRoomName\":\"Double Room\"}]}", HotelOfferModel.class);

        // What the hotel detail does when the room's button is pressed (RoomOfferViewHolder, HotelRoomCallbacks)
        app.session.selectedHotelOffersViewModel = new HotelOfferRoomSelection();
        HotelDetailViewModel detail = (HotelDetailViewModel) new HotelDetailViewModelFactory(app).create(HotelDetailViewModel.class);
        detail.initialize(app.session, gson.fromJson("{\"id\":\"H-9\",\"name\":\"Sea Hotel\"}", SelectedSearchHotelModel.class), false);
        // Records the chosen room offer; the checkout built next is expected to take one guest per
        // traveller of this offer.
        detail.onSelectRoom(offer, app.localStorage);
        // setup() runs the activity through create, start and resume, so its checkout fragment is
        // attached in hotel_checkout_container when it is looked up.
        PelvoVelFragment checkout = (PelvoVelFragment) Robolectric.buildActivity(PelvoVelActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.hotel_checkout_container);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> "HT-42".equals(checkout.getOrderCode())));
        HotelScreens.assertNoCrash();
        // The loop keeps the last passenger fragment among the checkout's direct children; guests
        // stays null if there is none.
        PelvoVelPassengerFragment guests = null;
        for (Fragment child : checkout.getChildFragmentManager().getFragments()) {
            if (child instanceof PelvoVelPassengerFragment) {
                guests = (PelvoVelPassengerFragment) child;
            }
        }
        // Expected: two passengers in the offer's order, each traveller's numeric type read back
        // as a string, 1 for the adult and 2 for the child.
        List<Passenger> passengers = guests.collectPassengers();
        assertEquals(2, passengers.size());
        assertEquals("Adult 1", passengers.get(0).title);
        assertEquals("1", passengers.get(0).type);
        assertEquals("Child 1", passengers.get(1).title);
        assertEquals("2", passengers.get(1).type);
    }

    /** The fragment of this type under the fragment, or null. */
    private static <F extends Fragment> F under(Fragment parent, Class<F> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            // Depth-first: each child is matched itself before its own children are searched, and
            // the first match in that order is returned; null comes back when none matches at any
            // depth.
            F found = type.isInstance(child) ? type.cast(child) : under(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aGuestWhoIsNoCitizenHasNoCountryUntilOnePicksIt() throws Exception {
        // Two countries, so the form's nationality picker counts as loaded once it holds two rows.
        backend.answer("/location/getlocations", "[{\"id\":1,\"name\":\"Greece\",\"referenceCode\":\"GR\"},{\"id\":2,\"name\":\"Cyprus\",\"referenceCode\":\"CY\"}]");
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        // The form may be added after the checkout opens, so both its presence and its filled
        // country list are polled.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> under(checkout, HotelPassengerFormFragment.class) != null
                && under(checkout, HotelPassengerFormFragment.class).getNationalityPickerListAdapter().getCount() == 2));
        HotelPassengerFormFragment guest = under(checkout, HotelPassengerFormFragment.class);

        guest.binding.notTcCheckBox.setChecked(true);

        // No country has been picked, so the built passenger's nationality stays null.
        assertEquals(null, guest.buildPassenger().nationality);
        // booked with the default country's two-letter code, as the list's rows carry it
        assertEquals("DE", guest.buildPassenger().twoLetterCode);
        HotelScreens.assertNoCrash();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets the backend's outstanding work finish so it does not carry over into the next test.
        LocalBackend.settle();
    }
}
