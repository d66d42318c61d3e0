/*
 * Starts one local backend for the class, answering the pre-information form path with an HTML
 * string, then opens the checkout and clicks the first link span of its terms text directly. The
 * test waits until a web view dialog shows, then checks what the backend was asked and that the
 * dialog received the server's HTML unchanged. Pending work is settled after each test.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.WebViewDialogFragment;
import app.testing.LocalBackend;
import app.zalmefen.PaymentLinkSpan;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping the pre-information link asks the form for the passengers and shows it. */
@RunWith(RobolectricTestRunner.class)
public class BusContractsTest {
    /**
     * Static because it is assigned once in the class-level setup and read by every test.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend()
                .answer("/payment/preinformationform", "\"<p>Pre-information form of order 77</p>\"");
    }

    @Test
    public void thePreInformationLinkShowsTheForm() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        TextView terms = checkout.binding.termsAndConditionsTextView;
        Spanned text = (Spanned) terms.getText();
        PaymentLinkSpan[] links = text.getSpans(0, text.length(), PaymentLinkSpan.class);
        // Five links must exist before the test can rely on index 0.
        assertEquals(5, links.length);

        // Calls the span's onClick directly, without a tap at screen coordinates.
        links[0].onClick(terms); // the first phrase is the pre-information form

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> findDialog(checkout) != null));
        String asked = backend.bodyOf("/payment/preinformationform");
        // A null body means the path was never asked; the message lists what was.
        assertNotNull(backend.paths().toString(), asked);
        assertTrue(asked, asked.contains("\"seat\":12") && asked.contains("\"journey-id\":77"));
        assertEquals("<p>Pre-information form of order 77</p>",
                findDialog(checkout).getArguments().getString(app.common.model.IntentKeys.WEB_VIEW_SOURCE));
    }

    /**
     * Returns null until the dialog is added, which waitFor treats as not shown yet.
     */
    private static Fragment findDialog(ZalmeFenActivity checkout) {
        for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebViewDialogFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
