package app.carui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;
import app.network.ResourceState;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.data.model.Driver;
import com.cytavex.androidside.car.data.model.Payment;
import com.cytavex.androidside.car.data.model.Payment2;
import com.cytavex.androidside.car.data.model.Payment3;
import com.cytavex.androidside.car.data.model.RentCarPaymentRequestModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel;
import com.cytavex.androidside.car.data.model.SearchRequest;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 38: the car checkout's purchase (rentacar/Purchase) through the checkout view model the app's graph makes;
 * the answer carries the order code and the 3-D Secure form. (The checkout screen itself needs the parcelled
 * offer and a filled form, so the test starts one level down, at its view model.)
 */
@RunWith(RobolectricTestRunner.class)
public class CarCheckoutPaymentTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":[]}")
                .answer("/rentacar/Purchase", "{\"request\":{\"order-code\":\"ORD-9\",\"uri\":\"https://bank.example/3ds\","
                        + "\"data\":[]},\"terminal-id\":4,\"currency\":\"EUR\",\"final-price\":120.0}");
    }

    @Test
    public void purchaseSendsTheOfferDriverAndCardAndPublishesThe3DSecureForm() throws Exception {
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.key = "rent_car_result_text";
        text.value = "%s cars";
        CytavexApplication.sInstance.session.localizationTextResponse.add(text);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class)
                .putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, "{\"rentCarPickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
                        + "\"rentCarDropLocation\":{\"id\":101,\"name\":\"Airport\"},\"rentCarPickUpHour\":\"10:00\","
                        + "\"rentCarDropHour\":\"12:30\",\"rentCarPickupDate\":\"20.12.2026\",\"rentCarDropDate\":\"23.12.2026\"}");
        RentCarActivity activity = Robolectric.buildActivity(RentCarActivity.class, intent).setup().get();
        CarListFragment list = new CarListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RentCarCheckOutViewModel checkout = new ViewModelProvider(activity, list.getViewModelFactory()).get(RentCarCheckOutViewModel.class);

        checkout.startPayment(new RentCarPaymentRequestModel(
                new SearchRequest(101, 101, "20.12.2026", "23.12.2026", "12:30", "10:00"), "tok-7", 11, 1100, 3,
                new Driver("Ada Lovelace", "ada@example.com", "905551112233", "1990-01-02", "12345678901", null, null),
                new Payment("ok", "fail", 1, true, "EUR", new Payment2(new Payment3("12/28", "4111111111111111", "123", "Card")), null, null),
                Collections.emptyList()));

        assertTrue("no purchase: " + checkout.getStartPaymentLiveData().getValue() + "; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> checkout.getStartPaymentLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/Purchase");
        assertTrue(body, body.contains("\"reservationToken\":\"tok-7\"") && body.contains("\"number\":\"4111111111111111\"")
                && body.contains("\"fullName\":\"Ada Lovelace\""));
        RentCarPaymentResponseModel answer = (RentCarPaymentResponseModel)
                ((ResourceState.SuccessState) checkout.getStartPaymentLiveData().getValue()).getData();
        assertEquals("ORD-9", answer.getRequest().getOrderCode());
        assertEquals("https://bank.example/3ds", answer.getRequest().getUri());
    }
}
