/*
 * Opens the bus checkout against a local backend whose upsell endpoint answers with two offers:
 * one with code INS and one with code VIP. The backend is started once for the class. The test
 * then waits for the checkout to show its VIP support fragment. It checks that the upsell request
 * named the bus product and seat, and that each offer's partner code and the VIP adult price were
 * read from the answer.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.testing.LocalBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout asks the upsell offers for the journey's seats and offers the cancellation insurance and VIP support. */
@RunWith(RobolectricTestRunner.class)
public class BusUpsellTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Only the upsell path is given an answer here; the checkout's other calls rely on
        // whatever BusCheckoutSession.startBackend sets up.
        backend = BusCheckoutSession.startBackend()
                .answer("/payment/getupsellofferings", "[{\"code\":\"INS\",\"partner-code\":\"OBBusRefundGuaranteeUpsell\",\"additional-price\":40.0,"
                        + "\"positions\":{\"is-android-upsell-position-up\":true},\"passenger-prices\":[{\"type\":\"Adult\",\"value\":40.0}]},"
                        + "{\"code\":\"VIP\",\"partner-code\":\"OBPrioritizedSupportUpsell\","
                        + "\"additional-price\":30.0,\"data\":[{\"key\":\"VipSupportPrice\",\"value\":\"30\"}],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":30.0}]}]");
    }

    @Test
    public void checkoutOffersInsuranceAndVipSupportForTheSeats() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();

        // Polls until the VIP fragment exists; on timeout the message lists every path the backend
        // received.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getVipSupportFragment() != null));
        String asked = backend.bodyOf("/payment/getupsellofferings");
        // The request body doubles as the failure message, so a miss shows what was actually sent.
        assertTrue(asked, asked.contains("\"product-type\":\"Bus\"") && asked.contains("\"product-code\":\"77\"")
                && asked.contains("\"seat-number\":12"));
        assertEquals("OBBusRefundGuaranteeUpsell", checkout.getHepstarUpsellOffer().partnerCode);
        assertNotNull(checkout.getVipSupportFragment());
        assertEquals("OBPrioritizedSupportUpsell", checkout.getVipUpsellOffer().partnerCode);
        // The 30.0 is the first passenger-prices entry (Adult) of the VIP offer; 0.001 is the
        // tolerance for comparing doubles.
        assertEquals(30.0, checkout.getVipUpsellOffer().passengerPrices.get(0).value, 0.001);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
