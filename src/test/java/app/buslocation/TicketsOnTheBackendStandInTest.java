package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserRemoteSource;
import app.binding.DialogOpenTicketInfoBinding;
import app.busticket.CancelTicketDialog;
import app.constants.AppConstants;
import com.cytavex.androidside.car.ui.RentCarFlow;
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment;
import app.binding.RentCarCancelBinding;
import app.binding.RentCarPnrSearchBinding;
import app.binding.TicketsBinding;
import app.currency2.NetworkUtils;
import app.home.tickets.HomeTicketsPagerFragment;
import app.insurance.BusInfoListFragment;
import app.insurance.BusInfoPagerFragment;
import app.model.BusRouteStopInfo;
import app.model.tickets.FlightTicketItem;
import app.network.CytavexApi;
import app.rentcar.reservation.RentCarCancelFragment;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import app.rentcar.reservation.RentCarSuccessFragment;
import app.rentcar.reservation.ReservationUiData;
import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.ui.adapter.BaseListAdapter;

import backend.TravelBackend;

import com.cytavex.androidside.BuildConfig;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.LoginResponse;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;

import java.util.List;

import java.util.function.Predicate;

import membership.MembershipDataRepository;
import membership.RepositoryFactory;
import membership.RepositoryWrapper;
import membership.usecase.LoginUseCase;
import membership.usecase.LoginWithTokenUseCase;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * On the backend stand-in that ./run.sh starts (stubs/backend): its member logs in, and My tickets
 * lists the orders the stand-in holds for them (bus, flight, hotel, car) in the session's currency, the bus order with the
 * bus's place to look up, the refundable stay with its cancellation policy; the car reservation is cancelled with a
 * reason and the car tab lists it as cancelled; a guest finds the car reservation by its number and phone and cancels it. A car of
 * the stand-in's offices opens its detail and a Facebook account signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsOnTheBackendStandInTest {
    private static final MockWebServer SERVER = new MockWebServer();

    @BeforeClass
    public static void startTheStandIn() throws Exception {
        SERVER.setDispatcher(new TravelBackend());
        SERVER.start();
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, SERVER.url("/").toString());
    }

    /** Each test starts with the stand-in's orders as its data file holds them. */
    @Before
    public void freshOrders() {
        TravelBackend standIn = new TravelBackend();
        BUS_ORDERS_ASKED.set(0);
        SERVER.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().equalsIgnoreCase("/membership/getbusorders")) {
                    BUS_ORDERS_ASKED.incrementAndGet();
                }
                return standIn.dispatch(request);
            }
        });
    }

    /** The times the bus orders were asked since the test began. */
    private static final java.util.concurrent.atomic.AtomicInteger BUS_ORDERS_ASKED = new java.util.concurrent.atomic.AtomicInteger();

    @AfterClass
    public static void stopTheStandIn() throws Exception {
        SERVER.shutdown();
    }

    @Test
    public void theMembersOrdersAreListedAndTheCarReservationIsCancelled() throws Exception {
        HomeTicketsPagerFragment[] pager = {signedInTickets(null)};
        TicketsBinding tabs = pager[0].binding;

        // Bus: the order BUS7001, Ankara - Izmir.
        BusTicketsFragment bus = page(pager[0], BusTicketsFragment.class, tab -> tab.busTicketOrderList != null
                && tab.busTicketOrderList.stream().anyMatch(listed -> "BUS7001".equals(listed.orderCode)));
        BusTicketOrderResponse order = bus.busTicketOrderList.stream().filter(listed -> "BUS7001".equals(listed.orderCode)).findFirst().get();
        assertEquals("Ankara-Izmir", order.origin + "-" + order.destination);
        // the journey has not arrived: its ticket offers "where is my bus"
        assertTrue(order.tickets.get(0).enableBusLocationButton);
        // its route detail lists the journey's company's features and its stops; the tab asks its orders twice as
        // it starts (its session ready, and in TicketsActivity), so the row is tapped once the second answer has laid it out
        assertTrue(LocalBackend.waitFor(() -> BUS_ORDERS_ASKED.get() >= 2));
        LocalBackend.settle();
        PhoneScreen.tap("the route detail", BusTicketsTest.shownRow(bus, "BUS7001").findViewById(R.id.text3831));
        assertTrue(BusTicketsTest.routeDetail(bus), LocalBackend.waitFor(
                () -> BusTicketsTest.routeDetail(bus).matches("Ankara;Izmir;Wi-Fi;Power socket;|Wi-Fi;Power socket;Ankara;Izmir;")));
        // the features page lists them one below the other, both at once (each row as tall as its texts)
        for (Fragment sheet : bus.getChildFragmentManager().getFragments()) {
            for (Fragment page : sheet instanceof BusInfoPagerFragment ? sheet.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (((BusRouteStopInfo) ((BusInfoListFragment) page).items.get(0)).isBusFeature) {
                    RecyclerView features = ((BusInfoListFragment) page).binding.detailInfoRecyclerView;
                    PhoneScreen.frames(features);
                    assertTrue("the features show one at a time", features.getChildCount() == 2 && features.getChildAt(1).getBottom() <= features.getHeight());
                }
            }
        }

        // Flight: the ticket of order FLT7002 with its PNR.
        tabs.ticketsTabLayout.getTabAt(1).select();
        FlightTicketsFragment flight = page(pager[0], FlightTicketsFragment.class, tab -> rows(tab.binding.flightTicketsRecyclerView) > 0);
        boolean flightListed = false;
        double ticketPrice = 0;
        for (Object row : ((BaseListAdapter) (flight.binding).flightTicketsRecyclerView.getAdapter()).dataList) {
            FlightTicketItem item = (FlightTicketItem) row;
            if (item.flightTicket != null && "FLT7002".equals(item.flightTicket.orderCode) && "XQ7K2M".equals(item.flightTicket.tickets.get(0).pnr)) {
                flightListed = true;
                ticketPrice = item.flightTicket.prices.get(0).value.base;
            }
        }
        assertTrue(flightListed);
        // its passenger details list the ticket's passengers, each with its price
        RecyclerView flightRows = flight.binding.flightTicketsRecyclerView;
        flightRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        flightRows.layout(0, 0, 1080, 20000);
        flightRows.findViewById(R.id.itemFlightTicketPassengerDetailLayout).performClick();
        assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.ticket.PaymentSummaryDialog));
        app.binding.FlightPriceDetailBinding details = (app.binding.FlightPriceDetailBinding) ((app.ticket.PaymentSummaryDialog) ShadowDialog.getLatestDialog()).binding;
        assertEquals(1, details.passengerInfoRecyclerView.getAdapter().getItemCount());
        // no coupon and no extras were used: their rows stand hidden
        assertEquals(View.GONE, details.voucherCouponContainer.getVisibility());
        // in the session's lira, as the row's refund reads the ticket's euros: the ticket's price as answered (priced for its day)
        assertTrue(details.textViewTicketPrice.getText().toString(), details.textViewTicketPrice.getText().toString().contains(String.format(java.util.Locale.US, "%,.2f", ticketPrice)));
        ShadowDialog.getLatestDialog().dismiss();

        // Hotel: the reservation HTL7003 at the Seaside Palm Hotel, three nights, booked.
        tabs.ticketsTabLayout.getTabAt(2).select();
        HotelTicketsFragment hotel = page(pager[0], HotelTicketsFragment.class, tab -> HotelTicketsFragment.Companion.getAdapter(tab) != null
                && HotelTicketsFragment.Companion.getAdapter(tab).dataList != null && !HotelTicketsFragment.Companion.getAdapter(tab).dataList.isEmpty());
        boolean hotelListed = false;
        for (Object row : HotelTicketsFragment.Companion.getAdapter(hotel).dataList) {
            // in the session's lira, refundable (check-in 20 days away) with its free-cancellation policy
            hotelListed |= row instanceof HotelReservationModel && ((HotelReservationModel) row).reservation != null
                    && "HTL7003".equals(((HotelReservationModel) row).reservation.reservationCode)
                    && ((HotelReservationModel) row).reservation.night == 3 && "Booked".equals(((HotelReservationModel) row).reservation.state)
                    && "TRY".equals(((HotelReservationModel) row).order.currency) && ((HotelReservationModel) row).refundableInfo == 1
                    && ((HotelReservationModel) row).policies.size() == 1;
        }
        assertTrue(hotelListed);
        // its row, laid out on a phone's width, shows the policy and the change and cancel actions a line each
        RecyclerView hotelRows = hotel.binding.hotelTicketsRecyclerView;
        hotelRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        hotelRows.layout(0, 0, 1080, 20000);
        BusTicketsTest.assertNoTextSqueezed(hotelRows);

        // Car: the reservation CAR7004 (a header and its card), which the member cancels with the stand-in's first reason.
        tabs.ticketsTabLayout.getTabAt(3).select();
        RentCarReservationFragment car = page(pager[0], RentCarReservationFragment.class,
                tab -> rows(tab.binding.recyclerView) >= 2);
        RecyclerView list = car.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The card shows the amounts charged to the card (the row's list has its layout manager).
        assertTrue(((RecyclerView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_catalogRentalTicketCardAmenitiesList)).getChildCount() > 0);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayoutActionContainer).performClick();
        assertTrue(LocalBackend.waitFor(() -> dialog(car, RentCarCancelFragment.class) != null));
        RentCarCancelBinding cancel = dialog(car, RentCarCancelFragment.class).getBinding();
        cancel.cardViewReason.performClick();
        ListView reasons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        assertEquals("My plans changed", cancel.textViewReason.getText().toString());
        cancel.buttonContinue.performClick();
        cancel.buttonApproveContinue.performClick();
        assertTrue(LocalBackend.waitFor(() -> dialog(car, RentCarSuccessFragment.class) != null));

        // The list, asked again, has the reservation as the stand-in now answers it: cancelled.
        assertTrue(LocalBackend.waitFor(() -> RentCarReservationFragment.getAdapter(car).getItems().stream().anyMatch(row -> row instanceof ReservationUiData
                && "BookingCancelled".equals(((ReservationUiData) row).getReservation().getState()))));
    }

    /** The member cancels the bus ticket from its row's pop-up; the orders, asked again, have it cancelled. */
    @Test
    public void theMemberCancelsTheBusTicketAndTheListHasItCancelled() throws Exception {
        HomeTicketsPagerFragment pager = signedInTickets(null);
        BusTicketsFragment bus = page(pager, BusTicketsFragment.class, tab -> tab.busTicketOrderList != null
                && tab.busTicketOrderList.stream().anyMatch(listed -> "BUS7001".equals(listed.orderCode)));
        BusTicketOrderResponse order = bus.busTicketOrderList.stream().filter(listed -> "BUS7001".equals(listed.orderCode)).findFirst().get();
        assertTrue(order.tickets.get(0).cancelTicketAvailable);

        new BusTicketActionListener(bus, 3).onTicketSelected(order, order.tickets.get(0));
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(popUp), popUp instanceof CancelTicketDialog);
        ((DialogOpenTicketInfoBinding) ((CancelTicketDialog) popUp).binding).cancel.performClick();

        assertTrue(LocalBackend.waitFor(() -> bus.busTicketOrderList.stream().anyMatch(listed -> "BUS7001".equals(listed.orderCode)
                && listed.tickets.get(0).isCancelled && !listed.tickets.get(0).cancelTicketAvailable)));
    }

    /** A guest's car search (the PNR search's car tab) finds the reservation by its number and phone, and cancels it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aGuestFindsTheCarReservationByNumberAndPhoneAndCancelsIt() throws Exception {
        CytavexSession session = TicketsSession.prepare(false);
        LocalizationTextEntity info = new LocalizationTextEntity();
        info.id = session.localizationTextResponse.size() + 1;
        info.key = "rent_car_pnr_search_cancel_or_change_info_text";
        info.value = "Change or cancel on the <u>inquiry page</u>";
        session.localizationTextResponse.add(info);
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(info);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        RentCarPnrSearchFragment search = new RentCarPnrSearchFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        RentCarPnrSearchBinding form = search.binding;

        type("the reservation number", form.pnrReservationNumberText, "CAR7004");
        type("the e-mail or phone", form.contentEmailAndPhoneNumberText, "5551112233");
        PhoneScreen.tap("the search button", form.searchButton);
        assertTrue(LocalBackend.waitFor(() -> RentCarPnrSearchFragment.getAdapter(search).getItemCount() == 1));
        ReservationUiData found = (ReservationUiData) RentCarPnrSearchFragment.getAdapter(search).getItems().get(0);
        assertEquals("Larnaca Airport", found.getReservation().getDetails().getPickupLocationName());

        RecyclerView list = form.recyclerView;
        PhoneScreen.frames(list);
        // the card, its rental company's details opened, shows no text line empty
        PhoneScreen.tap("the rental company's toggle", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView19));
        assertNoShownLineEmpty(list.findViewHolderForAdapterPosition(0).itemView);
        PhoneScreen.tap("the reservation's cancel", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearLayoutActionContainer));
        assertTrue(LocalBackend.waitFor(() -> dialog(search, RentCarCancelFragment.class) != null));
        RentCarCancelBinding cancel = dialog(search, RentCarCancelFragment.class).getBinding();
        PhoneScreen.tap("the reason field", cancel.cardViewReason);
        ListView reasons = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        PhoneScreen.tap("the cancel dialog's continue", cancel.buttonContinue);
        PhoneScreen.tap("the cancel dialog's approve", cancel.buttonApproveContinue);
        assertTrue(LocalBackend.waitFor(() -> dialog(search, RentCarSuccessFragment.class) != null));

        // The search, run again, finds the reservation cancelled.
        assertTrue(LocalBackend.waitFor(() -> "BookingCancelled".equals(
                ((ReservationUiData) RentCarPnrSearchFragment.getAdapter(search).getItems().get(0)).getReservation().getState())));
        // Its card reads that it is cancelled.
        PhoneScreen.frames(list);
        TextView cancelled = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_catalogRentalTicketCardDate);
        assertTrue(cancelled.isShown());
        assertEquals(cancelled.getResources().getString(R.string.tickets_journey_cancelled_label), cancelled.getText().toString());
    }

    /** A user types into the field: it draws its box, a tap puts the cursor in it and the keys go to it. */
    private static void type(String what, EditText field, String text) {
        assertTrue(what + " draws no box", field.getBackground() != null);
        PhoneScreen.tap(what, field);
        assertTrue(what + " takes no cursor", field.hasFocus());
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.getRootView().dispatchKeyEvent(key);
        }
        assertEquals(text, field.getText().toString());
    }

    private static void assertNoShownLineEmpty(View view) {
        if (view instanceof TextView && view.isShown()) {
            assertTrue(view + " is shown empty", ((TextView) view).getText().length() > 0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertNoShownLineEmpty(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A car the stand-in lists opens its detail: the car's fuel, gearbox and class, and the data's extras to add. */
    @Test
    public void aCarsDetailShowsItsFeaturesAndExtras() throws Exception {
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(RentCarFlow.start(), 1);
        RecyclerView extras = detail.requireView().findViewById(R.id.rv_additional_products_recycler);
        assertTrue(LocalBackend.waitFor(() -> extras.getAdapter() != null));
        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.additional_products_container).getVisibility());
        assertEquals(2, extras.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) detail.requireView().findViewById(R.id.rv_car_info_recycler)).getAdapter().getItemCount());
    }

    /** A Facebook account signs in by its token alone (the SDK's log-in gives no e-mail address) and opens My tickets. */
    @Test
    public void aFacebookAccountSignsInByItsTokenAlone() throws Exception {
        signedInTickets(new LoginRequest(true, AppConstants.LOGIN_SERVICE_TYPE_FACEBOOK, null, "facebook-access-token"));
        assertTrue(LocalBackend.waitFor(() -> String.valueOf(CytavexApplication.sInstance.session.token).startsWith("token-")));
    }

    /** My tickets of the stand-in's member (or the third-party account asked), logged in, with what the splash leaves in the session. */
    private static HomeTicketsPagerFragment signedInTickets(LoginRequest thirdParty) throws Exception {
        CytavexSession session = TicketsSession.prepare(false);
        session.getParameters(RemoteConfigKeys.VERTICALS).parameters.put(RemoteConfigKeys.ENABLED_VERTICALS, "Bus,Flight,Hotel,RentCar");
        session.activeLanguage.enabledVerticals = 27;
        // What the splash leaves besides: the image and tenant parameters the ticket cards read (client/getparameters),
        // and the texts of the flight rows, stored with the time of the texts (localization/getlocalizations).
        session.parametersList.addAll(new Gson().fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":"
                + "\"http://localhost/images/partners/{partnerId}.png\",\"Feature\":\"http://localhost/images/features/\"}},{\"name\":\"Tenant\",\"parameters\":{\"ConsumerId\":\"1\","
                + "\"LastLocalizationTime\":\"2026-01-01T00:00:00\"}}]", new TypeToken<List<Parameters>>() { }.getType()));
        LocalizationTextDao stored = (LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao();
        for (String key : (FlightTicketsTest.TEXTS + " rent_car_cancellation_approve rent_car_reservation_cancel_success_info LastLocalizationTime").split(" ")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = session.localizationTextResponse.size() + 1;
            text.key = key;
            text.value = key.equals("LastLocalizationTime") ? "2026-01-01T00:00:00"
                    : key.equals("flight_ticket_check_in_not_ready_text") ? "Check-in with %s opens later" : key;
            session.localizationTextResponse.add(text);
            stored.insertAll(text);
        }
        // The member logs in (membership/login, as the log-in screen sends it; a third-party account membership/thirdparty); the app
        // keeps the token and the user.
        CytavexApi api = new Retrofit.Builder().baseUrl(SERVER.url("/")).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CytavexApi.class);
        MembershipDataRepository membership = new MembershipDataRepository(new RepositoryWrapper(new RepositoryFactory(
                new UserRemoteSource(api, new NetworkUtils(RuntimeEnvironment.getApplication())))));
        LoginResponse login = (LoginResponse) (thirdParty != null ? new LoginUseCase(membership).login(thirdParty)
                : new LoginWithTokenUseCase(membership).loginWithToken(new LoginRequest("member@cytavex.test", "member123", true))).blockingGet();
        session.updateToken(login.data);
        session.updateUser(new Gson().fromJson(thirdParty != null ? "{}" : "{\"full-name\":\"Deniz Yilmaz\",\"email\":\"member@cytavex.test\"}", User.class));

        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        HomeTicketsPagerFragment[] pager = new HomeTicketsPagerFragment[1];
        assertTrue(LocalBackend.waitFor(() -> {
            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment shown = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            pager[0] = shown instanceof HomeTicketsPagerFragment ? (HomeTicketsPagerFragment) shown : null;
            return pager[0] != null && pager[0].binding != null;
        }));
        return pager[0];
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The pager's page of a type once the condition holds for it. */
    private static <T extends Fragment> T page(HomeTicketsPagerFragment pager, Class<T> type, Predicate<T> ready) throws Exception {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), LocalBackend.waitFor(() -> {
            for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getView() != null && ready.test(type.cast(page))) {
                    found[0] = page;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    private static <T extends Fragment> T dialog(Fragment screen, Class<T> type) {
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
