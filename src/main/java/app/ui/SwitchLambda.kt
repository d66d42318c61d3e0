/*
 * Keeps the selected-filters header at adapter row 0 in step with a toggled filter item. invoke
 * forwards the toggle to the adapter's listener, removes any existing header, and rebuilds its
 * item list from the old one plus or minus the item. It then prepends a fresh header whose
 * localized text carries the item count. Range items carry a matching-vehicle count and appear
 * once per range type. Finally, group rows holding the item are redrawn and onFilterChanged
 * receives the new header or null.
 */
package app.ui

import car.filters.ui.FilterListAdapter
import com.cytavex.androidside.car.data.model.FilterItemModel
import com.cytavex.androidside.car.data.model.FilterModel
import com.cytavex.androidside.car.data.model.RangeType
import app.currency2.FlightTextUtils
import com.cytavex.androidside.car.data.model.Vehicle

/**
 * Function2 of the car filter list: a toggled FilterItemModel and its checked state update the
 * selected-filters header of the FilterListAdapter given as target (kind 11). The library kinds
 * 0-10 that shared this R8 class wait in LibrarySwitchLambdaCases.kt.
 */
class SwitchLambda(
	val switchId: Int,
	val target: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
	override fun invoke(first: Any?, second: Any?): Any? {
		// Every switchId takes the single else branch.
		return when(switchId){
			else -> {
				val model = first as FilterItemModel
				val isChecked = second as Boolean
				val adapter = target as FilterListAdapter
				adapter.onCheckedChangeListener?.invoke(model, isChecked)
				// A header exists only when row 0 is a FilterModel flagged isSelectedFilters;
				// otherwise the last branch builds one.
				val selectedFilters = (adapter.getItem(0) as? FilterModel)?.run {
					takeIf { it.isSelectedFilters }
				}
				val selectedItems = arrayListOf<FilterItemModel>()
				if (selectedFilters != null) {
					selectedItems.addAll(selectedFilters.list)
					// The old header is removed first so the rebuilt one can be prepended at index
					// 0 without a duplicate.
					adapter.removeFirstItem()
					adapter.notifyItemRemoved(0)
					if (isChecked) {
						if (model.rangeType != null) {
							// Counts vehicles whose value lies in selectedMin..selectedMax
							// inclusive; for example, bounds 100 and 200 count a car at 150 but
							// not one at 250.
							val matchingCount =
								when (model.rangeType) {
									RangeType.CAR_PRICE -> {
										((FilterListAdapter.getVehicles(adapter) as List<Vehicle>).count {
											(it.dailyPrice?.toInt())!! >= (model.selectedMin)!! && it.dailyPrice!!.toInt() <= model.selectedMax!!
										})
									}

									RangeType.DEPOSIT_PRICE -> {
										((FilterListAdapter.getVehicles(adapter) as List<Vehicle>).count {
											(it.depositPrice?.toInt())?.let { price -> price >= (model.selectedMin)!! && price <= model.selectedMax!! } ?: false
										})
									}

									// A missing km limit counts as 0, so it matches only when
									// selectedMin is 0 or less.
									RangeType.TOTAL_KM_LIMIT -> {
										((FilterListAdapter.getVehicles(adapter) as List<Vehicle>).count {
											(it.totalKmLimit
												?: 0) >= (model.selectedMin)!! && (it.totalKmLimit
												?: 0) <= model.selectedMax!!
										})
									}

									else -> 0
								}
							val existingItem: FilterItemModel? =
								selectedItems.find { it.rangeType == model.rangeType }
							// An existing entry for this range takes the new bounds and count;
							// otherwise the model itself is added.
							existingItem?.apply {
								selectedMin = model.selectedMin
								selectedMax = model.selectedMax
							}?.apply { itemCount = matchingCount } ?: run {
								selectedItems.add(model.apply { itemCount = matchingCount })
							}
						} else {
							selectedItems.add(model)
						}
						val formattedText = String.format(
							FlightTextUtils.getLocalizedHtml("rent_car_selected_filters_text"), selectedItems.size.toString()
						)
						adapter.prependItem(selectedFilters.copy(formattedText, selectedItems))
						adapter.notifyItemInserted(0)
					} else {
						val remainingItems =
							if (model.rangeType != null) {
								val existingItem = adapter.items.filterIsInstance<FilterItemModel>()
									.find { it.rangeType == model.rangeType }
								if (existingItem != null) {
									val index = adapter.items.indexOf(existingItem)
									// Unchecking a range resets the list row to its full min..max
									// bounds and redraws it.
									existingItem.selectedMin = existingItem.min
									existingItem.selectedMax = existingItem.max
									adapter.notifyItemChanged(index)
								}
								selectedItems.filter {
									it.rangeType != model.rangeType
								}
							} else {
								selectedItems.filter {
									!(it.type == model.type && it.value == model.value)
								}
							}
						// When nothing remains, the header stays removed.
						if (remainingItems.isNotEmpty()) {
							val formattedText = String.format(
								FlightTextUtils.getLocalizedHtml("rent_car_selected_filters_text"),
								remainingItems.size.toString()
							)
							adapter.prependItem(
								selectedFilters.copy(
									formattedText, remainingItems
								)
							)
							adapter.notifyItemInserted(0)
						}
					}
				} else {
					selectedItems.add(model)
					val formattedText = String.format(
						FlightTextUtils.getLocalizedHtml("rent_car_selected_filters_text"),
						1
					)
					adapter.prependItem(
						FilterModel(
							formattedText,
							selectedItems,
							isSelectedFilters = true,
							isExpanded = false
						)
					)
					adapter.notifyItemInserted(0)
				}

				val changeIndices: ArrayList<Int> = arrayListOf<Int>()
				// Rows match by type and value, not identity.
				adapter.items.forEachIndexed { index, item ->
					if (item is FilterModel && item.list.any { it.type == model.type && it.value == model.value }) {
						changeIndices.add(index)
					}
				}
				changeIndices.forEach { adapter.notifyItemChanged(it) }
				// Row 0 is read again after the rebuild; null tells the listener that no header
				// remains.
				val filterModel = adapter.getItem(0)
				if (filterModel is FilterModel && filterModel.isSelectedFilters) {
					adapter.onFilterChanged?.invoke(filterModel)
				} else {
					adapter.onFilterChanged?.invoke(null)
				}
				Unit
			}
		}
	}
}
