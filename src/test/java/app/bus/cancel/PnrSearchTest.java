package app.bus.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.binding.TicketSearchBinding;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 50: a guest looks a bus order up by PNR and e-mail (My tickets -> PNR search -> payment/GetBusOrderV2). */
@RunWith(RobolectricTestRunner.class)
public class PnrSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/payment/GetBusOrderV2",
                "[{\"id\":501,\"order-code\":\"ORD501\",\"origin\":\"Berlin\",\"destination\":\"Hamburg\",\"departure\":\"2026-12-20T10:00:00\","
                        + "\"is-past\":false,\"is-eticket-feature\":true,\"journey-id\":9001,\"price\":40.0,\"partner\":{\"id\":3,\"name\":\"Nordbus\"},"
                        + "\"tickets\":[{\"id\":77,\"full-name\":\"Ada L\",\"order-code\":\"ORD501\",\"cancel-ticket-available\":true,\"has-upsell\":false}]}]");
    }

    @Test
    public void aGuestFindsTheOrderByPnrAndEmail() throws Exception {
        TicketsSession.prepare(false);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        // The bus tab of the guest's PNR search (its pager's flight tab cannot be built yet: see the report)
        BusPnrSearchFragment search = new BusPnrSearchFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        TicketSearchBinding form = (TicketSearchBinding) search.binding;

        form.ticketSearchPnrNumber.setText("ORD501");
        form.ticketSearchPhoneOrEmail.setText("ada@example.org");
        form.searchButton.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> BusPnrSearchFragment.getBusTicketOrderList(search) != null));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/payment/GetBusOrderV2")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("ORD501", sent.get("pnr").getAsString());
        assertEquals("ada@example.org", sent.get("email").getAsString());
        List<BusTicketOrderResponse> orders = BusPnrSearchFragment.getBusTicketOrderList(search);
        assertEquals("ORD501", orders.get(orders.size() - 1).orderCode);
    }
}
