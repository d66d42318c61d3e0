package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment.viewmodel.PaymentPassengerViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.ListBannerResponseModel;

import dagger.android.AndroidInjection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25: the flight payment result (ObdeVikResultActivity, its injected view-model factory) asks
 * banner/getFlightCompletedCrossSellBannerInfoV2 for the paid order's cross-sell banner.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightPaymentResultTest {

    @Test
    public void thePaidOrderGetsItsCrossSellBanner() throws Exception {
        LocalBackend backend = LocalBackend.start()
                .answer("/banner/getFlightCompletedCrossSellBannerInfoV2", "{\"location-name\":\"Antalya\",\"is-popup-campaign-active\":true}");
        ObdeVikResultActivity result = Robolectric.buildActivity(ObdeVikResultActivity.class).get();
        AndroidInjection.inject(result);
        PaymentPassengerViewModel viewModel = (PaymentPassengerViewModel) result.paymentPassengerViewModelFactory.create(PaymentPassengerViewModel.class);

        viewModel.fetchOrderPassengers("ORD-42");

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getBannerLiveData().getValue() != null));
        String body = backend.bodyOf("/banner/getFlightCompletedCrossSellBannerInfoV2");
        assertTrue(body, body.contains("\"pnr\":\"ORD-42\""));
        assertEquals("Antalya", ((ListBannerResponseModel) viewModel.getBannerLiveData().getValue()).locationName);
    }
}
