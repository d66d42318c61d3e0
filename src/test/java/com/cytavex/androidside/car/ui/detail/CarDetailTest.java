package com.cytavex.androidside.car.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.car.detail.RentCarDetailViewModel;
import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;
import app.network.ResourceState;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 37: the car detail screen loads the offer of the chosen car (rentacar/GetCurrentOfferForCheckout) and shows it. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/GetCurrentOfferForCheckout", "{\"reservationToken\":\"tok-7\",\"vendor\":{\"id\":3,"
                        + "\"name\":\"Vendor\",\"externalId\":30,\"logo\":\"\",\"score\":8.5,\"commentCount\":2},"
                        + "\"vehicle\":{\"brandName\":\"Fiat\",\"modelName\":\"Egea\"},\"duration\":3,\"dailyPrice\":40.0,"
                        + "\"totalPrice\":120.0,\"currencyCode\":\"EUR\",\"pickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
                        + "\"returnLocation\":{\"id\":101,\"name\":\"Airport\"},\"requiredDocumentsOnDelivery\":[]}");
    }

    @Test
    public void theDetailAsksForTheChosenOfferAndShowsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class)
                .putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, "{\"rentCarPickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
                        + "\"rentCarDropLocation\":{\"id\":101,\"name\":\"Airport\"},\"rentCarPickUpHour\":\"10:00\","
                        + "\"rentCarDropHour\":\"12:30\",\"rentCarPickupDate\":\"20.12.2026\",\"rentCarDropDate\":\"23.12.2026\"}");
        RentCarActivity activity = Robolectric.buildActivity(RentCarActivity.class, intent).setup().get();
        RentCarDetailFragment detail = new RentCarDetailFragment();
        Bundle args = new Bundle();
        args.putString("reservationToken", "tok-7");
        args.putInt("vehicleId", 11);
        detail.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        RentCarDetailViewModel viewModel = RentCarDetailFragment.getRentCarDetailViewModel(detail);

        assertTrue("no detail: " + viewModel.getCarDetailLiveData().getValue() + "; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> viewModel.getCarDetailLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/GetCurrentOfferForCheckout");
        assertTrue(body, body.contains("\"reservationToken\":\"tok-7\"") && body.contains("\"vehicleId\":11"));
        assertEquals(120.0, viewModel.getCarDetail().getTotalPrice(), 0.001);
    }
}
