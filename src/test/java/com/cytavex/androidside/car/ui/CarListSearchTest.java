package com.cytavex.androidside.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.carlist.RentCarListViewModel;
import app.network.ResourceState;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;

import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.ui.list.CarListFragment;
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: RentCarActivity, started with a search, opens the car list, which searches rentacar/SearchVehicles for it, lists the cars and filters them (also through its filter sheet). */
@RunWith(RobolectricTestRunner.class)
public class CarListSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[{\"order\":1,\"type\":\"fuel\",\"header\":\"Fuel\",\"children\":["
                        + "{\"value\":\"diesel\",\"title\":\"Diesel\"},{\"value\":\"petrol\",\"title\":\"Petrol\"}]}],"
                        + "\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + ","
                        + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual") + ","
                        + RentCarFlow.car(13, "tok-13", "Toyota Corolla", 150.0, "diesel", "automatic") + "]}");
    }

    @Test
    public void theListSearchesTheGivenRouteAndShowsTheCars() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        // The activity's navigation graph opens the car list first.
        assertEquals(R.id.car_list_map_fragment_view_2, RentCarFlow.nav(activity).getCurrentDestination().getId());
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);

        assertTrue("no car list: " + viewModel.getCarListLiveData().getValue() + "; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/SearchVehicles");
        assertTrue(body, body.contains("\"pickupLocationId\":101") && body.contains("\"returnLocationId\":102")
                && body.contains("\"pickupDate\":\"20.12.2026\""));
        assertEquals(3, viewModel.getCarListResponseModel().getVehicles().size());
        RecyclerView cars = list.requireView().findViewById(R.id.recycler_view_car_list);
        assertEquals("the result line and the three cars", 4, cars.getAdapter().getItemCount());
        // The result line counts the cars; the rows measure.
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 4000);
        assertEquals("3 cars found", ((TextView) cars.findViewHolderForAdapterPosition(0).itemView).getText().toString());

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

    @Test
    public void theFilterSheetNarrowsTheListToTheTickedValue() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);
        assertTrue(LocalBackend.waitFor(() -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));

        list.requireView().findViewById(R.id.buttonFilter).performClick();
        FiltersBottomSheetFragment sheet = (FiltersBottomSheetFragment) RentCarFlow.shown(activity);
        assertEquals(R.id.filtersBottomSheetFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        tick(sheet.getBinding().recyclerViewFilters, "Diesel");
        sheet.getBinding().buttonFilter.performClick();

        assertTrue(RentCarFlow.shown(activity) instanceof CarListFragment);
        assertEquals(Arrays.asList(11, 13), shownIds(viewModel));
    }

    /** Ticks the box of that title in the sheet's sections. */
    private static void tick(RecyclerView sections, String title) {
        layOut(sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView values = sections.getChildAt(i).findViewById(R.id.recycler_view);
            if (values == null) {
                continue;
            }
            layOut(values);
            for (int j = 0; j < values.getChildCount(); j++) {
                CheckBox box = values.getChildAt(j).findViewById(R.id.checkBox);
                if (box != null && title.contentEquals(box.getText())) {
                    box.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no box " + title);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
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

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
