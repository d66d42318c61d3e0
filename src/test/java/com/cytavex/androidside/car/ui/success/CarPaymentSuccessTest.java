package com.cytavex.androidside.car.ui.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.network.ResourceState;
import app.testing.LocalBackend;
import app.ui.collect.RentCarReservationViewModel;

import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.ui.RentCarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 39: after the payment the success screen loads the reservation of the order (rentacar/getreservationdetail). */
@RunWith(RobolectricTestRunner.class)
public class CarPaymentSuccessTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/getreservationdetail", "{\"id\":5,\"reservationCode\":\"RC-5\",\"dailyPrice\":40.0,"
                        + "\"price\":120.0,\"currency\":\"EUR\",\"details\":{}}");
    }

    @Test
    public void theSuccessScreenLoadsTheReservationOfTheOrder() throws Exception {
        RentCarActivity activity = Robolectric.buildActivity(RentCarActivity.class).setup().get();
        RentCarPaymentSuccessFragment success = new RentCarPaymentSuccessFragment();
        Bundle args = new Bundle();
        args.putString("orderCode", "ORD-42");
        success.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, success).commitNow();
        RentCarReservationViewModel viewModel = RentCarPaymentSuccessFragment.getViewModel(success);

        assertTrue("no reservation: " + viewModel.getReservationLiveData().getValue() + "; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> viewModel.getReservationLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/getreservationdetail");
        assertTrue(body, body.contains("\"order-code\":\"ORD-42\""));
        Object reservation = ((ResourceState.SuccessState) viewModel.getReservationLiveData().getValue()).getData();
        assertEquals("RC-5", ((RentCarReservationDetailResponseModel) reservation).getReservationCode());
    }
}
