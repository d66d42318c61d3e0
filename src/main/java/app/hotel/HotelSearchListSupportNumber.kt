package app.hotel

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.currency2.FlightTextUtils
import app.insurance.BaseFragment

/**
 * The support box of the hotel result list (its support button): it offers the live support
 * chat, which the list screen opens like the other screens' support buttons do.
 */
class HotelSearchListSupportNumber : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(FlightTextUtils.getLocalizedHtml("flight_payment_message_counter_text"))
            .setPositiveButton(FlightTextUtils.getLocalizedHtml("live_support")) { _, _ ->
                (parentFragment as? BaseFragment<*>)?.moveToOmniChannelChatIfLogged()
            }
            .setNegativeButton(FlightTextUtils.getLocalizedHtml("close")) { _, _ -> dismiss() }
            .create()
    }
}
