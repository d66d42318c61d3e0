/*
 * Runs one of two callbacks chosen by lambdaId and ignores every other id. Id 1 reads a contract
 * text and type from a Pair, takes the vendor id from a reservation, and navigates from the
 * payment success fragment to a contract web view. Id 14 toggles a filter item, adds it to or
 * removes it from the car list view model, and sends two analytics events. It then reapplies the
 * filters, redraws that adapter row and scrolls the list to the top. The three captures are
 * untyped and cast inside each case, so their order must match the id.
 */
package app.callback;


import androidx.navigation.fragment.FragmentKt;


import app.binding.RentCarListBinding;

import car.filters.ui.FilterItemAdapter;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.ReservationVendor;
import com.cytavex.androidside.car.ui.list.CarListFragment;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;




import app.ui.collect.ContractWebViewAction;




import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;




















// Shared body for several two-argument callbacks; lambdaId selects which one runs.
public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * Only ids 1 and 14 do any work here.
     */
    public final int lambdaId;
    /**
     * For id 1 the captures are the reservation detail, the web view data and the success
     * fragment. For id 14 they are the CarListFragment, the FilterItemAdapter and the
     * RentCarListBinding.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Stores putArg as lambdaId; super(2) declares two parameters.
     */
    public ComposeLambda(Object capture1, Object capture2, Object capture3, int putArg) {
        super(2);
        this.lambdaId = putArg;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * The fourth argument is not stored; lambdaId comes from id.
     */
    public ComposeLambda(Object capture1, Object capture2, Function capture3, int putArg, int id) {
        super(2);
        this.lambdaId = id;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 1: {
                ((Number) p1).intValue();
                // The p1 value is only cast to Number and then dropped; p2 must be a Pair of
                // String and ContractType.
                Pair itemData = (Pair) p2;
                String contractText = (String) itemData.component1();
                ContractType contractType = (ContractType) itemData.component2();
                ReservationVendor vendor = ((RentCarReservationDetailResponseModel) this.capture1).getVendor();
                Integer vendorId;
                int id;
                // A missing vendor or a null vendor id gives 0. For example, a vendor whose
                // getId() returns null navigates with id 0.
                if (vendor != null && (vendorId = vendor.getId()) != null) {
                    id = vendorId;
                } else {
                    id = 0;
                }
                ContractWebViewData webViewData = (ContractWebViewData) this.capture2;
                ContractWebViewAction contractWebViewAction = new ContractWebViewAction(contractText, contractType, id, webViewData);
                // capture3 must be a RentCarPaymentSuccessFragment that has a navigation
                // controller.
                FragmentKt.findNavController((RentCarPaymentSuccessFragment) this.capture3).navigate(contractWebViewAction);
                return Unit.INSTANCE;
            }
            case 14: {
                int i = ((Number) p1).intValue();
                FilterItemModel filters = (FilterItemModel) p2;
                CarListFragment carListFragment = (CarListFragment) this.capture1;
                // The toggle comes first, so the branch below tests the new state: an item that
                // was unselected is now selected and is added.
                filters.setSelected(!filters.isSelected());
                if (filters.isSelected()) {
                    CarListFragment.getRentCarViewModel(carListFragment).addFilter(filters);
                    // Each change sends two events: one with only the value, and one with "type -
                    // value", for example "Seats - 4".
                    CarListFragment.getRentCarViewModel(carListFragment).sendDwrEvent("Car Listing", "filterCar_selectQuickFilter", filters.getValue());
                    CarListFragment.getRentCarViewModel(carListFragment).sendDwrEvent("Car Listing", "filterCar_selectFilter",
                            filters.getType() + " - " + filters.getValue());
                } else {
                    CarListFragment.getRentCarViewModel(carListFragment).removeFilter(filters);
                    CarListFragment.getRentCarViewModel(carListFragment).sendDwrEvent("Car Listing", "filterCar_removeQuickFilter", filters.getValue());
                    CarListFragment.getRentCarViewModel(carListFragment).sendDwrEvent("Car Listing", "filterCar_removeFilter",
                            filters.getType() + " - " + filters.getValue());
                }
                // Filters are applied only after the add or remove, then row i is redrawn and the
                // list returns to position 0.
                CarListFragment.getRentCarViewModel(carListFragment).applyFilters();
                ((FilterItemAdapter) this.capture2).notifyItemChanged(i);
                ((RentCarListBinding) this.capture3).recyclerViewCarList.scrollToPosition(0);
                return Unit.INSTANCE;
            }
            default:
                // The other kinds were Compose UI lambdas (LibraryComposeCases).
                return Unit.INSTANCE;
        }
    }
}
