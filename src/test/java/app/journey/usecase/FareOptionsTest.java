/*
 * Runs the bus fare-options use case against a local API stub, then checks the request it sent and
 * the offers it parsed from the canned reply.
 */
package app.journey.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.CytavexRemoteSource;
import app.currency2.NetworkUtils;
import app.testing.LocalApi;

import com.cytavex.androidside.domain.BusDradeLorOffer;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bus journey's fare options (branded fares), from the use case to payment/GetBusDradeLorOfferings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FareOptionsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own stub; its
     * api feeds the remote source and its server records what was sent.
     */
    private final LocalApi local = new LocalApi();

    @Test
    public void theJourneysFareOptionsAreLoaded() throws Exception {
        BusDradeLorUseCase useCase = new BusDradeLorUseCase(
                new CytavexRemoteSource(local.api, new NetworkUtils(RuntimeEnvironment.getApplication())));
        // The reply is queued before execute so the first request receives it; the test expects
        // the offers in the array's order, so index 1 is FLEX.
        local.answer("{\"status\":\"Success\",\"data\":[{\"fare-code\":\"ECO\"},{\"fare-code\":\"FLEX\"}]}");

        // blockingGet holds this thread until the use case emits, so the request has reached the
        // server before takeRequest reads it.
        List<BusDradeLorOffer> offers = (List<BusDradeLorOffer>) useCase.execute(
                new UpsellOfferRequestData("Bus", "J42", Collections.emptyList())).blockingGet();

        RecordedRequest sent = local.server.takeRequest();
        assertEquals("/payment/GetBusDradeLorOfferings", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The body is the failure message, so a failed check shows what was sent; the request's
        // first two arguments appear as product-type Bus and product-code J42.
        assertTrue(body, body.contains("\"product-code\":\"J42\"") && body.contains("\"product-type\":\"Bus\""));
        assertEquals("FLEX", offers.get(1).getFareCode());
    }
}
