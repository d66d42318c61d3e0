package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the checkout's purchase request (as the pay button builds it) goes to payment/purchase, and a
 * completed purchase opens the payment result with the order code.
 */
@RunWith(RobolectricTestRunner.class)
public class BusCardPurchaseTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend()
                .answer("/payment/purchase", "{\"success\":true,\"completed\":true,\"order-code\":\"OC-9\",\"tickets\":[]}");
    }

    @Test
    public void aCompletedPurchaseOpensTheResultWithTheOrderCode() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();

        // As confirmPayment sends it for a card in 3 installments (its request builder also needs the listed
        // payment options, see the report).
        BusPurchaseRequestData request = new BusPurchaseRequestData();
        request.passengers = checkout.buildPassengerList();
        request.payment = new BusPurchasePayment(null, new PurchasePaymentCard("Card"));
        request.installmentCount = 3;
        checkout.getZalmeFenViewModel().purchaseBusTicket(request);

        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(),
                LocalBackend.waitFor(() -> isTheResult(next[0] = shadowOf(checkout).getNextStartedActivity())));
        String asked = backend.bodyOf("/payment/purchase");
        assertTrue(asked, asked.contains("\"seat\":12") && asked.contains("\"journey-id\":77") && asked.contains("\"installment-count\":3"));
        assertEquals("OC-9", next[0].getStringExtra(IntentKeys.ORDER_CODE));
    }

    private static boolean isTheResult(Intent started) {
        return started != null && started.getComponent() != null && GalriBexActivity.class.getName().equals(started.getComponent().getClassName());
    }
}
