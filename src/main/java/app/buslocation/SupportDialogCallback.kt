package app.buslocation

import app.insurance.ActionListener
import app.insurance.CancelConfirmListener

/**
 * Written from its caller (FlightTicketActionCallback): the live-support action of the flight tickets screen's
 * dialogs (LiveSupportDialog, CancelTicketDialog), which opens the screen's support chat with the ticket note.
 */
class SupportDialogCallback(private val fragment: FlightTicketsFragment) : ActionListener, CancelConfirmListener {
    override fun onAction() = FlightTicketsFragment.openSupportChat(fragment)

    override fun onConfirm() = FlightTicketsFragment.handleConfirm(fragment)
}
