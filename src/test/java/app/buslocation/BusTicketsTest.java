package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.busticket.BusTicketOpenedDialog;
import app.currency2.FlightTextUtils;
import app.ticket.list.TicketListAdapter;
import ticket.ui.BusTicketViewHolder;

import app.home.tickets.HomeTicketsPagerFragment;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user's bus tickets (the bus tab of My tickets) from membership/getbusorders;
 * "where is my bus" for an order, from journey/getbuslocation to the map screen. On a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusTicketsTest {
    public static final String ORDERS = "[{\"id\":501,\"order-code\":\"ORD501\",\"origin\":\"Berlin\",\"destination\":\"Hamburg\","
            + "\"departure\":\"2026-12-20T10:00:00\",\"currency\":\"EUR\",\"is-past\":false,\"is-eticket-feature\":true,\"journey-id\":9001,\"price\":40.0,"
            + "\"partner\":{\"id\":3,\"name\":\"Nordbus\",\"has-partial-refund\":true,\"cancellation-offset-in-hours\":1},"
            + "\"tickets\":[{\"id\":77,\"full-name\":\"Ada L\",\"order-code\":\"ORD501\",\"pnr-code\":\"PNR77\",\"email\":\"ada@example.org\",\"currency\":\"EUR\","
            + "\"open-ticket-available\":false,\"has-cancellation-insurance\":false,\"has-partial-refund\":false,\"order-id\":501,\"journey-id\":9001,\"partner-id\":3,"
            + "\"cancel-ticket-available\":true,\"enable-bus-location-button\":true,\"has-upsell\":false,\"final-price\":40.0,\"price-total\":40.0,\"penalty-total\":0.0,\"refundable-amount\":40.0}]}]";
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                // an order the app sold itself (the tenant's consumer id)
                .answer("/membership/getbusorders", ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,"))
                .answer("/journey/getbuslocation", "{\"address\":\"A7 near Soltau\",\"latitude\":53.0,\"longitude\":9.8,\"plate\":\"HH-B 501\",\"is-success\":true}");
    }

    /** The bus tab of My tickets, once its orders have arrived. */
    static BusTicketsFragment busTab(LocalBackend backend) throws Exception {
        // What the splash leaves besides: the image and tenant parameters the ticket cards read (client/getparameters),
        // and the time of the texts it stored (localization/getlocalizations).
        CytavexSession session = TicketsSession.prepare(true);
        session.parametersList.addAll(new Gson().fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":"
                + "\"https://img.example/{id}.png\"}},{\"name\":\"Tenant\",\"parameters\":{\"ConsumerId\":\"1\","
                + "\"LastLocalizationTime\":\"2026-12-01T00:00:00\"}}]", new TypeToken<List<Parameters>>() { }.getType()));
        LocalizationTextEntity time = new LocalizationTextEntity();
        time.id = session.localizationTextResponse.size() + 1;
        time.key = "LastLocalizationTime";
        time.value = "2026-12-01T00:00:00";
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(time);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        BusTicketsFragment[] tab = new BusTicketsFragment[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment pager = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            if (pager instanceof HomeTicketsPagerFragment) {
                for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                    if (page instanceof BusTicketsFragment && ((BusTicketsFragment) page).busTicketOrderList != null) {
                        tab[0] = (BusTicketsFragment) page;
                    }
                }
            }
            return tab[0] != null;
        }));
        // the tab's other loads have come and bound the list, so no later answer rebinds the rows a test taps
        LocalBackend.settle();
        return tab[0];
    }

    @Test
    public void theUsersBusOrdersAreListed() throws Exception {
        BusTicketsFragment tab = busTab(backend);

        assertTrue(backend.paths().contains("/membership/getbusorders"));
        List<? extends BusTicketOrderResponse> orders = tab.busTicketOrderList;
        assertTrue(orders.stream().anyMatch(order -> "ORD501".equals(order.orderCode)));
        assertTrue(tab.getTicketsAdapter().getItemCount() >= 1);
        assertTrue("no rows shown", LocalBackend.waitFor(() -> (tab.binding).busTicketsRecyclerView.getChildCount() > 0));
        // the orders have come: the loading bar is gone with its box and no longer takes the top of the page
        assertTrue(!tab.binding.busTicketsLoadingProgressBar.isShown());
        // The order's row is the ticket card, bound to the order.
        assertTrue(String.valueOf(orderRow(tab, "ORD501")), orderRow(tab, "ORD501") instanceof BusTicketViewHolder);
        // Laid out on a phone's width, each text of the card has a line's width (none squeezed into a letter a line).
        View card = orderRow(tab, "ORD501").itemView;
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        card.layout(0, 0, 1080, card.getMeasuredHeight());
        assertNoTextSqueezed(card);
        // its company line names the seller, in the app's own text (the stand-in stores none)
        CytavexApplication.sInstance.session.localizationTextResponse.removeIf(text -> "tickets_buying_from_company_label".equals(text.key));
        assertEquals("Tickets buying from company: biletall.com",
                ((android.widget.TextView) orderRow(tab, "ORD501").itemView.findViewById(R.id.text3817)).getText().toString());
    }

    @Test
    public void anOrderThatComesWithoutItsDepartureIsListedWithTheOthers() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        // a second order, its ticket bought and no longer changeable or cancellable, whose departure the server leaves out
        String undated = sold.substring(1, sold.length() - 1).replace("501", "502").replace("77", "78")
                .replace("\"departure\":\"2026-12-20T10:00:00\",", "")
                .replace("\"cancel-ticket-available\":true", "\"cancel-ticket-available\":false,\"state\":\"Purchased\","
                        + "\"bus-ticket-management-menu-item-list\":[]");
        backend.answer("/membership/getbusorders", "[" + sold.substring(1, sold.length() - 1) + "," + undated + "]");
        try {
            BusTicketsFragment tab = busTab(backend);

            assertTrue(tab.busTicketOrderList.stream().anyMatch(order -> "ORD502".equals(order.orderCode)));
            assertTrue(String.valueOf(orderRow(tab, "ORD502")), orderRow(tab, "ORD502") instanceof BusTicketViewHolder);
            assertTrue(orderRow(tab, "ORD501") instanceof BusTicketViewHolder);
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    @Test
    public void anOrderThatComesWithAnEmptyTicketListIsListedWithTheOthers() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        // a second order whose ticket list the server sends empty
        String empty = sold.substring(1, sold.length() - 1).replace("501", "502").replaceFirst("\"tickets\":\\[.*\\]}$", "\"tickets\":[]}");
        backend.answer("/membership/getbusorders", "[" + sold.substring(1, sold.length() - 1) + "," + empty + "]");
        try {
            BusTicketsFragment tab = busTab(backend);

            assertTrue(shownRow(tab, "ORD502").isShown());
            assertTrue(orderRow(tab, "ORD501") instanceof BusTicketViewHolder);
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    @Test
    public void anOrderThatComesWithoutItsPartnerIsListedWithTheOthers() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        // a second order whose partner the server leaves out
        String noPartner = sold.substring(1, sold.length() - 1).replace("501", "502").replaceFirst("\"partner\":\\{[^}]*\\},", "");
        backend.answer("/membership/getbusorders", "[" + sold.substring(1, sold.length() - 1) + "," + noPartner + "]");
        try {
            BusTicketsFragment tab = busTab(backend);

            assertTrue(String.valueOf(orderRow(tab, "ORD502")), orderRow(tab, "ORD502") instanceof BusTicketViewHolder);
            assertTrue(orderRow(tab, "ORD501") instanceof BusTicketViewHolder);
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    @Test
    public void anOrderThatComesWithItsStationMapsIsListedWithTheOthers() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        // a second order whose stations come with their maps; the route text the session holds names neither station
        String mapped = sold.substring(1, sold.length() - 1).replace("501", "502").replace("77", "78")
                .replace("\"destination\":\"Hamburg\",", "\"destination\":\"Hamburg\",\"origin-station-map-url\":\"https://maps.example/berlin\","
                        + "\"destination-station-map-url\":\"https://maps.example/hamburg\",");
        backend.answer("/membership/getbusorders", "[" + sold.substring(1, sold.length() - 1) + "," + mapped + "]");
        try {
            BusTicketsFragment tab = busTab(backend);

            assertTrue(shownRow(tab, "ORD502").isShown());
            assertTrue(orderRow(tab, "ORD501") instanceof BusTicketViewHolder);
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    @Test
    public void anOpenedTicketsNoteLinksTheLiveSupportWordsOfItsText() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        // the order's ticket has been opened, and is no longer cancellable
        backend.answer("/membership/getbusorders", sold.replace("\"cancel-ticket-available\":true", "\"cancel-ticket-available\":false,\"is-opened\":true,"
                + "\"bus-ticket-management-menu-item-list\":[]"));
        try {
            BusTicketsFragment tab = busTab(backend);
            // the note's text as the texts the splash stored word it
            String liveSupport = FlightTextUtils.getLocalizedHtml("live_support");
            CytavexApplication.sInstance.session.localizationTextResponse.stream().filter(text -> "item_bus_ticket_opened_eighth_line_label".equals(text.key))
                    .forEach(text -> text.value = "Ask " + liveSupport + " about opened tickets.");

            PhoneScreen.tap("the opened ticket's info", shownRow(tab, "ORD501").findViewById(R.id.item_bus_changed_ticket_info));

            assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BusTicketOpenedDialog));
            Spanned note = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_bus_ticket_opened_live_support_textview)).getText();
            ClickableSpan link = note.getSpans(0, note.length(), ClickableSpan.class)[0];
            assertEquals(liveSupport, note.subSequence(note.getSpanStart(link), note.getSpanEnd(link)).toString());
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    /** A dynamically priced ticket sold in leva offers no change. */
    @Test
    public void aDynamicTicketInLevaOffersNoChange() throws Exception {
        String sold = ORDERS.replace("{\"id\":501,", "{\"id\":501,\"consumer-id\":1,");
        backend.answer("/membership/getbusorders", sold.replace("\"currency\":\"EUR\"", "\"currency\":\"BGN\"")
                .replace("\"consumer-id\":1,", "\"consumer-id\":1,\"has-dynamic-cancellation\":true,"));
        try {
            BusTicketsFragment tab = busTab(backend);

            assertEquals(View.GONE, shownRow(tab, "ORD501").findViewById(R.id.change_card_view).getVisibility());
        } finally {
            backend.answer("/membership/getbusorders", sold);
        }
    }

    /** Each shown, non-empty text of the view is wider than it is tall. */
    static void assertNoTextSqueezed(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 3) {
            assertTrue(((android.widget.TextView) view).getText() + ": " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > view.getHeight());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                assertNoTextSqueezed(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The order's card as the tab's list shows it on the screen. */
    static View shownRow(BusTicketsFragment tab, String orderCode) throws Exception {
        RecyclerView list = tab.binding.busTicketsRecyclerView;
        int position = 0;
        while (!orderCode.equals(((BusTicketOrderResponse) tab.getTicketsAdapter().dataList.get(position)).orderCode)) {
            position++;
        }
        int at = position;
        assertTrue("no row shown", LocalBackend.waitFor(() -> {
            PhoneScreen.frames(list);
            return list.findViewHolderForAdapterPosition(at) != null;
        }));
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The row the tab's list makes for the order, bound to it. */
    static RecyclerView.ViewHolder orderRow(BusTicketsFragment tab, String orderCode) {
        TicketListAdapter adapter = tab.getTicketsAdapter();
        int position = 0;
        while (!orderCode.equals(((BusTicketOrderResponse) adapter.dataList.get(position)).orderCode)) {
            position++;
        }
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(tab.requireContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    /** The names that the route detail sheet opened over the tab lists on its pages (features, stops), each ended by ';'. */
    public static String routeDetail(Fragment tab) {
        StringBuilder listed = new StringBuilder();
        for (Fragment sheet : tab.getChildFragmentManager().getFragments()) {
            for (Fragment page : sheet instanceof app.insurance.BusInfoPagerFragment ? sheet.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                for (Object row : ((app.insurance.BusInfoListFragment) page).items == null ? List.of() : ((app.insurance.BusInfoListFragment) page).items) {
                    app.model.BusRouteStopInfo info = (app.model.BusRouteStopInfo) row;
                    listed.append(info.isBusFeature ? info.busFeature.name : info.journeyStop.name).append(';');
                }
            }
        }
        return listed.toString();
    }

    @Test
    public void whereIsMyBusAsksForTheLocationAndOpensTheMap() throws Exception {
        BusTicketsFragment tab = busTab(backend);

        // the "where is my bus" box of the order's card, with its label
        PhoneScreen.tap("where is my bus", shownRow(tab, "ORD501").findViewById(R.id.layout6177));

        BusLocationFragment[] map = new BusLocationFragment[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            for (Fragment shown : tab.requireActivity().getSupportFragmentManager().getFragments()) {
                if (shown instanceof BusLocationFragment) {
                    map[0] = (BusLocationFragment) shown;
                }
            }
            return map[0] != null;
        }));
        assertEquals("\"ORD501\"", new com.google.gson.JsonParser().parse(backend.bodyOf("/journey/getbuslocation")).getAsJsonObject().get("data").toString());
        assertEquals("BER", map[0].originShortName);
        assertEquals("HAM", map[0].destinationShortName);
        // The header and the bus's place stand above the map, which takes the rest of the screen.
        View shown = map[0].requireView();
        PhoneScreen.assertReachable("the map's back button", shown.findViewById(R.id.back_button));
        int[] place = new int[2], mapAt = new int[2];
        shown.findViewById(R.id.location_title_popup).getLocationInWindow(place);
        shown.findViewById(R.id.mapView).getLocationInWindow(mapAt);
        assertTrue("the map at " + mapAt[1] + " covers the bus's place at " + place[1],
                mapAt[1] >= place[1] + shown.findViewById(R.id.location_title_popup).getHeight());
        assertTrue(shown.findViewById(R.id.mapView).getHeight() > 0);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
