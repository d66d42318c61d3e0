package app.carlist

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgsLazy
import app.binding.FilterDialogBinding
import app.currency2.FlightTextUtils
import car.filters.ui.FilterListAdapter
import car.filters.ui.FiltersBottomSheetFragmentArgs
import com.cytavex.androidside.car.data.model.FilterItemModel
import com.cytavex.androidside.car.data.model.FilterModel

/** The options ticked in the filter sheet's rows, and the ranges moved off their full span. */
internal fun selectedSheetFilters(adapter: FilterListAdapter): List<FilterItemModel> {
    val selected = ArrayList<FilterItemModel>()
    for (row in adapter.items) {
        when (row) {
            is FilterModel -> if (!row.isSelectedFilters) selected.addAll(row.list.filter { it.isSelected })
            is FilterItemModel -> if (row.rangeType != null &&
                (row.isSelected || row.selectedMin != row.min || row.selectedMax != row.max)) selected.add(row)
        }
    }
    return selected
}

/** All the options of the filter sheet (its option groups, flattened). */
internal fun allSheetFilters(adapter: FilterListAdapter): List<FilterItemModel> =
    adapter.items.filterIsInstance<FilterModel>().filter { !it.isSelectedFilters }.flatMap { it.list }

/**
 * After any change in the filter sheet: recounts every option against the new selection and
 * shows on the apply button how many cars the selection leaves.
 */
class FilterCountUpdater(
    private val binding: FilterDialogBinding,
    private val viewModel: RentCarListViewModel,
    private val adapter: FilterListAdapter
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val count = viewModel.updateFilterCounts(allSheetFilters(adapter), selectedSheetFilters(adapter))
        binding.buttonFilter.text = String.format(FlightTextUtils.getLocalizedHtml("rent_car_filter_button_text"), count)
    }
}

/** Logs each option ticked or unticked in the filter sheet (data warehouse event). */
class FilterCheckedHandler(
    private val viewModel: RentCarListViewModel,
    private val args: NavArgsLazy<FiltersBottomSheetFragmentArgs>
) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, checked: Any?) {
        val filter = item as? FilterItemModel ?: return
        val action = if (checked == true) "filterCar_selectFilter" else "filterCar_removeFilter"
        viewModel.sendDwrEvent(args.value.pageName, action, "${filter.type} - ${filter.value}")
    }
}

/** Apply button of the filter sheet: the sheet's selection becomes the car list's filter. */
class ApplyFiltersClickListener(
    private val viewModel: RentCarListViewModel,
    private val adapter: FilterListAdapter,
    private val sheet: DialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        viewModel.setSelectedFilters(selectedSheetFilters(adapter), true)
        viewModel.sendDwrEvent("Car Listing", "applyFilterButton", null)
        sheet.dismiss()
    }
}
