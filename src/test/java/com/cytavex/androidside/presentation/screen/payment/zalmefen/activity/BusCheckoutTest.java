package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bus.payment.ZalmeFenViewModel;
import app.testing.LocalBackend;
import app.zalmefen.card.PassengerInfoFragment;

import com.cytavex.androidside.domain.entity.GaldaVik;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12: the bus checkout opens for the picked journey, asks its payment options and details, gives each
 * passenger a form, and refuses to go on while the contact is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class BusCheckoutTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend()
                .answer("/journey/getbusjourney", "{\"id\":77,\"partner-id\":5,\"partner-name\":\"Metro\",\"available-seats\":9,"
                        + "\"journey\":{\"currency\":\"TRY\",\"internet-price\":250.0,\"departure\":\"2026-12-20T10:00:00\","
                        + "\"origin\":\"Istanbul\",\"destination\":\"Ankara\",\"peron-no\":\"0\",\"stops\":[],\"policy\":{\"gov-id\":false}}}");
    }

    @Test
    public void checkoutLoadsTheJourneyAndAFormPerPassenger() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        ZalmeFenViewModel viewModel = checkout.getZalmeFenViewModel();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getGaldaVik().getValue() != null));
        assertTrue(backend.bodyOf("/journey/getbusjourney"), backend.bodyOf("/journey/getbusjourney").contains("\"data\":\"77\""));
        assertTrue(backend.bodyOf("/payment/getpaymentoptions"), backend.bodyOf("/payment/getpaymentoptions").contains("\"data\":77"));
        assertEquals("Metro", ((GaldaVik) viewModel.getGaldaVik().getValue()).partnerName);
        assertEquals("the journey detail did not replace the picked journey", "Metro",
                com.cytavex.androidside.CytavexApplication.sInstance.session.selectedGaldaVik.partnerName);
        assertEquals(1, checkout.getPassengerInfoFragment().passengerFragments.size());
        assertFalse("an empty contact was accepted", checkout.validateContactInfo());
    }
}
