/*
 * Drives bus ticket cancellation through the order card of the shared bus-tab helpers against a
 * local backend. Two tests confirm the cancel pop-up of a single ticket and check, from the
 * backend's recorded paths, whether the order list is fetched again afterwards. The third cancels
 * a whole order through the conditions dialog. Every test changes the backend's canned answers
 * before it opens the tab, and every test waits for background work to settle after it runs.
 */
package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.binding.AlertDialogAlertBinding;
import app.binding.BusTicketCancelDialogBinding;
import app.binding.DialogOpenTicketInfoBinding;
import app.busticket.CancelTicketDialog;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.ticket.BusTicketCancelConditionDialog;

import com.cytavex.androidside.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user cancels a bus ticket from My tickets (cancel pop-up -> payment/cancelbusticket); a refused
 * cancel; the whole order on its conditions (payment/GetBusOrderCancellationConditions -> payment/CancelBusOrder). On a phone's
 * screen, through the order's card as the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CancelBusTicketTest {
    /**
     * One backend serves every test in the class, and its list of asked paths accumulates across
     * them, so the tests compare path counts rather than bare presence.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/membership/getbusorders", BusTicketsTest.ORDERS);
    }

    /** Opens the cancel pop-up of the order's ticket (the cancel of its passenger row) and confirms it. */
    private static BusTicketsFragment cancelTheTicket(int[] ordersAsked) throws Exception {
        // The tab comes from the shared helper, which waits until the orders have been loaded and
        // the list has been bound.
        BusTicketsFragment tab = BusTicketsTest.busTab(backend);
        PhoneScreen.tap("the ticket's cancel", BusTicketsTest.shownRow(tab, "ORD501").findViewById(R.id.item_bus_ticket_cancel_layout));
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(popUp), popUp instanceof CancelTicketDialog);
        // Counts the order fetches just before the cancel is confirmed, so a later rise shows a
        // reload caused by the cancel rather than by the first load; the int array carries the
        // count out because the method returns the tab.
        ordersAsked[0] = Collections.frequency(backend.paths(), "/membership/getbusorders");
        PhoneScreen.tap("the pop-up's cancel", ((DialogOpenTicketInfoBinding) ((CancelTicketDialog) popUp).binding).cancel);
        return tab;
    }

    @Test
    public void aRefusedCancelShowsTheReasonAndLeavesTheList() throws Exception {
        backend.answer("/payment/cancelbusticket", "{\"status\":\"Fail\",\"message\":\"Too late to cancel\"}");
        int[] ordersAsked = new int[1];
        // Earlier tests may already have sent cancels, so the wait below looks for a rise over
        // this count.
        int cancels = Collections.frequency(backend.paths(), "/payment/cancelbusticket");
        cancelTheTicket(ordersAsked);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Collections.frequency(backend.paths(), "/payment/cancelbusticket") > cancels));
        // Gives a possible reload time to arrive without asserting on it; the next line then
        // requires that none came after the refusal.
        LocalBackend.waitFor(() -> Collections.frequency(backend.paths(), "/membership/getbusorders") > ordersAsked[0]);
        assertEquals(ordersAsked[0], Collections.frequency(backend.paths(), "/membership/getbusorders"));
        Dialog shown = ShadowDialog.getLatestDialog();
        // The refusal is shown in a different dialog class from the pop-up's dialog, and its
        // message is the server's text.
        assertTrue(String.valueOf(shown), shown instanceof app.insurance.CancelTicketDialog);
        assertEquals("Too late to cancel", String.valueOf(((AlertDialogAlertBinding) ((app.insurance.CancelTicketDialog) shown).binding)
                .alertDialogAlertMessageTextView.getText()));
    }

    @Test
    public void theCancelPopUpCancelsTheTicketAndReloadsTheOrders() throws Exception {
        backend.answer("/payment/cancelbusticket", "{\"status\":\"Success\",\"message\":\"Cancelled\"}");
        int[] ordersAsked = new int[1];
        cancelTheTicket(ordersAsked);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() ->
                Collections.frequency(backend.paths(), "/membership/getbusorders") > ordersAsked[0]));
        // The expected values trace back to the ticket in the orders fixture: ticket id 77,
        // pnr-code PNR77, partner id 3.
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/payment/cancelbusticket")).getAsJsonObject().getAsJsonObject("data");
        assertEquals(77, sent.get("passenger-id").getAsLong());
        assertEquals("PNR77", sent.get("pnr").getAsString());
        assertEquals(3, sent.get("partner-id").getAsInt());
    }

    @Test
    public void theOrdersCancelButtonCancelsTheWholeOrderOnItsConditions() throws Exception {
        backend.answer("/payment/GetBusOrderCancellationConditions", "{\"is-cancel-allowed\":true,\"price-total\":40.0,"
                + "\"penalty-total\":4.0,\"refund-total\":36.0}")
                .answer("/payment/CancelBusOrder", "{\"is-success\":true}");
        BusTicketsFragment tab = BusTicketsTest.busTab(backend);
        // The fixture order has no dynamic-cancellation flag, so the test sets it on the loaded
        // order before the row is made and tapped.
        tab.busTicketOrderList.stream().filter(o -> "ORD501".equals(o.orderCode)).findFirst().get().hasDynamicCancellation = true;

        // The whole order's cancel in its card, with its label
        PhoneScreen.tap("the order's cancel", BusTicketsTest.shownRow(tab, "ORD501").findViewById(R.id.cancelTicketLayout));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BusTicketCancelConditionDialog));
        BusTicketCancelDialogBinding conditions = (BusTicketCancelDialogBinding) ((BusTicketCancelConditionDialog) ShadowDialog.getLatestDialog()).binding;
        // The route joins the order's origin and destination, and the passenger is the ticket's
        // full name.
        assertEquals("Berlin - Hamburg", conditions.dialogBusTicketJourneyRouteTextView.getText().toString());
        assertEquals("Ada L", conditions.dialogBusTicketJourneyPassengerTextView.getText().toString());
        PhoneScreen.tap("the conditions' cancel", conditions.dialogOkButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/payment/cancelbusorder")));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/payment/CancelBusOrder")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("PNR77", sent.get("pnr").getAsString());
        assertEquals("ORD501", sent.get("order-code").getAsString());
        assertEquals(3, sent.get("partner-id").getAsInt());
        // The expected refund is the conditions' 40.0 price total less the 4.0 penalty, as sent in
        // their refund-total of 36.0.
        assertEquals(36.0, sent.get("refund-total").getAsDouble(), 0.001);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Settles the work the test started, so that late answers do not leak into the next test's
        // path counts.
        LocalBackend.settle();
    }
}
