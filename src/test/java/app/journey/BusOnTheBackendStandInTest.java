package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.cytavex.androidside.domain.entity.PassengerCount;
import com.cytavex.androidside.domain.entity.PassengerSeat;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 7, 9, 13, 14 and 16 on the backend stand-in that ./run.sh starts (stubs/backend): a bus search between two of its
 * stations answers journeys of that route on the day asked (those of the company that seats by gender ask the passengers'
 * gender), the sunny side of its seats by the hour and no car pooling row; the checkout's extras are priced as the app adds them up (the VIP support's price in its
 * data, no fee on top of the insurance's passenger prices, one for each passenger), and a guest has no last installments; a card
 * payment is declined, and a paid one carries each passenger's part of the extras bought on its ticket, which are bought for the
 * order once its result asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusOnTheBackendStandInTest {
    private final LocalApi local = new LocalApi();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSearchAnswersTheRoutesJourneysOnTheDayAskedAndACardIsDeclined() {
        local.server.setDispatcher(new TravelBackend());
        JourneyRepository repository = new JourneyRepository(new RemoteDataSourceProvider(
                new RemoteDataSourceFactory(new ServiceRequests(local.api, new NetworkUtils(context)))));
        BusJourneysUseCase search = new BusJourneysUseCase(repository);

        String day = LocalDate.now().plusDays(3).toString();
        List<?> journeys = (List<?>) search.execute(new BusJourneysRequest(new BusJourneysRequestDataModel(356, 358, day)))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(journeys.isEmpty());
        for (Object found : journeys) {
            GaldaVik journey = (GaldaVik) found;
            assertEquals("Ankara-Izmir", journey.journey.origin + "-" + journey.journey.destination);
            assertTrue(journey.journey.departure, journey.journey.departure.startsWith(day + "T"));
            // Anatolia Lines (11) seats by gender
            assertEquals(journey.partnerId == 11, journey.hasGenderSelection);
        }

        // The seat plan's sunny side (job 9) by the departure's hour: westbound at 09:00, the sun stands on the left; none at 20:00 (at night halfway)
        List<com.cytavex.androidside.domain.entity.SunDirection> sun = local.api.getSunDirections(new com.cytavex.androidside.domain.model.SunDirectionsRequest(
                new com.cytavex.androidside.domain.entity.SunDirectionsRequestDataModel(356, 358, 516, day))).blockingGet().data;
        assertEquals(48, sun.size());
        assertEquals("Left", sun.get(9).direction);
        assertEquals("None", sun.get(20).direction);

        // The data has no car pooling on the route: no answer for the list's car pooling row (the list adds none)
        assertTrue(repository.getCarPoolingJourneySummary(new CarPoolingGetJourneySummaryRequestModel(day, 358, 356))
                .test().awaitDone(5, TimeUnit.SECONDS).values().isEmpty());

        // The checkout's extras for two passengers' seats of the first journey
        CytavexRemoteSource remote = new CytavexRemoteSource(local.api, new NetworkUtils(context));
        GaldaVik first = (GaldaVik) journeys.get(0);
        double seat = first.journey.internetPrice;
        List<?> offers = (List<?>) remote.requestUpsellOffers(new UpsellOfferRequestData("Bus", String.valueOf(first.id),
                Collections.singletonList(new PassengerCount("Adult", 2)), null, java.util.Arrays.asList(new PassengerSeat(1, seat), new PassengerSeat(2, seat))))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
        for (Object o : offers) {
            UpsellOffer offer = (UpsellOffer) o;
            if (offer.partnerCode.equals("OBPrioritizedSupportUpsell")) {
                // VipSupportFragment takes the order's price from the last entry of data
                assertEquals(offer.passengerPrices.get(0).value * 2, Double.parseDouble(offer.data.get(offer.data.size() - 1).value), 0.001);
            } else {
                // UpsellInsuranceFragment adds additional-price to the passengers' prices, one price for each passenger
                assertEquals(0.0, offer.additionalPrice, 0.0);
                assertEquals(2, offer.passengerPrices.size());
            }
        }
        assertEquals(2, offers.size());
        // a guest's last installments (job 16): none kept, the checkout takes its own
        LastInstallmentDataResponse last = (LastInstallmentDataResponse) remote.requestLastInstallment(
                new LastInstallmentDataRequest(LastInstallmentVertical.BUS.getStr())).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
        assertNull(last.getInstallmentCount());

        BusPurchaseRequestData purchase = new BusPurchaseRequestData();
        purchase.orderCode = "OC-1";
        purchase.payment = new BusPurchasePayment(1, new PurchasePaymentCard("Card", 1));
        BusPurchaseResponseData paid = (BusPurchaseResponseData) remote.requestBusPurchase(purchase).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(paid.success);
        assertFalse(paid.completed);

        // Paid with both extras: each ticket carries its passenger's part of them, and the order's result buys them
        TravelBackend.approvePayments(true);
        try {
            purchase.orderCode = null;
            purchase.passengers = new java.util.ArrayList<>();
            java.util.List<String> extras = new java.util.ArrayList<>();
            for (int seatNumber = 1; seatNumber <= 2; seatNumber++) {
                com.cytavex.androidside.domain.entity.Passenger passenger = new com.cytavex.androidside.domain.entity.Passenger();
                passenger.seat = seatNumber;
                passenger.price = seat;
                passenger.name = "Passenger " + seatNumber;
                passenger.email = "ada@example.com";
                purchase.passengers.add(new com.cytavex.androidside.domain.entity.BusPurchasePassenger(passenger, first.id));
            }
            double extrasEach = 0;
            for (Object o : offers) {
                extras.add(((UpsellOffer) o).partnerCode + ":" + ((UpsellOffer) o).code);
                extrasEach += ((UpsellOffer) o).passengerPrices.get(0).value;
            }
            purchase.upsellProducts = extras;
            BusPurchaseResponseData bought = (BusPurchaseResponseData) remote.requestBusPurchase(purchase).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
            assertTrue(bought.completed);
            for (com.cytavex.androidside.domain.entity.PurchasedBusTicket ticket : bought.tickets) {
                double part = 0;
                for (com.cytavex.androidside.domain.entity.AppliedModifier modifier : ticket.passenger.appliedModifiers) {
                    assertNull(modifier.couponId);
                    part += modifier.amount;
                }
                assertEquals(extrasEach, part, 0.001);
            }
            List<com.cytavex.androidside.domain.model.PurchaseUpsellResponseData> ordered = local.api.purchaseUpsellsForOrder(
                    new com.cytavex.androidside.domain.model.CytavexRequestModel<>(bought.orderCode)).blockingGet().data;
            assertEquals(2, ordered.size());
            for (com.cytavex.androidside.domain.model.PurchaseUpsellResponseData extra : ordered) {
                assertTrue(extra.key.partnerCode, extra.value.success);
            }
        } finally {
            TravelBackend.approvePayments(false);
        }
    }
}
