/*
 * Turns each resource state from a flow into car-list screen state on the view model. On success
 * it stores the response, updates counts and the popup, resets every order option to its default,
 * and publishes the fast filters together with the order options. It then builds the row list,
 * updates the pickup and drop-off locations, publishes the rows and logs the selected order
 * option. Loading and error states are forwarded unchanged to the car-list live data, and any
 * other state is ignored. LiveData.setValue must run on the main thread, so the flow has to be
 * collected there.
 */
package app.carlist;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.ResourceState.ErrorState;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import app.ui.filter.ViewHelpersKt;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.data.model.CarListResponseModel;
import com.cytavex.androidside.car.data.model.CarListUiModel;
import com.cytavex.androidside.car.data.model.OrderOption;
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder;
import com.cytavex.androidside.car.data.model.Vehicle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CarListStateCollector implements FlowCollector {

    public final RentCarListViewModel viewModel;

    public CarListStateCollector(RentCarListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation $completion) {
        ResourceState resourceState = (ResourceState) o;
        if (resourceState instanceof SuccessState) {
            SuccessState successState = (SuccessState) resourceState;
            RentCarListViewModel.setCarListResponseModel(viewModel, (CarListResponseModel) successState.getData());
            RentCarListViewModel.updateItemCounts(viewModel);

            viewModel.setPopupModel(((CarListResponseModel) successState.getData()).getPopup());

            // The flag is only ever set to true here, never back to false, so a response without a
            // popup leaves the earlier value in place.
            if (viewModel.getPopupModel() != null) {
                viewModel.setCampaignPopupShowed(true);
            }

            // This reset has to run before the fast filters are published and before the
            // selected-option search at the end, because both read these selected flags.
            for (OrderOption orderOption : ((CarListResponseModel) successState.getData()).getOrderOptions()) {
                orderOption.setSelected(orderOption.getDefault());
            }

            MutableLiveData liveData = RentCarListViewModel.getMutableFastFiltersLiveData(viewModel);
            ArrayList fastFilters = RentCarListViewModel.buildFastFilterItems(viewModel);
            List<OrderOption> orderOptions = ((CarListResponseModel) successState.getData()).getOrderOptions();
            liveData.setValue(new Pair(fastFilters, orderOptions));

            Iterable iterable = ((CarListResponseModel) successState.getData()).getVehicles();
            // Uses the collection's size as the capacity hint, falling back to 10 when the
            // vehicles are not a Collection.
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            Collection destination = new ArrayList(collectionSizeOrDefault);

            for (Object next : iterable) {
                Vehicle vehicle = (Vehicle) next;
                // Each vehicle is wrapped as a Default row with its flag set to false.
                CarListUiModel.Default defaultItem = new CarListUiModel.Default(vehicle, false);
                destination.add(defaultItem);
            }

            List carListItems = CollectionsKt.toMutableList(destination);
            String string = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "rent_car_result_text", false);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The vehicle count is placed into the localized HTML text as a string. For example,
            // 12 vehicles fill in "12".
            Spanned s = ViewHelpersKt.fromHtmlFormat(new Object[]{String.valueOf(((CarListResponseModel) successState.getData()).getVehicles().size())}, 1, string);
            // The count line is added only when there are vehicles, at index 0, so it is already
            // first when insertBanners receives this same list.
            if (!((Collection) ((CarListResponseModel) successState.getData()).getVehicles()).isEmpty()) {
                Intrinsics.checkNotNull(s);
                carListItems.add(0, new CarListUiModel.ResulText(s));
            }
            viewModel.insertBanners(carListItems);
            // Locations are updated only when both are present. The holder must already be set, or
            // checkNotNull throws. The holder is changed in place and then set again so that
            // observers are notified.
            if (((CarListResponseModel) successState.getData()).getPickUpLocation() != null && ((CarListResponseModel) successState.getData()).getDropOffLocation() != null) {
                MutableLiveData<RentCarSearchInfoDataHolder> liveData1 = RentCarListViewModel.getMutableRentCarSearchInfoLiveData(viewModel);
                RentCarSearchInfoDataHolder rentCarSearchInfoDataHolder = liveData1.getValue();
                Intrinsics.checkNotNull(rentCarSearchInfoDataHolder);
                rentCarSearchInfoDataHolder.setRentCarPickupLocation(((CarListResponseModel) successState.getData()).getPickUpLocation());
                rentCarSearchInfoDataHolder.setRentCarDropLocation(((CarListResponseModel) successState.getData()).getDropOffLocation());
                RentCarListViewModel.getMutableRentCarSearchInfoLiveData(viewModel).setValue(rentCarSearchInfoDataHolder);
            }
            MutableLiveData liveData2 = RentCarListViewModel.getMutableCarListLiveData(viewModel);
            ResourceState successState2 = new SuccessState(carListItems);
            liveData2.setValue(successState2);
            Iterable orderOptions2 = ((CarListResponseModel) successState.getData()).getOrderOptions();
            // Finds the first option whose selected flag is set. selectedOption is cleared at the
            // start of each pass, so if no option is selected it ends as null and the logged name
            // is "". Example: options A (default false) and B (default true) log "B".
            Iterator iterator = orderOptions2.iterator();
            Object selectedOption = null;
            while (true) {
                boolean hasNext = iterator.hasNext();
                selectedOption = null;
                if (!hasNext) {
                    break;
                }
                Object element = iterator.next();
                Object candidate = element;
                selectedOption = candidate;
                if (((OrderOption) candidate).isSelected()) {
                    break;
                }
            }
            OrderOption orderOption2 = (OrderOption) selectedOption;
            String name = orderOption2 != null ? orderOption2.getName() : null;
            String str = name == null ? "" : name;
            viewModel.sendDwrEvent("Car Listing", "sortCar_selectOrderOption", str);
        } else {
            // Loading and error states go straight to the same live data as the success rows.
            if (resourceState instanceof ResourceState.LoadingState) {
                RentCarListViewModel.getMutableCarListLiveData(viewModel).setValue(resourceState);
            } else if (resourceState instanceof ErrorState) {
                RentCarListViewModel.getMutableCarListLiveData(viewModel).setValue(resourceState);
            }
        }
        return Unit.INSTANCE;
    }
}
