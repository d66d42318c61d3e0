package com.cytavex.androidside.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.carlist.RentCarListViewModel;
import app.common.model.IntentKeys;
import app.network.ResourceState;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.ui.list.CarListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 36: the car list screen searches rentacar/SearchVehicles for the search it was started with, lists the cars and filters them. */
@RunWith(RobolectricTestRunner.class)
public class CarListSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + car(11, "Fiat Egea", 120.0, "diesel", "manual") + "," + car(12, "Renault Clio", 90.0, "petrol", "manual") + ","
                        + car(13, "Toyota Corolla", 150.0, "diesel", "automatic") + "]}");
    }

    private static String car(int id, String name, double price, String fuel, String gear) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"totalPrice\":" + price + ",\"hasDiscount\":false,"
                + "\"dailyDiscountedPrice\":0,\"mobileFilterParameters\":[{\"type\":\"fuel\",\"value\":\"" + fuel + "\"},"
                + "{\"type\":\"gear\",\"value\":\"" + gear + "\"}]}";
    }

    /** A text the splash would load from the backend (language/localization texts). */
    static void text(String key, String value) {
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.key = key;
        text.value = value;
        CytavexApplication.sInstance.session.localizationTextResponse.add(text);
    }

    @Test
    public void theListSearchesTheGivenRouteAndShowsTheCars() throws Exception {
        for (String key : new String[] {"rent_car_comment_count", "rent_car_daily_price", "rent_car_day_count_v2",
                "rent_car_details_text", "rent_car_filter_button_text", "rent_car_similar_text", "rent_car_total_revenue"}) {
            text(key, key + " %s");
        }
        text("rent_car_result_text", "%s cars found");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentCarActivity.class)
                .putExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY, "{\"rentCarPickupLocation\":{\"id\":101,\"name\":\"Airport\"},"
                        + "\"rentCarDropLocation\":{\"id\":102,\"name\":\"Centre\"},\"rentCarPickUpHour\":\"10:00\","
                        + "\"rentCarDropHour\":\"12:30\",\"rentCarPickupDate\":\"20.12.2026\",\"rentCarDropDate\":\"23.12.2026\"}");
        RentCarActivity activity = Robolectric.buildActivity(RentCarActivity.class, intent).setup().get();
        CarListFragment list = new CarListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);

        assertTrue("no car list: " + viewModel.getCarListLiveData().getValue() + "; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/SearchVehicles");
        assertTrue(body, body.contains("\"pickupLocationId\":101") && body.contains("\"returnLocationId\":102")
                && body.contains("\"pickupDate\":\"20.12.2026\""));
        assertEquals(3, viewModel.getCarListResponseModel().getVehicles().size());
        RecyclerView cars = list.requireView().findViewById(R.id.recycler_view_car_list);
        assertEquals("the result line and the three cars", 4, cars.getAdapter().getItemCount());

        // Filters: values of one type widen the choice, types narrow it; clearing shows all cars again.
        viewModel.setSelectedFilters(Arrays.asList(new FilterItemModel("fuel", "diesel", null, 0, null, true, null, null, null, null, null)), true);
        assertEquals(Arrays.asList(11, 13), shownIds(viewModel));
        viewModel.addFilter(new FilterItemModel("fuel", "petrol", null, 0, null, true, null, null, null, null, null));
        viewModel.addFilter(new FilterItemModel("gear", "manual", null, 0, null, true, null, null, null, null, null));
        viewModel.applyFilters();
        assertEquals(Arrays.asList(11, 12), shownIds(viewModel));
        viewModel.clearFilters();
        assertEquals(Arrays.asList(11, 12, 13), shownIds(viewModel));
    }

    private static List<Integer> shownIds(RentCarListViewModel viewModel) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : (List<?>) ((ResourceState.SuccessState) viewModel.getCarListLiveData().getValue()).getData()) {
            if (row instanceof CarListUiModel.Default) {
                ids.add(((CarListUiModel.Default) row).getVehicle().getId());
            }
        }
        return ids;
    }
}
