package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment.flow.FlightCheckoutViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.AllocateData;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 23: the flight checkout (ObdeVikActivity, its injected view-model factory) allocates the
 * chosen flights with flight/allocateflight and gets the allocated order back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightCheckoutTest {
    private LocalBackend backend;
    private ObdeVikActivity checkout;
    private FlightCheckoutViewModel viewModel;

    @Before
    public void openTheCheckoutOfTheChosenFlights() throws Exception {
        backend = LocalBackend.start();
        checkout = Robolectric.buildActivity(ObdeVikActivity.class).get();
        AndroidInjection.inject(checkout);
        viewModel = (FlightCheckoutViewModel) checkout.viewModelFactory.create(FlightCheckoutViewModel.class);
        checkout.setAllocateData(new Gson().fromJson("{\"journey\":{\"flights\":[{\"purchase-code\":\"TK-OUT\"},{\"purchase-code\":\"TK-BACK\"}]}}", AllocateData.class));
    }

    @Test
    public void theChosenFlightsAreAllocatedAndTheOrderComesBack() throws Exception {
        backend.answer("/flight/allocateflight", "{\"allocation\":{\"code\":\"ORD-42\"},\"journey\":{\"id\":\"J-1\"}}");

        viewModel.allocateFlight(checkout.getAllocatedFlightRequestData());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getAllocatedFlight().getValue() != null));
        String body = backend.bodyOf("/flight/allocateflight");
        assertTrue(body, body.contains("\"selected-journey-ids\":[\"TK-OUT\",\"TK-BACK\"]"));
        assertEquals("ORD-42", ((AllocateData) viewModel.getAllocatedFlight().getValue()).allocation.code);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
