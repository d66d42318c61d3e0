package app.car.detail

import androidx.fragment.app.Fragment
import app.carui.DatePickerCallback
import app.dialog.BirthDateDialog
import app.seat.ui.VoidCallback
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout
import java.util.Calendar

/**
 * Opens a date dialog for a picker field of the car screens (birth date, licence date): the
 * chosen date is written into the field as dd/MM/yyyy and kept in its tag as epoch milliseconds.
 * Dates after today can't be picked.
 */
class PickerDialogLauncher(
    private val fragment: Fragment,
    private val title: String,
    private val layout: CytavexPickerLayout
) : VoidCallback {

    override fun onDismissed() {
        val calendar = Calendar.getInstance()
        (layout.tag as? Long)?.let { calendar.timeInMillis = it }
        val dialog = BirthDateDialog(fragment.requireContext())
        dialog.title = title
        dialog.setMaxDate(System.currentTimeMillis())
        dialog.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        dialog.listener = DatePickerCallback(calendar, layout, 1)
        dialog.show()
    }
}
