/*
 * Lets the user change an existing car search. bindView copies the current search from the
 * activity-scoped RentCarListViewModel into fields: two locations, two Calendars for the dates and
 * two hour strings. The location dialogs, date picker and hour spinners then edit only those
 * fields. Hours are checked when chosen, against the clock and the pickup hour, and searchCars
 * repeats both checks before it hands a new RentCarSearchInfoDataHolder to the view model and
 * dismisses. The companion's static functions give outside handlers access to private steps and
 * state, and they need bindView to have run first because the fields are lateinit.
 */
package com.cytavex.androidside.car.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import app.binding.FindRentCarBinding
import analytics.ResultCallback
import app.car.detail.DialogCallback
import app.car.detail.FilterClickHandler
import app.car.detail.PromptLambda
import app.carlist.RentCarListViewModel
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.loading.AlertPresenter
import app.loading.AlertPresenterImpl
import app.rentcar.location.CarLocationsDialogFragment
import app.seat.ui.DatePickerFragment
import app.ui.base.BaseDialogFragment
import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.domain.entity.RentCarLocation
import java.util.Calendar
import java.util.Date

/**
 * Edits the car search from the list and detail screens (edit reservation): pickup and return
 * location, dates and hours, prefilled with the current search. Searching runs the vehicle search
 * again in the list view model and closes the dialog.
 */
class CarSearchDialogFragment : BaseDialogFragment<FindRentCarBinding>() {

    /**
     * Taken from the activity's ViewModelProvider in bindView, so it is the same instance the list
     * screen observes; calling searchVehicles on it is how the edited search reaches that screen.
     */
    private lateinit var rentCarViewModel: RentCarListViewModel
    private lateinit var alertPresenter: AlertPresenter
    /**
     * These four are set only in bindView, after the current search is found; reading any of them
     * earlier, through an accessor or a companion function, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedPickupLocation: RentCarLocation
    private lateinit var selectedDropLocation: RentCarLocation
    /**
     * Only the calendar day matters here; the pickup and return hours live in pickupHour and
     * dropHour as text.
     */
    private lateinit var selectedPickUpCarDate: Calendar
    private lateinit var selectedDropCarDate: Calendar

    /** The session the car injector hands to this dialog. */
    @JvmField
    var mCytavexSession: com.cytavex.androidside.data.common.CytavexSession? = null
    /**
     * Hour text as the spinner items hold it: spinner selection compares it by string equality,
     * and minutesOf turns it into minutes, e.g. "14:30" gives 870.
     */
    private var pickupHour: String = ""
    private var dropHour: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FindRentCarBinding =
        FindRentCarBinding.inflate(inflater, container, false)

    override fun isFullScreen(): Boolean = true

    override fun bindView(binding: FindRentCarBinding, savedInstanceState: Bundle?) {
        rentCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RentCarListViewModel::class.java]
        alertPresenter = AlertPresenterImpl(requireContext())
        // With no current search there is nothing to prefill, so the dialog closes and the
        // lateinit fields below stay unset.
        val search = rentCarViewModel.rentCarSearchInfoLiveData.value ?: run {
            dismiss()
            return
        }

        binding.findRentCarPickUpDateLabel.text = FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_date_label")
        binding.findRentCarPickUpHourLabel.text = FlightTextUtils.getLocalizedHtml("find_rent_car_pick_up_hour_label")
        binding.findRentCarDropDateLabel.text = FlightTextUtils.getLocalizedHtml("find_rent_car_drop_date_label")
        binding.findRentCarDropHourLabel.text = FlightTextUtils.getLocalizedHtml("find_rent_car_drop_hour_label")
        binding.findRentCarFindButton.text = FlightTextUtils.getLocalizedHtml("find_rent_car")

        selectedPickupLocation = search.rentCarPickupLocation
        selectedDropLocation = search.rentCarDropLocation
        // The stored dates are "dd.MM.yyyy" text; searchCars writes them back in the same pattern,
        // so the view model keeps getting that format.
        selectedPickUpCarDate = Calendar.getInstance().apply { time = DateUtils2.parseDateSafe(search.rentCarPickupDate, "dd.MM.yyyy") }
        selectedDropCarDate = Calendar.getInstance().apply { time = DateUtils2.parseDateSafe(search.rentCarDropDate, "dd.MM.yyyy") }
        pickupHour = search.rentCarPickUpHour
        dropHour = search.rentCarDropHour

        binding.findRentCarFromPickUpTextView.text = selectedPickupLocation.name
        binding.findRentCarFromDropTextView.text = selectedDropLocation.name
        // Equal locations (by RentCarLocation's equals) mean the car goes back where it was picked
        // up, so the box starts checked and the drop card starts hidden.
        binding.dropForPickUpCheckbox.isChecked = selectedPickupLocation == selectedDropLocation
        binding.findRentCarDropCardView.visibility = if (binding.dropForPickUpCheckbox.isChecked) View.GONE else View.VISIBLE
        binding.dropForPickUpCheckbox.setOnCheckedChangeListener { _, sameLocation ->
            binding.findRentCarDropCardView.visibility = if (sameLocation) View.GONE else View.VISIBLE
            // Unchecking changes only visibility; selectedDropLocation keeps the pickup location
            // until a drop location is chosen again.
            if (sameLocation) {
                selectedDropLocation = selectedPickupLocation
                binding.findRentCarFromDropTextView.text = selectedPickupLocation.name
            }
        }
        showDate(selectedPickUpCarDate.time, true)
        showDate(selectedDropCarDate.time, false)
        binding.findRentCarPickUpHourTextView.text = pickupHour
        binding.findRentCarDropHourTextView.text = dropHour

        // Runs after pickupHour and dropHour are set, so each spinner can start on the item equal
        // to the stored hour.
        bindHourSpinner(binding.findRentCarPickUpHourSpinner, true)
        bindHourSpinner(binding.findRentCarDropHourSpinner, false)

        // The location pickers and the search run through app.car.detail.PromptLambda (kinds 0, 1, 2), the
        // date pickers through app.car.detail.FilterClickHandler (kinds 0 and 4).
        binding.findRentCarFromPickUpLayout.setOnClickListener { PromptLambda(this, 0).invoke(it) }
        binding.findRentCarFromDeliverLayout.setOnClickListener { PromptLambda(this, 1).invoke(it) }
        binding.findRentCarPickUpDateLayout.setOnClickListener(FilterClickHandler(this, 0))
        binding.findRentCarDropDateLayout.setOnClickListener(FilterClickHandler(this, 4))
        // The hour rows only open their spinner; the choice arrives through the listener set in
        // bindHourSpinner.
        binding.findRentCarPickUpHourLayout.setOnClickListener { binding.findRentCarPickUpHourSpinner.performClick() }
        binding.findRentCarDropHourLayout.setOnClickListener { binding.findRentCarDropHourSpinner.performClick() }
        binding.findRentCarFindButton.setOnClickListener { PromptLambda(this, 2).invoke(it) }
    }

    private fun onPickUpLocationChosen(location: RentCarLocation) {
                selectedPickupLocation = location
                binding.findRentCarFromPickUpTextView.text = location.name
                // While the box is checked, the drop location follows every new pickup location,
                // so the two stay equal.
                if (binding.dropForPickUpCheckbox.isChecked) {
                    selectedDropLocation = location
                    binding.findRentCarFromDropTextView.text = location.name
                }
                rentCarViewModel.sendDwrEvent("Car Listing", "searchCar_selectPickUpLocation", location.name)
    }

    private fun onDropLocationChosen(location: RentCarLocation) {
                selectedDropLocation = location
                binding.findRentCarFromDropTextView.text = location.name
                rentCarViewModel.sendDwrEvent("Car Listing", "searchCar_selectDropOffLocation", location.name)
    }

    fun getSelectedPickUpCarDate(): Calendar = selectedPickUpCarDate

    fun getSelectedDropCarDate(): Calendar = selectedDropCarDate

    fun getPickupHour(): String = pickupHour

    fun setPickupHour(hour: String) {
        pickupHour = hour
    }

    fun setDropHour(hour: String) {
        dropHour = hour
    }

    fun getAlertPresenter(): AlertPresenter = alertPresenter

    private fun bindHourSpinner(spinner: android.widget.Spinner, pickup: Boolean) {
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.time_arrays, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // setSelection with animate false puts the spinner on the stored hour; if no item matches,
        // it stays on its first item.
        val current = if (pickup) pickupHour else dropHour
        (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == current }?.let { spinner.setSelection(it, false) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val hour = adapter.getItem(position).toString()
                // A selection equal to the stored hour changes nothing and sends no event. This
                // covers the spinner reporting the item set above and the reset done by
                // resetHourSpinner.
                if (hour == (if (pickup) pickupHour else dropHour)) return
                if (pickup) onPickUpHourSelected(hour) else onDropHourSelected(hour)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun onPickUpHourSelected(hour: String) {
        // A rejected hour puts the spinner back on the stored hour, so pickupHour and the text
        // view keep their old value.
        if (!isPickupTimeValid(hour)) {
            showWarning("find_rent_car_current_time_compare_to_selected_time_error")
            resetHourSpinner(binding.findRentCarPickUpHourSpinner, pickupHour)
            return
        }
        pickupHour = hour
        binding.findRentCarPickUpHourTextView.text = hour
        rentCarViewModel.sendDwrEvent("Car Listing", "searchCar_selectPickUpTime", hour)
    }

    private fun onDropHourSelected(hour: String) {
        // A return is compared with the pickup hour only when both are on the same day; on
        // different days any hour is accepted. E.g. pickup "10:00" and same-day return "09:30":
        // 570 > 600 is false, so the return is rejected.
        if (DateUtils2.isSameDay(selectedPickUpCarDate.time, selectedDropCarDate.time) && !isDropTimeAfterPickup(hour, pickupHour)) {
            showWarning("find_rent_hour_comparision_error")
            resetHourSpinner(binding.findRentCarDropHourSpinner, dropHour)
            return
        }
        dropHour = hour
        binding.findRentCarDropHourTextView.text = hour
        rentCarViewModel.sendDwrEvent("Car Listing", "searchCar_selectDropOffTime", hour)
    }

    private fun resetHourSpinner(spinner: android.widget.Spinner, hour: String) {
        val adapter = spinner.adapter
        (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == hour }?.let { spinner.setSelection(it, false) }
    }

    /** A pickup today must be at a later hour than now. */
    fun isPickupTimeValid(hour: String): Boolean {
        // A pickup on any day other than today passes without a time check. For today, with the
        // clock at 13:45 (825 minutes), "14:00" (840) passes, while "13:30" (810) and "13:45"
        // (825) do not, because the comparison is strict.
        if (!DateUtils2.isSameDay(selectedPickUpCarDate.time, Date())) return true
        return minutesOf(hour) > Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
    }

    /**
     * Strict: equal hours fail, so a same-day rental needs the return at a later hour than the
     * pickup.
     */
    fun isDropTimeAfterPickup(dropHour: String, pickupHour: String): Boolean = minutesOf(dropHour) > minutesOf(pickupHour)

    private fun minutesOf(hour: String): Int {
        // Minutes default to 0 when there is no colon, e.g. "9" gives 540; a part that is not a
        // number makes toInt throw NumberFormatException.
        val parts = hour.split(":")
        return parts[0].trim().toInt() * 60 + (parts.getOrNull(1)?.trim()?.toInt() ?: 0)
    }

    /**
     * The cast holds because bindView assigns an AlertPresenterImpl to alertPresenter before
     * anything else can return.
     */
    private fun showWarning(key: String) {
        (alertPresenter as AlertPresenterImpl).showMessage(
            FlightTextUtils.getLocalizedHtml(key), MessageStyle.WARNING, PartyRole.CLIENT,
            FlightTextUtils.getLocalizedHtml("alert_message_type_2")
        )
    }

    private fun openDatePicker(pickup: Boolean) {
        val picker = DatePickerFragment()
        val arguments = Bundle()
        arguments.putBoolean("is_pickup_date", pickup)
        arguments.putBoolean("is_rent_car_location", true)
        picker.arguments = arguments
        // The picker allows dates up to 730 days after today; a drop picker also cannot go before
        // the current pickup date.
        val maxDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 730) }
        picker.setMaxDate(maxDate)
        if (!pickup) picker.setMinDate(selectedPickUpCarDate)
        // Both ends are passed to either picker, so it opens showing the current rental range.
        picker.setCheckIn(selectedPickUpCarDate)
        picker.setCheckOut(selectedDropCarDate)
        picker.setOnSelectedDate(DialogCallback(this, if (pickup) 0 else 1))
        // A range sets the pickup first, which may move the return to the day after it, and the
        // chosen end then replaces that return.
        picker.setOnRangeSelected { range ->
            onDateSelected((range.first as com.applikeysolutions.cosmocalendar.model.Day).calendar, true)
            onDateSelected((range.second as com.applikeysolutions.cosmocalendar.model.Day).calendar, false)
        }
        picker.show(childFragmentManager, picker.tag)
    }

    /**
     * A drop date is stored as given; in openDatePicker the drop picker's min date is the pickup
     * date.
     */
    private fun onDateSelected(date: Calendar, pickup: Boolean) {
        if (pickup) {
            selectedPickUpCarDate = date
            // A return before the new pickup moves to the day after it.
            if (selectedDropCarDate.before(date)) {
                // Cloned so the return is a separate Calendar; adding a day to the pickup's own
                // instance would move the pickup too. E.g. return on the 10th and new pickup on
                // the 12th: the return becomes the 13th.
                selectedDropCarDate = (date.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
                showDate(selectedDropCarDate.time, false)
            }
        } else {
            selectedDropCarDate = date
        }
        showDate(date.time, pickup)
        // The event label is both dates in "dd.MM.yyyy", pickup first, joined by a hyphen.
        rentCarViewModel.sendDwrEvent(
            "Car Listing", "searchCar_selectDate",
            DateUtils2.formatDate("dd.MM.yyyy", selectedPickUpCarDate.time) + "-" + DateUtils2.formatDate("dd.MM.yyyy", selectedDropCarDate.time)
        )
    }

    private fun showDate(date: Date, forPickup: Boolean) {
        val dayOfMonth = DateUtils2.getDayOfMonth(date).toString()
        val dayOfWeek = DateUtils2.getDayName(date)
        val monthName = DateUtils2.getMonthName(date)
        if (forPickup) {
            binding.findRentCarPickUpDateNumberTextView.text = dayOfMonth
            binding.findRentCarPickUpDateDayTextView.text = dayOfWeek
            binding.findRentCarPickUpDateMonthTextView.text = monthName
        } else {
            binding.findRentCarDropDateNumberTextView.text = dayOfMonth
            binding.findRentCarDropDateDayTextView.text = dayOfWeek
            binding.findRentCarDropDateMonthTextView.text = monthName
        }
    }

    /** The locations dialog; its result (the chosen "selected_rent_car_location") goes to [callback]. */
    fun showCarLocationsDialog(callback: ResultCallback, title: String) {
        // Shown with the child fragment manager, so the locations dialog belongs to this dialog.
        val dialog = CarLocationsDialogFragment()
        dialog.setTitle(title)
        dialog.setResultDataListener(callback)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** Runs the edited search (the list screen shows the new result) and closes the dialog. */
    private fun searchCars() {
        val pickupDate = DateUtils2.formatDate("dd.MM.yyyy", selectedPickUpCarDate.time)
        val dropDate = DateUtils2.formatDate("dd.MM.yyyy", selectedDropCarDate.time)
        // Both hour checks run again because dates can change after an hour was accepted, e.g. the
        // pickup moved to today after choosing an hour that has already passed.
        if (!isPickupTimeValid(pickupHour)) {
            showWarning("find_rent_car_current_time_compare_to_selected_time_error")
            return
        }
        // On failure this shows a different message key from the one shown while choosing the drop
        // hour.
        if (DateUtils2.isSameDay(selectedPickUpCarDate.time, selectedDropCarDate.time) && !isDropTimeAfterPickup(dropHour, pickupHour)) {
            showWarning("rent_car_pickup_drop_hour_error")
            return
        }
        // The checkbox decides the drop location, whatever selectedDropLocation holds.
        val dropLocation = if (binding.dropForPickUpCheckbox.isChecked) selectedPickupLocation else selectedDropLocation
        rentCarViewModel.sendDwrEvent(
            "Car Listing", "searchCar_search",
            "${selectedPickupLocation.name}, ${dropLocation.name} $pickupDate $pickupHour-$dropDate $dropHour"
        )
        // Reached only when both checks pass; a failed check returns early and leaves the dialog
        // open with its edits.
        rentCarViewModel.searchVehicles(
            RentCarSearchInfoDataHolder(selectedPickupLocation, dropLocation, pickupHour, dropHour, pickupDate, dropDate)
        )
        dismiss()
    }

    /**
     * Static entry points that take the dialog as a parameter, giving handler classes such as
     * those built in bindView access to private steps and fields.
     */
    companion object {
        @JvmStatic
        fun openPickUpDatePicker(fragment: CarSearchDialogFragment) = fragment.openDatePicker(true)

        @JvmStatic
        fun openDropDatePicker(fragment: CarSearchDialogFragment) = fragment.openDatePicker(false)

        @JvmStatic
        fun onPickUpDateSelected(fragment: CarSearchDialogFragment, date: Calendar) = fragment.onDateSelected(date, true)

        @JvmStatic
        fun onDropDateSelected(fragment: CarSearchDialogFragment, date: Calendar) = fragment.onDateSelected(date, false)

        /** A pick-up date picker closed without a choice: the dates shown stay as they were. */
        @JvmStatic
        fun onPickUpDatePickerDismissed(fragment: CarSearchDialogFragment) = showDate(fragment, true)

        /** A drop date picker closed without a choice: the dates shown stay as they were. */
        @JvmStatic
        fun onDropDatePickerDismissed(fragment: CarSearchDialogFragment) = showDate(fragment, false)

        private fun showDate(fragment: CarSearchDialogFragment, forPickup: Boolean) =
            fragment.showDate((if (forPickup) fragment.selectedPickUpCarDate else fragment.selectedDropCarDate).time, forPickup)

        /**
         * A null result, or a value under "selected_rent_car_location" that is not a
         * RentCarLocation, is ignored and leaves the location unchanged.
         */
        @JvmStatic
        fun onPickUpLocationSelected(fragment: CarSearchDialogFragment, result: Map<*, *>?) {
            (result?.get("selected_rent_car_location") as? RentCarLocation)?.let { fragment.onPickUpLocationChosen(it) }
        }

        @JvmStatic
        fun onDropLocationSelected(fragment: CarSearchDialogFragment, result: Map<*, *>?) {
            (result?.get("selected_rent_car_location") as? RentCarLocation)?.let { fragment.onDropLocationChosen(it) }
        }

        @JvmStatic
        fun searchCars(fragment: CarSearchDialogFragment) = fragment.searchCars()

        /**
         * These read the fields directly, so calling them before bindView has set the lateinit
         * ones throws.
         */
        @JvmStatic
        fun getRentCarViewModel(fragment: CarSearchDialogFragment): RentCarListViewModel = fragment.rentCarViewModel

        @JvmStatic
        fun getPickUpTime(fragment: CarSearchDialogFragment): String = fragment.pickupHour

        @JvmStatic
        fun getDropOffTime(fragment: CarSearchDialogFragment): String = fragment.dropHour

        @JvmStatic
        fun getSelectedDropCarLocation(fragment: CarSearchDialogFragment): RentCarLocation = fragment.selectedDropLocation

        /**
         * The "drop off where picked up" check change as payment.viewholder.CheckedChangeListener
         * (kind 7) delivers it with the dialog's other binding class: a checked box hides the
         * drop-off card and takes the pick-up location as the drop-off.
         */
        @JvmStatic
        fun onDropForPickUpChanged(
            fragment: CarSearchDialogFragment,
            binding: app.binding.FindRentCarBinding2,
            button: android.widget.CompoundButton?,
            sameLocation: Boolean
        ) {
            // Works on the binding passed in, not the dialog's own; unchecking only shows the drop
            // card again and leaves selectedDropLocation as it is.
            binding.findRentCarDropCardView.visibility = if (sameLocation) View.GONE else View.VISIBLE
            if (sameLocation) {
                fragment.selectedDropLocation = fragment.selectedPickupLocation
                binding.findRentCarFromDropTextView.text = fragment.selectedPickupLocation.name
            }
        }
    }
}
