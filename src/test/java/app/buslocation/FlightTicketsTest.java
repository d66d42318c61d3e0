package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.binding.FlightTicketsBinding;
import app.model.tickets.FlightTicketItem;
import app.ui.adapter.BaseListAdapter;
import app.home.tickets.HomeTicketsPagerFragment;
import app.testing.LocalBackend;
import app.ticket.TicketConstants;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 47: a signed-in user's flight tickets (the flight tab of My tickets) and the refund quote of a cancel. */
@RunWith(RobolectricTestRunner.class)
public class FlightTicketsTest {
    static final String TICKET = "{\"order-id\":601,\"order-code\":\"F601\",\"final-price\":120.0,"
            + "\"airports\":[{\"key\":\"BER\",\"value\":{\"name\":\"Berlin\",\"location\":{\"name\":\"Berlin\"}}},{\"key\":\"MUC\",\"value\":{\"name\":\"Munich\",\"location\":{\"name\":\"Munich\"}}}],"
            + "\"journey\":{\"flights\":[{\"segments\":[{\"route\":{\"departure\":\"2026-12-22T08:00:00\",\"origin\":{\"code\":\"BER\"},\"destination\":{\"code\":\"MUC\"}}}]}]},"
            + "\"tickets\":[{\"pnr\":\"XYZ123\",\"passenger\":{\"first-name\":\"Ada\",\"last-name\":\"Lovelace\"}}]}";
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/getflighttickets", "[" + TICKET + "]")
                .answer("/flight/getFlightTicketRefundAmount", "{\"refund-amount\":80.0}");
    }

    private static boolean listed(FlightTicketsFragment tab, String orderCode) {
        BaseListAdapter rows = (BaseListAdapter) ((FlightTicketsBinding) tab.binding).flightTicketsRecyclerView.getAdapter();
        if (rows == null || rows.dataList == null) {
            return false;
        }
        for (Object row : rows.dataList) {
            FlightTicketItem item = (FlightTicketItem) row;
            if (item.flightTicket != null && orderCode.equals(item.flightTicket.orderCode)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theUsersFlightTicketsAreListedAndACancelAsksForTheRefund() throws Exception {
        TicketsSession.prepare(true);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        FlightTicketsFragment[] tab = new FlightTicketsFragment[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment pager = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            if (pager instanceof HomeTicketsPagerFragment) {
                for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                    if (page instanceof FlightTicketsFragment && listed((FlightTicketsFragment) page, "F601")) {
                        tab[0] = (FlightTicketsFragment) page;
                    }
                }
            }
            return tab[0] != null;
        }));

        FlightTicket ticket = new Gson().fromJson(TICKET, FlightTicket.class);
        FlightTicketsFragment.Companion.handleTicketAction(tab[0], TicketConstants.ACTION_CANCEL_TICKET, ticket, "F601", null);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/getflightticketrefundamount")));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/getFlightTicketRefundAmount")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("XYZ123", sent.get("pnr").getAsString());
        assertEquals(601, sent.get("order-id").getAsInt());
    }
}
