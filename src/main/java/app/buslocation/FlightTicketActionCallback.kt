/*
 * Handles results and errors that reach the flight tickets screen, with each instance fixed at
 * construction to one kind of result by caseIndex. Depending on the case, a result either opens a
 * dialog (check-in web view, live support, cancel, refund, change ticket), updates ticket or
 * passenger state on the owner's adapter data and redraws it, or stores partner hidden elements on
 * the owner. The owner's flightTicket must be set before the open-ticket and refund-quote results
 * arrive, and its ticketsAdapter before the open-ticket and saved-passenger results, because those
 * paths dereference them with !!.
 */
package app.buslocation

import app.carlist.CarListMapReadyCallback
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.insurance.CancelTicketDialog
import app.insurance.CancelTicketDialog2
import app.insurance.CancelTicketInfoDialog
import app.insurance.LiveSupportDialog
import app.busticket.FlightChangeTicketDialog
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.model.tickets.FlightTicketItem
import app.model.tickets.PassengerSaveState
import app.ticket.TicketConstants
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.Route
import com.cytavex.androidside.domain.model.FlightCheckInResponse
import com.cytavex.androidside.domain.model.GetCheckInHiddenElementsResponseModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * invoke casts its untyped argument to the type the selected branch expects, so pairing a
 * caseIndex with the wrong result type fails with a ClassCastException.
 */
class FlightTicketActionCallback(private val owner: FlightTicketsFragment, private val caseIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val flightCheckInResponse = p1 as FlightCheckInResponse
                owner.showWebViewDialog(flightCheckInResponse.RedirectUrl)
            }
            1 -> {
                val response = p1 as FlightOpenTicketResponse
                // A null cancelStatus counts as failure like any value other than 1; only a status
                // of 1 marks every purchased ticket cancelled.
                if (response.cancelStatus == null || response.cancelStatus != 1)
                {
                    // A missing or empty server message falls back to the localized support text,
                    // so the dialog never opens blank.
                    val message = if (response.message == null || response.message.isEmpty()) {
                        FlightTextUtils.getLocalizedHtml("flight_ticket_error_live_support_message")
                    } else {
                        response.message
                    }
                    val dialog = LiveSupportDialog(owner.requireContext())
                    dialog.callback = SupportDialogCallback(owner)
                    dialog.setMessage(message)
                    dialog.show()
                } else {
                    val dialog = CancelTicketInfoDialog.newInstance(owner.requireContext(), null,
                            FlightTextUtils.getLocalizedHtml("open_flight_ticket_success_dialog_description"), true)
                    dialog.show()
                    // Ticket states change in place, and the adapter is told afterwards so the
                    // list redraws them as cancelled.
                    for (purchasedFlightTicket in owner.flightTicket!!.tickets) {
                        purchasedFlightTicket.state = TicketConstants.TICKET_STATE_CANCELLED
                    }
                    owner.ticketsAdapter!!.notifyDataSetChanged()
                }
            }
            2 -> {
                val response = p1 as FlightTicketRefundAmountResponse?
                if (response != null && response.priceTotal == 0.0) {
                    val ticket: FlightTicket = owner.flightTicket!!

                    val localizedTextTitle: String
                    val hasAction: Boolean
                    val pnr = ticket.tickets.get(0).pnr
                    val list = ArrayList<String>()
                    for (flight in ticket.journey.flights) {
                        // Only the first segment's route is read, so a leg with connections shows
                        // that segment's origin, destination and departure.
                        val route: Route = flight.segments[0].route
                        val flightDetails = StringBuilder()
                        val originCode: String = FlightTicketsFragment.findAirportName(route.origin.code, ticket.airports)
                        val destinationCode: String = FlightTicketsFragment.findAirportName(route.destination.code, ticket.airports)
                        // Converts the departure from the timestamp pattern into a long form with
                        // day, month name, year, weekday and time.
                        val fullDate2: String = DateUtils2.reformatDateString(route.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE HH:mm")
                        flightDetails.append(originCode).append(" - ").append(destinationCode).append("<br/>")
                        flightDetails.append(fullDate2).append("<br/>")
                        // Every passenger is listed in bold under each leg, so two legs and three
                        // passengers give two entries with three names each.
                        for (passenger in ticket.tickets) {
                            val fullName: String = passenger.passenger.firstName + " " + passenger.passenger.lastName
                            flightDetails.append("<b>").append(fullName).append("</b>").append("<br/>")
                        }
                        // Drop the trailing "<br/>"
                        flightDetails.delete(flightDetails.length - 5, flightDetails.length)
                        list.add(flightDetails.toString())
                    }
                    // With no refundable passengers the dialog only shows information and offers
                    // no action.
                    if (response.passengers.isEmpty()) {
                        localizedTextTitle = FlightTextUtils.getLocalizedHtml("redirect_for_cancel_ticket_information")
                        hasAction = false
                    } else {
                        // Two passengers on one leg, or one passenger on two legs, take the
                        // detailed refund breakdown, while one passenger on one leg gets the
                        // shorter cancellation message; the flag passed is true only when the app
                        // language is exactly "tr-TR".
                        localizedTextTitle = if (ticket.tickets.size > 1 || list.size > 1) {
                            if (owner.session.selectedAppLanguage == "tr-TR")
                                FlightTicketsFragment.formatRefundDetail(response, true)
                            else
                                FlightTicketsFragment.formatRefundDetail(response, false)
                        } else {
                            if (owner.session.selectedAppLanguage == "tr-TR")
                                owner.getCancellationMessage(response, true)
                            else
                                owner.getCancellationMessage(response, false)
                        }
                        hasAction = true
                    }
                    // The fifth argument is true when there is more than one passenger or more
                    // than one leg, so one passenger on two flights gives true.
                    val cancelTicketDialog = CancelTicketDialog2(owner.requireContext(),
                            list, localizedTextTitle, ticket.tickets, ticket.tickets.size != 1
                            || ticket.journey.flights.size != 1, hasAction, ticket.usedCoupon)


                    cancelTicketDialog.setListener(CarListMapReadyCallback(owner, ticket, response, 14))
                    cancelTicketDialog.show()

                } else if (response != null) {
                    // A refund quote that is not zero is passed on unchanged to whichever dialog
                    // the current action selects. A null response opens no dialog.
                    val action: Int = owner.ticketAction
                    // Any other ticketAction value opens no dialog for this quote.
                    if (action == TicketConstants.ACTION_CHANGE_TICKET) {
                        val ticket: FlightTicket = owner.flightTicket!!
                        val passengerNames = owner.getPassengerNames()
                        var changeTicketDialog = FlightChangeTicketDialog(owner.requireContext(), (owner.requireActivity() as CytavexActivity<*>), response, ticket, passengerNames)
                        // Separate listener instances, built with indexes 2 and 3, go to the
                        // dialog's main listener and to the one set by setDwhListener.
                        changeTicketDialog.setListener(FlightTicketActionListener(owner, 2))
                        changeTicketDialog.setDwhListener(FlightTicketActionListener(owner, 3))
                        changeTicketDialog.show()

                    } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
                        val ticket: FlightTicket = owner.flightTicket!!
                        val passengerNames = owner.getPassengerNames()
                        owner.showTicketDetailDialog(response, ticket, passengerNames)

                    } else if (action == TicketConstants.ACTION_OPEN_TICKET) {
                        owner.showRefundDialog(response)
                    }
                }
            }
            3 -> {
                val throwable = p1 as Throwable
                // The dialog's listener is the same support callback used when opening a ticket
                // fails.
                val dialog = CancelTicketDialog(owner.requireContext())
                dialog.listener = SupportDialogCallback(owner)
                dialog.show()
            }
            4 -> {
                val list : List<FlightTicketItem> = p1 as List<FlightTicketItem>
                // The list is copied into a mutable one before the owner takes it.
                owner.updateTickets(list.toMutableList())
            }
            5 -> {
                val tordeLin = p1 as List<Passenger>
                //handle saved passenger state

                val dataList: List<FlightTicketItem> = owner.ticketsAdapter!!.dataList as List<FlightTicketItem>

                for (ticketItem : FlightTicketItem in dataList) {
                    val passengers: List<PassengerSaveState>? = ticketItem.flightTicketPassengerViewModels

                    if (passengers != null) {
                        // Each passenger ends up flagged true if any saved passenger matches and
                        // false otherwise; with no saved passengers the flag keeps its earlier
                        // value.
                        for (paxtenger : PassengerSaveState in passengers) {
                            for (savedPassenger : Passenger in tordeLin) {
                                val firstName = paxtenger.purchasedFlightTicket.passenger.firstName
                                val lastName = paxtenger.purchasedFlightTicket.passenger.lastName
                                // Both names must match after Turkish lower- and upper-casing and
                                // trimming of spaces and control characters, so "Ali " and "ALİ"
                                // match but "Ali" and "ALI" do not, because Turkish casing keeps
                                // dotted and dotless i apart.
                                if (savedPassenger.firstName.lowercase(Locale("tr", "TR")).trim { it <= ' ' } == firstName.lowercase(Locale("tr", "TR")).trim { it <= ' ' }
                                        && savedPassenger.firstName.uppercase(Locale("tr", "TR")).trim { it <= ' ' } == firstName.uppercase(Locale("tr", "TR")).trim { it <= ' ' }
                                        && savedPassenger.lastName.lowercase(Locale("tr", "TR")).trim { it <= ' ' } == lastName.lowercase(Locale("tr", "TR")).trim { it <= ' ' }
                                        && savedPassenger.lastName.uppercase(Locale("tr", "TR")).trim { it <= ' ' } == lastName.uppercase(Locale("tr", "TR")).trim { it <= ' ' }
                                ) {
                                    paxtenger.isPassengerAlreadySaved = true
                                    // Breaking on the first match stops later saved passengers
                                    // from resetting the flag to false.
                                    break
                                } else {
                                    paxtenger.isPassengerAlreadySaved = false
                                }
                            }
                        }
                    }
                }

                owner.ticketsAdapter!!.notifyDataSetChanged()
            }
            6 -> {
                // A null passenger means creation failed, and both the message text and its style
                // follow from that.
                val passenger: Passenger? = p1 as Passenger?
                val localizedHtml: String = when (passenger) {
                    null ->
                        FlightTextUtils.getLocalizedHtml("saved_passengers_create_error_message")
                    else -> {
                        FlightTextUtils.getLocalizedHtml("saved_passengers_create_success_message")
                    }
                }
                val messageStyle = when (passenger) {
                    null -> {
                        MessageStyle.ERROR
                    }
                    else -> {
                        MessageStyle.SUCCESS
                    }
                }

                owner.showMessage(
                    localizedHtml,
                    messageStyle,
                    PartyRole.CLIENT,
                    FlightTextUtils.getLocalizedHtml("saved_passengers_create_title")
                )
                // The saved passenger list is fetched again only after a successful creation.
                passenger?.let { owner.viewModel.fetchTordeLin() }
            }
            else -> {
                // This branch takes every caseIndex above 6; xPaths "a" and "b" become
                // "[\n\"a\",\n\"b\"\n]", and an empty or null list leaves partnerHiddenElements
                // unchanged.
                val hiddenElementList: List<GetCheckInHiddenElementsResponseModel>? = p1 as List<GetCheckInHiddenElementsResponseModel>?
                if (!hiddenElementList.isNullOrEmpty()) owner.partnerHiddenElements = hiddenElementList.map { it.xPath as String }.joinToString(separator = ",\n", prefix = "[\n", postfix = "\n]") { "\"$it\"" }
            }
        }
    }
}
