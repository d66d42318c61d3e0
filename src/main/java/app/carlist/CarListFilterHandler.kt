/*
 * Acts as a message callback whose branch is fixed by the constructor's index. Index 0 takes a
 * spinner position, marks only that sort option as selected, and hands it to the view model for
 * sorting and event logging. Any other index takes search info and writes location and date
 * summaries into the list header and the toolbar.
 */
package app.carlist

import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.OrderOption
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.car.ui.list.CarListFragment
import car.filters.ui.OrderOptionArrayAdapter
import app.binding.RentCarListBinding
import app.currency2.DateUtils2
import extensions.ViewExtensions

class CarListFilterHandler(
    private val binding: RentCarListBinding,
    private val fragment: CarListFragment,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(message: Any) {
        // 0: a sort option was picked; otherwise the search info changed
        when (index) {
            0 -> {
                // The message must be a Number for this branch, or the cast throws.
                val position = (message as Number).toInt()
                val adapter = binding.spinner.adapter as OrderOptionArrayAdapter
                // Every flag is cleared first, so exactly one option ends up selected. For
                // example, picking position 2 after position 0 leaves only item 2 marked.
                repeat(adapter.count) { index ->
                    (adapter.getItem(index) as OrderOption?)?.isSelected = false
                }
                (adapter.getItem(position) as OrderOption?)?.let { selectedOrder ->
                    selectedOrder.isSelected = true
                    // The adapter is notified so the spinner redraws the selection marks.
                    adapter.notifyDataSetChanged()
                    CarListFragment.getRentCarViewModel(fragment).setSortOrder(selectedOrder)
                    // A sortType of 1 logs "Ascending"; every other value, including 0, logs
                    // "Descending".
                    val sortOrder = if (selectedOrder.sortType == 1) "Ascending" else "Descending"
                    CarListFragment.getRentCarViewModel(fragment).sendDwrEvent("Car Listing", "sortCar_selectOrderOption", selectedOrder.valueName + " - " + sortOrder)
                }
            }
            else -> {
                message as RentCarSearchInfoDataHolder
                // When the pickup and drop names are equal, only one name is shown; otherwise both
                // go through the pickup/drop-off format.
                binding.txtReservationLocationInfo.text = if (message.rentCarPickupLocation.name == message.rentCarDropLocation.name) message.rentCarPickupLocation.name else ViewExtensions.formatString(fragment, R.string.pickUpDropOffTextFormat, message.rentCarPickupLocation.name, message.rentCarDropLocation.name)
                // Both dates are converted from day.month.year into day plus short month name
                // before formatting.
                val reservationDate = DateUtils2.reformatDateString(message.rentCarPickupDate, "dd.MM.yyyy", "dd MMM")
                val dropDate = DateUtils2.reformatDateString(message.rentCarDropDate, "dd.MM.yyyy", "dd MMM")
                binding.txtReservationInfo.text = ViewExtensions.formatString(fragment, R.string.pickUpDropOffTextFormatShort, reservationDate, message.rentCarPickUpHour, dropDate, message.rentCarDropHour)
                binding.textViewToolBarLocation.text = message.rentCarPickupLocation.getCityName()
                binding.textViewToolBarDate.text = ViewExtensions.formatString(fragment, R.string.pickUpDropOffTextFormatShort, reservationDate, message.rentCarPickUpHour, dropDate, message.rentCarDropHour)
            }
        }
    }
}
