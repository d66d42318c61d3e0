/*
 * Handles one kind of asynchronous result for FlightTicketsFragment, chosen by the type fixed at
 * construction: invoke casts its argument to what that kind expects and updates the fragment.
 * Kinds 0 to 4 take a check-in response, an open-ticket response, an error, a list of hidden page
 * elements and the saved-passenger list; any other value treats the argument as a newly saved
 * passenger. A type paired with the wrong argument fails with ClassCastException at the cast. The
 * dialog kinds call requireContext, so the fragment must be attached when the result arrives.
 */
package app.bus.cancel

import androidx.recyclerview.widget.RecyclerView
import app.currency2.FlightTextUtils
import app.insurance.CancelTicketDialog
import app.insurance.CancelTicketInfoDialog
import app.insurance.LiveSupportDialog
import app.common.model.MessageStyle
import app.common.model.PartyRole
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.model.FlightCheckInResponse
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsResponseModel
import java.util.Locale

class FlightCheckInResultHandler(flightTicketsFragment: FlightTicketsFragment, i: Int) : Function1<Any?,Unit> {

    val type: Int
    val checkInFragment: FlightTicketsFragment

    init {
        this.checkInFragment = flightTicketsFragment
        this.type = i
    }

    override fun invoke(p1: Any?) {
        var int = type

        when(int){
            0 -> {
                var response = p1 as FlightCheckInResponse
                // RedirectUrl must be non-null, or !! throws.
                checkInFragment.openPnrWebPage(response.RedirectUrl!!)
            }
            1 -> {
                var tt1 = p1 as FlightOpenTicketResponse
                // Only a cancelStatus of exactly 1 counts as success; null or any other value
                // leads to the live support dialog.
                if (tt1.cancelStatus != null && tt1.cancelStatus == 1){
                    CancelTicketInfoDialog.newInstance(checkInFragment.requireContext(),null,FlightTextUtils.getLocalizedHtml("open_flight_ticket_success_dialog_description"),true).show()
                } else {
                    // A null or empty server message is replaced by the localized live-support
                    // text.
                    val message = if (tt1.message != null && tt1.message!!.isNotEmpty()){
                        tt1.message
                    } else {
                        FlightTextUtils.getLocalizedHtml("flight_ticket_error_live_support_message")
                    }
                    val liveSupportDialog = LiveSupportDialog(checkInFragment.requireContext())
                    liveSupportDialog.callback = FlightTicketActionListener(checkInFragment,2)
                    liveSupportDialog.setMessage(message)
                    liveSupportDialog.show()
                }
            }
            2 -> {
                // Every error shows the same cancel-ticket dialog, whose listener is
                // FlightTicketActionListener kind 0.
                var tt1 = p1 as Throwable
                val cancelTicketDialog = CancelTicketDialog(checkInFragment.requireContext())
                cancelTicketDialog.listener = FlightTicketActionListener(checkInFragment,0)
                cancelTicketDialog.show()

            }

            3 -> {
                // A null or empty list leaves the fragment's hidden elements unchanged.
                var tt1 = p1 as List<GetCheckInHiddenElementsResponseModel>?
                if (tt1 != null && tt1.isNotEmpty()){
                    var arrayList = ArrayList<Any?>(tt1.size)
                    var it: Iterator<GetCheckInHiddenElementsResponseModel> = tt1.iterator()
                    while (it.hasNext()){
                        val it1: GetCheckInHiddenElementsResponseModel = it.next()
                        // Each xPath is cast to String, so a null xPath throws.
                        arrayList.add(it1.xPath as String)
                    }

                    // With f as the QuotedStringFormatter, two xPaths a and b give "[\n" + f(a) +
                    // ",\n" + f(b) + "\n]".
                    val hiddenElements: String =
                        arrayList.joinToString(separator =  ",\n", prefix = "[\n", postfix = "\n]", transform = QuotedStringFormatter() as (Any?) -> CharSequence)
                    checkInFragment.setPartnerHiddenElements(hiddenElements)
                }
            }
            4 -> {
                val list = p1 as List<Passenger>
                // A ticket passenger counts as already saved when a saved passenger has the same
                // trimmed first and last name, compared in both lower and upper case
                for (flightTicketItem in checkInFragment.getFlightTicket()!!.flightTicketPassengerViewModels){
                    for (passenger in list){
                        val name = flightTicketItem.purchasedFlightTicket.passenger.firstName
                        val surname = flightTicketItem.purchasedFlightTicket.passenger.lastName
                        // Case mapping follows Turkish rules, e.g. "I" lowercases to dotless "ı"
                        // instead of "i", so names fold as Turkish text.
                        val locale = Locale("tr", "TR")
                        // trim { it <= ' ' } strips leading and trailing spaces and control
                        // characters.
                        if (passenger.firstName.lowercase(locale).trim { it <= ' ' } == name.lowercase(locale).trim { it <= ' ' }) {
                            val str = passenger.firstName.uppercase(locale).trim { it <= ' ' }
                            val locale2 = name.uppercase(locale).trim { it <= ' ' }

                            if (str.equals(locale2)) {
                                val locale3: String = passenger.lastName.lowercase(locale).trim { it <= ' ' }
                                if (locale3.equals(surname.lowercase(locale).trim { it <= ' ' })) {
                                    val str2 = passenger.lastName.uppercase(locale).trim { it <= ' ' }
                                    val locale5: String = surname.uppercase(locale).trim { it <= ' ' }
                                    if (str2.equals(locale5)) {
                                        flightTicketItem.isPassengerAlreadySaved = true
                                        break
                                    }
                                }
                            }
                        }
                        flightTicketItem.isPassengerAlreadySaved = false
                    }
                }
                val passengerListAdapter: RecyclerView.Adapter<*> = checkInFragment.getPassengerListAdapter()!!
                // The whole list is redrawn because any number of flags may have changed; the
                // adapter must be non-null.
                passengerListAdapter.notifyDataSetChanged()
            }
            else -> {
                // A null passenger means creation failed: an error message is shown and nothing is
                // refetched; a non-null one shows success and then calls fetchTordeLin on the view
                // model.
                var tt1 = p1 as Passenger?
                checkInFragment.showMessage(
                    if (tt1 != null) FlightTextUtils.getLocalizedHtml("saved_passengers_create_success_message") else FlightTextUtils.getLocalizedHtml("saved_passengers_create_error_message"),
                    if (tt1 != null) MessageStyle.SUCCESS else MessageStyle.ERROR,
                    PartyRole.CLIENT,
                    FlightTextUtils.getLocalizedHtml("saved_passengers_create_title"),
                )
                if (tt1 != null){
                    checkInFragment.viewModel!!.fetchTordeLin()
                }
            }
        }
    }
}
