/*
 * Checks the journey alerts use case against LocalApi's local server. One test reads the request
 * it sends and the list it returns; the other shows how a success without data fails.
 */
package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.api.ServiceRequests;
import app.currency2.NetworkUtils;
import app.testing.LocalApi;

import com.cytavex.androidside.data.exception.ApiErrorException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The journey alerts of a subscriber, from the use case to alerts/journeyalertsbysubscriberid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JourneyAlertsTest {
    private final LocalApi local = new LocalApi();
    private final JourneyAlertsUseCase useCase = new JourneyAlertsUseCase(
            new ServiceRequests(local.api, new NetworkUtils(RuntimeEnvironment.getApplication())));

    @Test
    public void alertsAreAskedForBySubscriber() throws Exception {
        // Three empty objects are enough, since only the list's size, three, is read.
        local.answer("{\"status\":\"Success\",\"data\":[{},{},{}]}");

        List<?> alerts = (List<?>) useCase.execute("subscriber-7").blockingGet();

        RecordedRequest sent = local.server.takeRequest();
        assertEquals("/alerts/journeyalertsbysubscriberid", sent.getPath());
        // The subscriber is sent as the only value of a data field, and the exact body is
        // compared.
        assertEquals("{\"data\":\"subscriber-7\"}", sent.getBody().readUtf8());
        assertEquals(3, alerts.size());
    }

    @Test
    public void aSuccessWithoutDataIsAnError() {
        // There is no data field here, and the user-message text becomes the error's message, as
        // the last assertion checks.
        local.answer("{\"status\":\"Success\",\"user-message\":\"Empty\"}");

        Throwable error = (Throwable) useCase.execute("subscriber-7").test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);

        assertTrue(String.valueOf(error), error instanceof ApiErrorException);
        assertEquals("Empty", error.getMessage());
    }
}
