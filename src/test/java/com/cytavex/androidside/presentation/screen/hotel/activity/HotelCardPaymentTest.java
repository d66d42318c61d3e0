package com.cytavex.androidside.presentation.screen.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.model.IntentKeys;
import app.hotel.PelvoVelFragment;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31: the checkout's purchase (saved checkout activity, then hotel/purchase) opens the payment
 * result of the order when the bank completes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCardPaymentTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getcurrentofferforcheckout", "{}")
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HT-42\"}")
                .answer("/hotel/getpaymentoptions", "[]")
                .answer("/hotel/savecheckoutactivity", "\"CK-1\"")
                .answer("/hotel/purchase", "{\"success\":true,\"completed\":true}");
    }

    @Test
    public void aCompletedPurchaseOpensThePaymentResultOfTheOrder() throws Exception {
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null));

        // What the purchase button does once the guests, contact and terms are valid
        checkout.getViewModel().saveCheckOut(new HotelSaveCheckOutRequestModel());

        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> (next[0] = shadowOf(checkout.requireActivity()).getNextStartedActivity()) != null && next[0].getComponent() != null));
        assertTrue(backend.paths().indexOf("/hotel/savecheckoutactivity") < backend.paths().indexOf("/hotel/purchase"));
        assertEquals(HotelPaymentResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("HT-42", next[0].getStringExtra(IntentKeys.RESERVATION_NO));
        assertNotNull(next[0].getSerializableExtra("HotelPaymentResultModel"));
        assertTrue(checkout.requireActivity().isFinishing());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
