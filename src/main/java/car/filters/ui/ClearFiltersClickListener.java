/*
 * Clears every filter choice in the filter sheet when its clear button is tapped. The click walks
 * the FilterListAdapter's items, unselects options and resets ranges, then has
 * RentCarListViewModel recount over the filter list it was given. It then redraws the list from
 * the top, relabels the filter button with the vehicle count and logs a removal event under the
 * page name from the navigation arguments. All five collaborators come from the constructor and
 * are read only at click time.
 */
package car.filters.ui;

import app.carlist.RentCarListViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import app.binding.FilterDialogBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.FilterModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class ClearFiltersClickListener implements View.OnClickListener {
    public final FilterListAdapter adapter;
    public final RentCarListViewModel viewModel;
    public final ArrayList filters;
    public final FilterDialogBinding binding;
    public final NavArgsLazy argsProvider;

    public ClearFiltersClickListener(FilterListAdapter campaignDetailClickListener, RentCarListViewModel rentCarListViewModel, ArrayList arrayList, FilterDialogBinding filterDialogBinding, NavArgsLazy navArgsLazy) {
        this.adapter = campaignDetailClickListener;
        this.viewModel = rentCarListViewModel;
        this.filters = arrayList;
        this.binding = filterDialogBinding;
        this.argsProvider = navArgsLazy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterListAdapter campaignDetailClickListener = this.adapter;
        Object firstItem = campaignDetailClickListener.getItem(0);
        // A FilterModel at position 0 that reports selected filters is removed before the reset
        // loop, so that loop never walks it.
        if (firstItem instanceof FilterModel && ((FilterModel) firstItem).isSelectedFilters()) {
            campaignDetailClickListener.removeFirstItem();
        }
        for (Object obj : campaignDetailClickListener.getItems()) {
            if (obj instanceof FilterModel) {
                for (FilterItemModel filterItemModel : ((FilterModel) obj).getList()) {
                    filterItemModel.setSelected(false);
                }
            } else if (obj instanceof FilterItemModel) {
                // Range items also get their selected bounds widened back to the full range, so a
                // 200 to 300 choice on a 100 to 500 item becomes 100 to 500.
                FilterItemModel filterItemModel = (FilterItemModel) obj;
                filterItemModel.setSelected(false);
                filterItemModel.setSelectedMin(filterItemModel.getMin());
                filterItemModel.setSelectedMax(filterItemModel.getMax());
            }
        }
        RentCarListViewModel rentCarListViewModel = this.viewModel;
        rentCarListViewModel.updateFilterCounts(this.filters, null);
        campaignDetailClickListener.notifyDataSetChanged();
        this.binding.recyclerViewFilters.scrollToPosition(0);
        TextView textView = this.binding.buttonFilter;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_filter_button_text");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        // The localized text is a format pattern with one argument, the size of the vehicles list
        // in the view model's current car list response; with 12 vehicles the pattern receives 12.
        textView.setText(String.format(localizedHtml, Arrays.copyOf(new Object[]{Integer.valueOf(rentCarListViewModel.getCarListResponseModel().getVehicles().size())}, 1)));
        rentCarListViewModel.sendDwrEvent(((FiltersBottomSheetFragmentArgs) this.argsProvider.getValue()).getPageName(), "filterCar_removeFilters", null);
    }
}
