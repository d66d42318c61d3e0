/*
 * A bottom sheet that keeps a price range slider and two price text fields in step, and turns a
 * chosen price preset into an entry in the shared selected-filter list. On resume it sets the
 * slider bounds from filtersUtil, fills the fields when no price filter is active, and shows or
 * hides the selected and previous-filter sections. During a drag, the touch callbacks raise
 * mIgnoreTextChanges so onValueChange rewrites both fields and records which thumb moved in
 * priceChangeType. applyPriceFilterItem updates FilterRepository's price flag and list, and
 * saveFiltersAndHide copies the previous-filter list into the session before closing.
 */
package app.hotel

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.HotelFilterBinding
import app.collection.FilterListUtils
import app.dialog.BaseBottomSheetDialog
import app.flow.FilterSelectedState
import app.function.ValueProvider
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.PriceFilterMode
import app.hotel.filter2.FilterRepository
import app.currency2.CurrencyFormatter
import app.pricing2.HotelSelectedFilter
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.PriceRangeType
import com.cytavex.androidside.presentation.activity.CytavexActivity
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelFilterFragment(
    private val hideListener: ValueProvider,
    private val previousSelectedFilterLastList: ArrayList<HotelSelectedFilter>,
    private var filtersUtil: HotelFilterManager,
    private var priceChangeType: PriceFilterMode,
    private val addToAllSelectedFilters: (Any?) -> Unit
) : BaseBottomSheetDialog<HotelFilterBinding>(),
    BaseOnChangeListener<RangeSlider>, BaseOnSliderTouchListener<RangeSlider> {
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, and read only by
     * onValueChange.
     */
    private var mIgnoreTextChanges = false

    override fun onResume() {
        super.onResume()
        // Reset the bounds before applying the filter's range
        binding.rangeSlider.apply {
            valueFrom = 0f
            valueTo = 1f
            // Setting valueTo before valueFrom keeps valueFrom below valueTo after each
            // assignment, e.g. bounds 500..5000 go 0..1, then 0..5000, then 500..5000.
            valueTo = filtersUtil.getSliderMaxValue()
            valueFrom = filtersUtil.getSliderMinValue()
        }

        // With no active price filter the fields show the full slider bounds; an active filter
        // keeps whatever text they already hold.
        if (!FilterRepository.isPriceFilterActive) {
            binding.titleHotelAvarageLowestEdittext.setText(
                CurrencyFormatter.currencyFormatString(filtersUtil.getSliderMinValue().toDouble())
            )
            binding.titleHotelAvarageHighestEdittext.setText(
                CurrencyFormatter.currencyFormatString(filtersUtil.getSliderMaxValue().toDouble())
            )

            // The pair read back from the inputs feeds the range label, so label and fields agree.
            val priceRange = getPriceRangeFromInputs()
            setPriceRangeText(priceRange.first, priceRange.second)
        }

        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when this
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            SelectAllRooms(requireContext())
        }

        if (FilterRepository.getSelectedFilters().isEmpty()) {
            hideSelectedFilters()
        }

        // The selected-filters row and its divider appear only while FilterRepository holds at
        // least one selected filter.
        binding.selectedFiltersItem.visibility =
            if (FilterRepository.getSelectedFilters().isEmpty()) View.GONE else View.VISIBLE
        binding.divider0.visibility =
            if (FilterRepository.getSelectedFilters().isEmpty()) View.GONE else View.VISIBLE

        // The old-filters title and divider depend on the list passed in at construction, not on
        // the repository.
        binding.titleOldFilters.visibility =
            if (previousSelectedFilterLastList.isEmpty()) View.GONE else View.VISIBLE
        binding.divider01.visibility =
            if (previousSelectedFilterLastList.isEmpty()) View.GONE else View.VISIBLE
    }

    /* --------------- RangeSlider callback’leri --------------- */
    override fun onValueChange(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        // Fields are rewritten only while a drag is in progress; value changes made in code outside
        // a drag leave the typed text alone.
        if (mIgnoreTextChanges) {
            binding.titleHotelAvarageLowestEdittext.setText(
                CurrencyFormatter.currencyFormatString(slider.values[0].toDouble())
            )
            // The stored cursor position only ever drops here: it takes selectionStart when that
            // is smaller, e.g. stored 6 and selectionStart 4 gives 4, and the field's cursor is
            // then placed there.
            if (binding.titleHotelAvarageLowestEdittext.selectionStart < filtersUtil.getCursorLowPriceSelectionPosition()) {
                filtersUtil.setCursorLowPriceSelectionPosition(binding.titleHotelAvarageLowestEdittext.selectionStart)
            }
            binding.titleHotelAvarageLowestEdittext.setSelection(filtersUtil.getCursorLowPriceSelectionPosition())

            binding.titleHotelAvarageHighestEdittext.setText(
                CurrencyFormatter.currencyFormatString(slider.values[1].toDouble())
            )
            if (binding.titleHotelAvarageHighestEdittext.selectionStart < filtersUtil.getCursorHighPriceSelectionPosition()) {
                filtersUtil.setCursorHighPriceSelectionPosition(binding.titleHotelAvarageHighestEdittext.selectionStart)
            }
            binding.titleHotelAvarageHighestEdittext.setSelection(filtersUtil.getCursorHighPriceSelectionPosition())

            setPriceRangeText(
                CurrencyFormatter.currencyFormatString(slider.values[0].toDouble()),
                CurrencyFormatter.currencyFormatString(slider.values[1].toDouble())
            )
            // A value equal to values[0] means the lower thumb moved, e.g. values [200, 900] with
            // value 900 gives HIGHEST_GRAPHIC; if both thumbs share the value, LOWEST_GRAPHIC
            // wins.
            priceChangeType =
                if (value == slider.values[0]) PriceFilterMode.LOWEST_GRAPHIC else PriceFilterMode.HIGHEST_GRAPHIC
        }
    }

    override fun onStartTrackingTouch(slider: RangeSlider) {
        // While a touch lasts, slider movements drive the text fields through onValueChange.
        mIgnoreTextChanges = true
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // After release, slider changes made in code no longer overwrite the typed prices.
        mIgnoreTextChanges = false
    }

    /* ================== PRICE RANGE FILTRELERİ ================= */
    fun applyPriceFilterItem(
        model: PriceFilterItemModel,
        applier: PriceFilterApplier
    ) : Serializable {

        // The flag starts from the preset's click state; an isClicked that is not a
        // FilterSelectedState makes this cast throw.
        FilterRepository.isPriceFilterActive = (model.isClicked as FilterSelectedState).value

        // Entries matching PriceFilterPredicate are removed from the shared list before any new
        // price item is added.
        FilterListUtils.removeMatching(
            FilterRepository.getSelectedFilters(), PriceFilterPredicate
        )
        val priceMin = model.minPerNight.toString()
        // Int.MAX_VALUE marks a preset with no upper price, so the slider maximum is used in its
        // place.
        val max = if (model.maxPerNight == Int.MAX_VALUE)
            filtersUtil.getSliderMaxValue().toString()
        else model.maxPerNight.toString()

        // Strings made by toString are never empty, so entering this branch depends on the flag
        // alone.
        if (FilterRepository.isPriceFilterActive && priceMin.isNotEmpty() && max.isNotEmpty()) {

            if (model.priceRangeType == PriceRangeType.UNDER) {
                // An under preset checks only its maximum against the slider bounds, e.g. bounds
                // 100..3000 and maximum 80 clear the flag and add nothing.
                FilterRepository.isPriceFilterActive =
                    CurrencyFormatter.parseTurkishInt(max) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseTurkishInt(max) <= filtersUtil.getSliderMaxValue()

                if (FilterRepository.isPriceFilterActive) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            } else if (model.priceRangeType == PriceRangeType.BETWEEN) {
                // A between preset needs its minimum at or above the slider minimum and its
                // maximum at or below the slider maximum.
                FilterRepository.isPriceFilterActive =
                    CurrencyFormatter.parseTurkishInt(priceMin) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseTurkishInt(max) <= filtersUtil.getSliderMaxValue()

                if (FilterRepository.isPriceFilterActive) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            } else if (model.priceRangeType == PriceRangeType.OVER) {
                // An over preset checks its minimum against the slider minimum and the graph
                // maximum, not the slider maximum.
                FilterRepository.isPriceFilterActive =
                    CurrencyFormatter.parseTurkishInt(priceMin) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseTurkishInt(priceMin) <= filtersUtil.getGraphMaxValue()

                if (FilterRepository.isPriceFilterActive) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            }
        }

        // The hotel result is collected whether or not a price item was added, and a range type
        // matching no branch keeps the flag as set above.
        return collectFilteredHotels(applier)
    }

    /* ================== KAYDET & GİZLE ================== */
    fun saveFiltersAndHide() {
        // If the host is not a CytavexActivity, the session is null and the session copy below is
        // skipped.
        val activity = requireActivity() as? CytavexActivity
        val session: CytavexSession? = activity?.session


        val previousSelectedFilterIds = session?.previousSelectedFilterIds
        // Clearing before addAll makes the session list hold exactly this sheet's previous
        // filters.
        previousSelectedFilterIds?.clear()
        previousSelectedFilterIds?.addAll(previousSelectedFilterLastList)

        // The listener is invoked before the sheet is dismissed.
        hideListener.invoke()
        dismissSheet()
    }
}
