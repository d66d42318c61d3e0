package app.carlist

import car.filters.ui.FilterItemAdapter
import car.filters.ui.OrderOptionArrayAdapter
import com.cytavex.androidside.car.data.model.FilterItemModel
import com.cytavex.androidside.car.data.model.OrderOption

/**
 * Fills the quick-filter chips and the sort spinner of the car list from the view model's fast
 * filters (chips, order options) each time a new search result arrives.
 */
class FastFiltersObserver(
    private val filterAdapter: FilterItemAdapter,
    private val orderOptionAdapter: OrderOptionArrayAdapter
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val pair = value as? Pair<List<FilterItemModel>, List<OrderOption>> ?: return
        filterAdapter.replaceItems(pair.first)
        filterAdapter.notifyDataSetChanged()
        orderOptionAdapter.clear()
        orderOptionAdapter.addAll(pair.second)
        orderOptionAdapter.notifyDataSetChanged()
    }
}
