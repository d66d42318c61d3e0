/*
 * Handles hour choices in the car search dialog's two hour spinners, with one listener per spinner
 * chosen by spinnerType. Each choice is first checked by the fragment's validation methods. On
 * failure a localized warning is shown and nothing is stored. On success the hour goes into the
 * matching text view and is stored on the fragment, and a tracker coroutine is launched. A new
 * pick-up hour on a same-day rental can also reset the drop-off hour.
 */
package app.car.detail

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.loading.AlertPresenterImpl
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment
import kotlinx.coroutines.launch

/**
 * A spinnerType of 0 marks the drop-off hour spinner, and every other value is treated as the
 * pick-up hour spinner.
 */
class CarSearchSpinnerListener(val fragment: CarSearchDialogFragment, val spinnerType: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerType) {
            0 -> {
                onDropHourSpinnerSelected(parent,view, position,id)
            }
            else -> {
                onPickUpHourSpinnerSelected(parent,view, position,id)
            }
        }
    }

    /**
     * Clearing the selection does nothing for either spinner type, so the last stored hour is
     * kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (spinnerType) {
            0 -> {

            }
            else -> {
            }
        }
    }

    /**
     * The same-day check reads the stored pick-up hour, so a pick-up hour must already be set. On
     * rentals spanning different days, any drop-off hour is accepted without comparison.
     */
    private fun onDropHourSpinnerSelected(parent : AdapterView<*>?,view : View?, position: Int,id : Long){
        // Same-day rentals: compare the drop-off hour with the pick-up hour
        if (DateUtils2.isSameDay(fragment.getSelectedPickUpCarDate().time, fragment.getSelectedDropCarDate().time)) {
            val dropHour = fragment.getBinding().findRentCarDropHourSpinner.adapter.getItem(position).toString()
            val pickupTime = fragment.getPickupHour()!!
            if (!fragment.isDropTimeAfterPickup(dropHour, pickupTime)) {
                (fragment.getAlertPresenter() as AlertPresenterImpl).showMessage(FlightTextUtils.getLocalizedHtml("find_rent_hour_comparision_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"))
                return
            }
        }
        // The text view is set first because the stored drop hour is read back from the view's
        // text.
        fragment.getBinding().findRentCarDropHourTextView.setText(fragment.getBinding().findRentCarDropHourSpinner.adapter.getItem(position).toString())
        val dropHour = fragment.getBinding().findRentCarDropHourTextView.text
        fragment.setDropHour(dropHour as String)
        // The tracker runs in the fragment's lifecycle scope, so it is cancelled together with the
        // fragment's lifecycle.
        fragment.lifecycleScope.launch {
            val dropOffTimeTracker=DropOffTimeTracker(fragment, null)
            dropOffTimeTracker.invokeSuspend(Unit)
        }
    }

    private fun onPickUpHourSpinnerSelected(parent : AdapterView<*>?,view : View?, position: Int,id : Long){
        // Check current and selected times
        if (!fragment.isPickupTimeValid(fragment.getBinding().findRentCarPickUpHourSpinner.adapter.getItem(position).toString())) {
            (fragment.getAlertPresenter() as AlertPresenterImpl).showMessage(FlightTextUtils.getLocalizedHtml("find_rent_car_current_time_compare_to_selected_time_error"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title"))
            // Returning here leaves the text view and the stored pick-up hour at their previous
            // values.
            return
        }
        fragment.getBinding().findRentCarPickUpHourTextView.setText(fragment.getBinding().findRentCarPickUpHourSpinner.adapter.getItem(position).toString())
        val pickUpHour = fragment.getBinding().findRentCarPickUpHourTextView.text
        fragment.setPickupHour(pickUpHour as String)
        fragment.lifecycleScope.launch {
            val pickUpTimeTracker =PickUpTimeTracker(fragment, null)
            pickUpTimeTracker.invokeSuspend(Unit)
        }
        // After the pick-up hour changes on a same-day rental, a drop-off hour that no longer
        // passes the check is overwritten with the new pick-up hour, in the text view and in the
        // stored drop hour alike.
        if (DateUtils2.isSameDay(fragment.getSelectedPickUpCarDate().time, fragment.getSelectedDropCarDate().time)) {
            // getPickupHour here returns the value stored earlier in this call, so the drop-off
            // hour is compared with the new pick-up hour rather than the old one.
            if (!fragment.isDropTimeAfterPickup(fragment.getBinding().findRentCarDropHourTextView.text.toString(), fragment.getPickupHour())) {
                fragment.getBinding().findRentCarDropHourTextView.setText(fragment.getBinding().findRentCarPickUpHourSpinner.adapter.getItem(position).toString())
                fragment.setDropHour(fragment.getPickupHour())
            }
        }
    }
}
