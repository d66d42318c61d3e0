/*
 * Runs the rent-a-car screens against one LocalBackend, started for the class, that answers
 * rentacar/SearchVehicles with CARS. Each test starts the activity through RentCarFlow and runs
 * the main looper until the list's view model holds a SuccessState. It then drives the view model,
 * or the filter sheet by taps on the phone's screen. Tests that need other data swap that path's
 * answer and put CARS back in a finally block, because every test of the class shares the backend
 * and its answers. After each test, settle() lets the started work end and fails on an unhandled
 * main-looper crash.
 */
package com.cytavex.androidside.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.carlist.RentCarListViewModel;
import car.filters.ui.FilterListAdapter;
import app.network.ResourceState;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;

import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.FilterModel;
import com.cytavex.androidside.car.ui.custom.FilterRangeSlider;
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
import org.robolectric.annotation.Config;

/** RentCarActivity, started with a search, opens the car list, which searches rentacar/SearchVehicles for it, lists the cars and filters them (also through its filter sheet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarListSearchTest {
    private static LocalBackend backend;
    /**
     * One filter section, fuel, with diesel and petrol, and three cars. From the values passed to
     * RentCarFlow.car, 11 and 13 are diesel, 12 is petrol, 11 and 12 are manual, and 13 is
     * automatic. The tests' expected id lists follow from these values.
     */
    private static final String CARS = "{\"filters\":[{\"order\":1,\"type\":\"fuel\",\"header\":\"Fuel\",\"children\":["
            + "{\"value\":\"diesel\",\"title\":\"Diesel\"},{\"value\":\"petrol\",\"title\":\"Petrol\"}]}],"
            + "\"fastFilters\":[],\"popularFilters\":[],"
            + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
            + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + ","
            + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual") + ","
            + RentCarFlow.car(13, "tok-13", "Toyota Corolla", 150.0, "diesel", "automatic") + "]}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Registered before any test starts the app, so the list's first search finds this answer.
        // start() also sets the API base URL property to this server.
        backend = LocalBackend.start().answer("/rentacar/SearchVehicles", CARS);
    }

    @Test
    public void theListSearchesTheGivenRouteAndShowsTheCars() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        // The activity's navigation graph opens the car list first.
        assertEquals(R.id.car_list_map_fragment_view_2, RentCarFlow.nav(activity).getCurrentDestination().getId());
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);

        // waitFor runs the main looper because the answer is delivered on it. If it never arrives,
        // the message shows the state and every path asked.
        assertTrue("no car list: " + viewModel.getCarListLiveData().getValue() + "; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));
        // The last body sent to the path must carry the started search's pickup and return
        // locations and its pickup date as JSON fields.
        String body = backend.bodyOf("/rentacar/SearchVehicles");
        assertTrue(body, body.contains("\"pickupLocationId\":101") && body.contains("\"returnLocationId\":102")
                && body.contains("\"pickupDate\":\"20.12.2026\""));
        // The response model keeps all three vehicles, whatever rows are built from them.
        assertEquals(3, viewModel.getCarListResponseModel().getVehicles().size());
        RecyclerView cars = list.requireView().findViewById(R.id.recycler_view_car_list);
        // The adapter puts one result line before the cars, so three cars make four items.
        assertEquals("the result line and the three cars", 4, cars.getAdapter().getItemCount());
        // The result line counts the cars; the rows measure.
        cars.measure(0, 0);
        // The list gets no view holders before a layout pass, and findViewHolderForAdapterPosition
        // returns null until then. A tall layout binds the first rows.
        cars.layout(0, 0, 1080, 4000);
        assertEquals("3 cars found", ((TextView) cars.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // Filters: values of one type widen the choice, types narrow it; clearing shows all cars again.
        viewModel.setSelectedFilters(Arrays.asList(new FilterItemModel("fuel", "diesel", null, 0, null, true, null, null, null, null, null)), true);
        // Diesel alone keeps cars 11 and 13.
        assertEquals(Arrays.asList(11, 13), shownIds(viewModel));
        // Petrol joins the same type and widens the choice to 11, 12 and 13. Manual, a second
        // type, then narrows it to 11 and 12. applyFilters runs before the check.
        viewModel.addFilter(new FilterItemModel("fuel", "petrol", null, 0, null, true, null, null, null, null, null));
        viewModel.addFilter(new FilterItemModel("gear", "manual", null, 0, null, true, null, null, null, null, null));
        viewModel.applyFilters();
        assertEquals(Arrays.asList(11, 12), shownIds(viewModel));
        // Clearing brings back all three, in the answer's order.
        viewModel.clearFilters();
        assertEquals(Arrays.asList(11, 12, 13), shownIds(viewModel));
    }

    /** On the phone's screen: the sheet's Clear, above its list, unticks what was ticked; its apply button filters the list. */
    @Test
    public void theFilterSheetNarrowsTheListToTheTickedValue() throws Exception {
        RentCarActivity activity = RentCarFlow.start();
        CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
        RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);
        assertTrue(LocalBackend.waitFor(() -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));

        // The tap opens the sheet as a navigation destination, which the next lines check by
        // fragment class and destination id.
        PhoneScreen.tap("the list's filter button", list.requireView().findViewById(R.id.buttonFilter));
        FiltersBottomSheetFragment sheet = (FiltersBottomSheetFragment) RentCarFlow.shown(activity);
        assertEquals(R.id.filtersBottomSheetFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
        // The box is looked up afresh after each tap below, so each check reads whichever box the
        // sheet shows at that moment.
        CheckBox diesel = box(sheet.getBinding().recyclerViewFilters, "Diesel");
        // the box's count of cars stands right of it
        assertTrue(((android.view.View) diesel.getParent()).findViewById(R.id.textView_count).getLeft() >= diesel.getRight());
        PhoneScreen.tap("the Diesel box", diesel);
        assertTrue(box(sheet.getBinding().recyclerViewFilters, "Diesel").isChecked());
        // Clear unticks Diesel. Ticking it again and applying then filters the list to the diesel
        // cars, 11 and 13.
        PhoneScreen.tap("the sheet's Clear", sheet.getBinding().textViewClear);
        assertFalse(box(sheet.getBinding().recyclerViewFilters, "Diesel").isChecked());
        PhoneScreen.tap("the Diesel box", box(sheet.getBinding().recyclerViewFilters, "Diesel"));
        PhoneScreen.tap("the sheet's apply button", sheet.getBinding().buttonFilter);

        // Applying leaves the car list as the shown screen.
        assertTrue(RentCarFlow.shown(activity) instanceof CarListFragment);
        assertEquals(Arrays.asList(11, 13), shownIds(viewModel));
    }

    /** The order by price, as the sort spinner picks it, sorts the list, also when a car has no price to sort by. */
    @Test
    public void theOrderByPriceSortsTheCarsAlsoWhenOneLacksItsValue() throws Exception {
        // Cars 11 and 12 get a TotalPrice sortable parameter (120 and 90), inserted as their first
        // JSON field by replacing the first brace. Car 13 gets none. The single order option sorts
        // by TotalPrice.
        String answer = "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],\"vendorLocations\":[],"
                + "\"orderOptions\":[{\"order\":1,\"sortType\":1,\"valueName\":\"TotalPrice\",\"name\":\"Price\",\"default\":true}],\"vehicles\":["
                + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual").replaceFirst("\\{", "{\"sortableParameters\":[{\"dataType\":3,\"name\":\"TotalPrice\",\"value\":\"120\"}],") + ","
                + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual").replaceFirst("\\{", "{\"sortableParameters\":[{\"dataType\":3,\"name\":\"TotalPrice\",\"value\":\"90\"}],") + ","
                + RentCarFlow.car(13, "tok-13", "Toyota Corolla", 150.0, "diesel", "automatic") + "]}";
        // Set before the activity starts, so the list's first search receives this answer.
        backend.answer("/rentacar/SearchVehicles", answer);
        try {
            RentCarActivity activity = RentCarFlow.start();
            RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel((CarListFragment) RentCarFlow.shown(activity));
            assertTrue(LocalBackend.waitFor(() -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));
            // Picks the only order option, as the spinner would.
            viewModel.setSortOrder(viewModel.getCarListResponseModel().getOrderOptions().get(0));
            List<Integer> ids = shownIds(viewModel);
            assertEquals(3, ids.size());
            // Only 12 before 11 is checked (90 before 120). Where car 13, which has no price,
            // stands is not checked, but all three cars must remain.
            assertTrue(ids.toString(), ids.indexOf(12) < ids.indexOf(11));
        } finally {
            // Restores the class's answer even when an assertion fails, so later tests see CARS
            // again.
            backend.answer("/rentacar/SearchVehicles", CARS);
        }
    }

    /** On the phone's screen: with a box ticked, a typed deposit bound joins the sheet's ticked filters, also when a car has no deposit. */
    @Test
    public void aDepositBoundJoinsTheTickedFiltersAlsoWhenACarHasNoDeposit() throws Exception {
        // Inserts a deposit after the name field of Fiat Egea (500) and Renault Clio (1000).
        // Toyota Corolla keeps none, which is the case under test.
        String answer = CARS.replace("\"name\":\"Fiat Egea\",", "\"name\":\"Fiat Egea\",\"depositPrice\":500.0,")
                .replace("\"name\":\"Renault Clio\",", "\"name\":\"Renault Clio\",\"depositPrice\":1000.0,");
        backend.answer("/rentacar/SearchVehicles", answer);
        try {
            RentCarActivity activity = RentCarFlow.start();
            CarListFragment list = (CarListFragment) RentCarFlow.shown(activity);
            RentCarListViewModel viewModel = CarListFragment.getRentCarViewModel(list);
            assertTrue(LocalBackend.waitFor(() -> viewModel.getCarListLiveData().getValue() instanceof ResourceState.SuccessState));
            PhoneScreen.tap("the list's filter button", list.requireView().findViewById(R.id.buttonFilter));
            FiltersBottomSheetFragment sheet = (FiltersBottomSheetFragment) RentCarFlow.shown(activity);
            // Petrol is ticked first, so the sheet's ticked row already holds one filter before
            // the deposit bound joins it.
            PhoneScreen.tap("the Petrol box", box(sheet.getBinding().recyclerViewFilters, "Petrol"));

            RecyclerView sections = sheet.getBinding().recyclerViewFilters;
            PhoneScreen.frames(sections);
            FilterRangeSlider deposit = null;
            // Searches only the bound section rows for the slider titled DEPOSIT_PRICE. If several
            // match, the last one is kept.
            for (int i = 0; i < sections.getChildCount(); i++) {
                if (sections.getChildAt(i) instanceof FilterRangeSlider && "DEPOSIT_PRICE".contentEquals(
                        FilterRangeSlider.getBinding((FilterRangeSlider) sections.getChildAt(i)).textViewTitle.getText())) {
                    deposit = (FilterRangeSlider) sections.getChildAt(i);
                }
            }
            PhoneScreen.tap("the deposit's lowest field", FilterRangeSlider.getBinding(deposit).edittextLowest);
            // 600 lies between the two deposits given, 500 and 1000.
            FilterRangeSlider.getBinding(deposit).edittextLowest.setText("600");

            // the sheet's first row lists what is ticked: Petrol and the deposit
            Object ticked = ((FilterListAdapter) sections.getAdapter()).getItem(0);
            assertTrue(String.valueOf(ticked), ticked instanceof FilterModel && ((FilterModel) ticked).isSelectedFilters());
            // Two entries: the Petrol value and the deposit bound.
            assertEquals(2, ((FilterModel) ticked).getList().size());
        } finally {
            backend.answer("/rentacar/SearchVehicles", CARS);
        }
    }

    /** The box of that title in the sheet's sections, as the sheet shows them. */
    private static CheckBox box(RecyclerView sections, String title) {
        // Runs frames first so the sheet's nested lists are laid out and have children. Only bound
        // rows are searched, so a box outside the drawn rows is not found.
        PhoneScreen.frames(sections);
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView values = sections.getChildAt(i).findViewById(R.id.recycler_view);
            // A section row without an R.id.recycler_view gives null and is skipped.
            for (int j = 0; values != null && j < values.getChildCount(); j++) {
                CheckBox box = values.getChildAt(j).findViewById(R.id.checkBox);
                if (box != null && title.contentEquals(box.getText())) {
                    return box;
                }
            }
        }
        throw new AssertionError("no box " + title);
    }

    /**
     * Keeps only the car rows (CarListUiModel.Default) of the current SuccessState, in the order
     * shown, skipping the result line. The cast fails unless the state is a success.
     */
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
