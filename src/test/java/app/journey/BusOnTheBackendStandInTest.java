package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.currency2.NetworkUtils;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.journey.usecase.BusJourneysUseCase;
import app.testing.LocalApi;

import backend.TravelBackend;

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 7 and 14 on the backend stand-in that ./run.sh starts (stubs/backend): a bus search between two of its
 * stations answers journeys of that route on the day asked, and a card payment is declined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusOnTheBackendStandInTest {
    private final LocalApi local = new LocalApi();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSearchAnswersTheRoutesJourneysOnTheDayAskedAndACardIsDeclined() {
        local.server.setDispatcher(new TravelBackend());
        BusJourneysUseCase search = new BusJourneysUseCase(new JourneyRepository(new RemoteDataSourceProvider(
                new RemoteDataSourceFactory(new ServiceRequests(local.api, new NetworkUtils(context))))));

        String day = LocalDate.now().plusDays(3).toString();
        List<?> journeys = (List<?>) search.execute(new BusJourneysRequest(new BusJourneysRequestDataModel(356, 358, day)))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(journeys.isEmpty());
        for (Object found : journeys) {
            GaldaVik journey = (GaldaVik) found;
            assertEquals("Ankara-Izmir", journey.journey.origin + "-" + journey.journey.destination);
            assertTrue(journey.journey.departure, journey.journey.departure.startsWith(day + "T"));
        }

        BusPurchaseRequestData purchase = new BusPurchaseRequestData();
        purchase.orderCode = "OC-1";
        purchase.payment = new BusPurchasePayment(1, new PurchasePaymentCard("Card", 1));
        BusPurchaseResponseData paid = (BusPurchaseResponseData) new CytavexRemoteSource(local.api, new NetworkUtils(context))
                .requestBusPurchase(purchase).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(paid.success);
        assertFalse(paid.completed);
    }
}
