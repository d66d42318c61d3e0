package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.home.tickets.HomeTicketsPagerFragment;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45: a signed-in user's bus tickets (the bus tab of My tickets) from membership/getbusorders;
 * job 49: "where is my bus" for an order, from journey/getbuslocation to the map screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTicketsTest {
    static final String ORDERS = "[{\"id\":501,\"order-code\":\"ORD501\",\"origin\":\"Berlin\",\"destination\":\"Hamburg\","
            + "\"departure\":\"2026-12-20T10:00:00\",\"currency\":\"EUR\",\"is-past\":false,\"is-eticket-feature\":true,\"journey-id\":9001,\"price\":40.0,"
            + "\"partner\":{\"id\":3,\"name\":\"Nordbus\",\"has-partial-refund\":true,\"cancellation-offset-in-hours\":1},"
            + "\"tickets\":[{\"id\":77,\"full-name\":\"Ada L\",\"order-code\":\"ORD501\",\"pnr-code\":\"PNR77\",\"email\":\"ada@example.org\",\"currency\":\"EUR\","
            + "\"open-ticket-available\":false,\"has-cancellation-insurance\":false,\"has-partial-refund\":false,\"order-id\":501,\"journey-id\":9001,\"partner-id\":3,"
            + "\"cancel-ticket-available\":true,\"has-upsell\":false,\"final-price\":40.0,\"price-total\":40.0,\"penalty-total\":0.0,\"refundable-amount\":40.0}]}]";
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/membership/getbusorders", ORDERS)
                .answer("/journey/getbuslocation", "{\"address\":\"A7 near Soltau\",\"latitude\":53.0,\"longitude\":9.8,\"plate\":\"HH-B 501\",\"is-success\":true}");
    }

    /** The bus tab of My tickets, once its orders have arrived. */
    static BusTicketsFragment busTab(LocalBackend backend) throws Exception {
        TicketsSession.prepare(true);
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
        return tab[0];
    }

    @Test
    public void theUsersBusOrdersAreListed() throws Exception {
        BusTicketsFragment tab = busTab(backend);

        assertTrue(backend.paths().contains("/membership/getbusorders"));
        List<? extends BusTicketOrderResponse> orders = tab.busTicketOrderList;
        assertTrue(orders.stream().anyMatch(order -> "ORD501".equals(order.orderCode)));
        assertTrue(tab.getTicketsAdapter().getItemCount() >= 1);
        assertTrue("no rows shown", LocalBackend.waitFor(() -> ((app.binding.BusTicketsBinding) tab.binding).busTicketsRecyclerView.getChildCount() > 0));
    }

    @Test
    public void whereIsMyBusAsksForTheLocationAndOpensTheMap() throws Exception {
        BusTicketsFragment tab = busTab(backend);
        BusTicketOrderResponse order = tab.busTicketOrderList.stream().filter(o -> "ORD501".equals(o.orderCode)).findFirst().get();

        // the "where is my bus" button of the order's row
        new BusTicketActionListener(tab, 3).onOrderSelected(order);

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
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
