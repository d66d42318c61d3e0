/*
 * Tests the car detail screen of the rental flow in Robolectric: each test starts RentCarActivity
 * through RentCarFlow, taps the second car of the list, waits for the detail's offer and then
 * checks what the detail shows or opens. One local backend, started once for the class, answers
 * the vehicle search, the offer and the vendor comments with fixed JSON. A test that changes an
 * answer puts the default back, and the backend is settled after every test.
 */
package com.cytavex.androidside.car.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import app.car.detail.RentCarDetailViewModel;
import app.network.ResourceState;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.car.ui.RentCarFlow;
import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;
import com.cytavex.androidside.car.ui.success.RentalAgreementFragment;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tapping a car of the list (RentCarActivity's graph) opens its detail, which loads the offer of that car
 * (rentacar/GetCurrentOfferForCheckout) and shows it (with the driver's TC and passport fields where the office asks for the
 * credit-score check); the vendor's comments open from it (rentacar/getvendorcomments), and so does the rental agreement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarDetailTest {
    /**
     * Static because it is started once in the class setup and shared by every test, so an answer
     * changed by one test stays until it is set again.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The search answers with two cars, 11 at 120.0 and 12 at 90.0; the detail gets OFFER,
        // which describes car 12, the car every test taps.
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + ","
                        + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual") + "]}")
                .answer("/rentacar/GetCurrentOfferForCheckout", OFFER)
                .answer("/rentacar/getvendorcomments", "{\"count\":2,\"averageScore\":8.5,\"averageScoreText\":\"Very good\","
                        + "\"vendorId\":3,\"commentLabel\":\"Comments\",\"commentGroups\":[],\"comments\":["
                        + "{\"score\":9.0,\"scoreText\":\"Great\",\"commentDate\":\"2026-11-01T10:00:00\",\"contents\":[]},"
                        + "{\"score\":7.0,\"scoreText\":\"Good\",\"commentDate\":\"2026-10-01T10:00:00\",\"contents\":[]}]}");
    }

    /** The offer of car 12 (token tok-12). */
    public static final String OFFER = "{\"reservationToken\":\"tok-12\",\"vendor\":{\"id\":3,"
            + "\"name\":\"Vendor\",\"externalId\":30,\"logo\":\"\",\"score\":8.5,\"commentCount\":2},"
            + "\"vehicle\":{\"id\":12,\"externalId\":1200,\"brandName\":\"Renault\",\"modelName\":\"Clio\"},\"duration\":3,"
            + "\"dailyPrice\":30.0,\"totalPrice\":90.0,\"currencyCode\":\"EUR\",\"pickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
            + "\"returnLocation\":{\"id\":102,\"name\":\"Centre\"},\"requiredDocumentsOnDelivery\":[],"
            + "\"rentalConditions\":{\"header\":\"Conditions\",\"text\":\"<p>Return the car full</p>\"}}";

    /**
     * Sets isValsanixRequired by inserting it before the duration key of OFFER, so the detail
     * shows the driver's TC and passport fields.
     */
    @Test
    public void tappingACarOpensItsDetailWithTheChosenOffer() throws Exception {
        // the car's office asks for the driver's credit-score check
        backend.answer("/rentacar/GetCurrentOfferForCheckout", OFFER.replace("\"duration\"", "\"isValsanixRequired\":true,\"duration\""));
        RentCarActivity activity = RentCarFlow.start();

        // Row 0 is the result line; row 2 is the second car.
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 2);
        // The tap must have moved the navigation graph to the detail destination, not only added a
        // fragment.
        assertEquals(R.id.rentCarDetailFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        RentCarDetailViewModel viewModel = RentCarDetailFragment.getRentCarDetailViewModel(detail);

        // The failure message lists the paths the backend was asked, so a missing or wrong request
        // shows up directly.
        assertTrue("no detail: " + viewModel.getCarDetailLiveData().getValue() + "; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> viewModel.getCarDetailLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/GetCurrentOfferForCheckout");
        // The request must name the tapped car, tok-12 and vehicle 12, rather than the first car
        // of the list (tok-11).
        assertTrue(body, body.contains("\"reservationToken\":\"tok-12\"") && body.contains("\"vehicleId\":12"));
        // 90.0 is OFFER's totalPrice, three days at the daily 30.0.
        assertEquals(90.0, viewModel.getCarDetail().getTotalPrice(), 0.001);
        // the driver's TC number takes 11 digits from a number keyboard, the passport number capitals
        shadowOf(Looper.getMainLooper()).idle();
        CytavexInputLayout tc = detail.requireView().findViewById(R.id.personal_tc_inputLayout);
        CytavexInputLayout passport = detail.requireView().findViewById(R.id.passport_input_layout);
        PhoneScreen.tap("the driver's TC number", tc.getInputEditText());
        // Twelve digits are typed one by one; the expected text keeps only the first eleven,
        // 12345678901.
        RentCarFlow.type(tc.getInputEditText(), "123456789012");
        PhoneScreen.tap("the driver's passport number", passport.getInputEditText());
        // Typed in lower case; the expected text is U1234567, so the field turns letters into
        // capitals.
        RentCarFlow.type(passport.getInputEditText(), "u1234567");
        // Masking with TYPE_MASK_CLASS keeps only the class bits of the input type, so variation
        // or flag bits do not break the check against TYPE_CLASS_NUMBER.
        assertEquals("12345678901 " + InputType.TYPE_CLASS_NUMBER + " U1234567", tc.getInputEditText().getText() + " "
                + (tc.getInputEditText().getInputType() & InputType.TYPE_MASK_CLASS) + " " + passport.getInputEditText().getText());
        // Puts the default offer back so later tests in this class get a detail without the
        // credit-score check.
        backend.answer("/rentacar/GetCurrentOfferForCheckout", OFFER);
    }

    @Test
    public void theVendorsCommentsOpenFromTheDetail() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 2);
        RentCarDetailViewModel viewModel = RentCarDetailFragment.getRentCarDetailViewModel(detail);
        // The offer must be shown before the vendor's comment count is tapped.
        assertTrue(LocalBackend.waitFor(() -> viewModel.getCarDetailLiveData().getValue() instanceof ResourceState.SuccessState));
        shadowOf(Looper.getMainLooper()).idle();

        PhoneScreen.tap("the vendor's comment count", detail.requireView().findViewById(R.id.tv_vendor_comment_count));

        RentCarCommentsDialogFragment comments = (RentCarCommentsDialogFragment) RentCarFlow.shown(activity);
        // The comments open as a destination of the navigation graph, which RentCarFlow.shown
        // returns as the top fragment.
        assertEquals(R.id.rentCarCommentsDialogFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        RecyclerView list = comments.getBinding().rentCarCommentsRecycler;
        // The list has an adapter only once the comments have loaded, so this waits for the
        // answer.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> list.getAdapter() != null));
        String body = backend.bodyOf("/rentacar/getvendorcomments");
        // VendorId 3 is the vendor of OFFER, and MappedLocationId 101 is the pick-up location of
        // the search and of the offer.
        assertTrue(body, body.contains("\"VendorId\":3") && body.contains("\"MappedLocationId\":101"));
        assertEquals("the score summary and the two comments", 3, list.getAdapter().getItemCount());
    }

    @Test
    public void theRentalAgreementOpensFromTheDetail() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        RentCarDetailFragment detail = (RentCarDetailFragment) RentCarFlow.tapCar(activity, 2);
        RentCarDetailViewModel viewModel = RentCarDetailFragment.getRentCarDetailViewModel(detail);
        // The rental conditions come from the loaded offer, so the detail must hold it first.
        assertTrue(LocalBackend.waitFor(() -> viewModel.getCarDetailLiveData().getValue() instanceof ResourceState.SuccessState));
        shadowOf(Looper.getMainLooper()).idle();

        PhoneScreen.tap("the rental conditions", detail.requireView().findViewById(R.id.txt_rental_conditions_button));

        assertEquals(R.id.rentalAgreementsDetailFragment2, RentCarFlow.nav(activity).getCurrentDestination().getId());
        RentalAgreementFragment agreement = (RentalAgreementFragment) RentCarFlow.shown(activity);
        // Runs pending main-thread work so the agreement has loaded its text into the web view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The rentalConditions text of OFFER reaches the web view unchanged, HTML tags included.
        assertEquals("<p>Return the car full</p>", shadowOf(agreement.getBinding().agreementWebView).getLastLoadDataWithBaseURL().data);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Runs after every test, including one that failed, before the shared backend is used
        // again.
        LocalBackend.settle();
    }
}
