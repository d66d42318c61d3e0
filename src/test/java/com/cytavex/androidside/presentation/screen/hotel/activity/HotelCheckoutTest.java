package com.cytavex.androidside.presentation.screen.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.hotel.PelvoVelFragment;
import app.testing.LocalBackend;

import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the hotel checkout loads the current offer, begins the transaction and its code becomes the order code. */
@RunWith(RobolectricTestRunner.class)
public class HotelCheckoutTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getcurrentofferforcheckout", "{}")
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HT-42\"}")
                .answer("/hotel/getpaymentoptions", "[]");
    }

    @Test
    public void checkoutBeginsTheTransactionOfTheCurrentOffer() throws Exception {
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/getpaymentoptions")));
        assertEquals("HT-42", checkout.getOrderCode());
        assertTrue(backend.paths().indexOf("/hotel/getcurrentofferforcheckout") < backend.paths().indexOf("/hotel/begintransanction"));
    }
}
