package app.rentcar.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;

import java.util.List;

import locationmodel.RentCarLocationItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 35: the car search's location picker asks rentacar/searchlocationresult for what the user types and lists the places. */
@RunWith(RobolectricTestRunner.class)
public class CarLocationSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/searchlocationresult", "[{\"id\":101,\"name\":\"Larnaca Airport\",\"type\":2},"
                        + "{\"id\":102,\"name\":\"Larnaca Centre\",\"type\":1}]");
    }

    @Test
    public void typingSearchesTheLocationsAndListsThem() throws Exception {
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.key = "rent_car_popular_locations_header";
        text.value = "Popular";
        CytavexApplication.sInstance.session.localizationTextResponse.add(text);
        RentCarActivity activity = Robolectric.buildActivity(RentCarActivity.class).setup().get();
        CarLocationsDialogFragment picker = new CarLocationsDialogFragment();
        picker.setTitle("Pick-up");
        picker.showNow(activity.getSupportFragmentManager(), "locations");

        picker.getBinding().valraFenSearchEditText.getEdittext().setText("larn");

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> CarLocationsDialogFragment.getRentCarLocationAdapter(picker).getItemCount() == 2));
        String body = backend.bodyOf("/rentacar/searchlocationresult");
        assertTrue(body, body.contains("\"term\":\"larn\""));
        List<?> shown = CarLocationsDialogFragment.getRentCarLocationAdapter(picker).dataList;
        assertEquals("Larnaca Airport", ((RentCarLocationItem) shown.get(0)).rentCarLocation.getName());
    }
}
