/*
 * Tests how BusJourneysUseCase fails, over a hand-built chain: use case, JourneyRepository,
 * RemoteDataSourceProvider, RemoteDataSourceFactory, then ServiceRequests on LocalApi's api and
 * NetworkUtils. A "Fail" status answer surfaces as ApiErrorException carrying the user-message,
 * and with no active network the search ends in NetworkConnectionException without any request
 * reaching the server.
 */
package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import app.api.ServiceRequests;
import app.currency2.NetworkUtils;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.BusJourneysUseCase;
import app.testing.LocalApi;

import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.data.exception.NetworkConnectionException;

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.cytavex.androidside.domain.model.BusJourneysRequest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The bus journey search's failures, from the use case to journey/getbusjourneys (the list the search
 * shows is tested through the screen: journeylist.ralribex.activity.BusJourneyListTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusJourneySearchTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own LocalApi and server.
     */
    private final LocalApi local = new LocalApi();
    private final Context context = RuntimeEnvironment.getApplication();
    private final BusJourneysUseCase useCase = new BusJourneysUseCase(new JourneyRepository(
            new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                    new ServiceRequests(local.api, new NetworkUtils(context))))));
    /**
     * The same request is used by both tests; only the server's answer or the network state
     * differs.
     */
    private final BusJourneysRequest request =
            new BusJourneysRequest(new BusJourneysRequestDataModel(349, 356, "2026-12-20"));

    @Test
    public void aFailedSearchCarriesTheServerMessage() {
        // Queues the answer for the next request the server gets.
        local.answer("{\"status\":\"Fail\",\"user-message\":\"No journeys\"}");

        // test() subscribes, awaitDone waits at most five seconds, and the first recorded error is
        // the one checked.
        Throwable error = (Throwable) useCase.execute(request).test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);

        assertTrue(String.valueOf(error), error instanceof ApiErrorException);
        assertEquals("No journeys", error.getMessage());
    }

    @Test
    public void offlineSearchSendsNothing() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the connectivity service
        // NetworkUtils is built on.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);

        Throwable error = (Throwable) useCase.execute(request).test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);

        assertTrue(String.valueOf(error), error instanceof NetworkConnectionException);
        // A request count of zero shows that the failure came before anything was sent.
        assertEquals(0, local.server.getRequestCount());
    }
}
