/*
 * Runs one of three bodies chosen by kind over the captured target and arg, with obj as the input
 * for the call; any other kind throws IllegalArgumentException. Kind 9 marks a coupon item
 * successful, refreshes it and its adapter row, and requests campaigns for the session user's
 * email. Kind 13 shows the session's stored seat cell for a journey. Kind 25 sends a refund amount
 * response either to a zero-refund dialog or to the open, change or cancel flow chosen by the
 * fragment's action type.
 */
package app.ui.callbacks
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse
import com.cytavex.androidside.domain.entity.ListBannerResponseModel
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity
import com.cytavex.androidside.presentation.screen.tordelin.activity.TordeLinActivity
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout
import java.util.ArrayList
import kotlin.jvm.functions.Function1

/**
 * Kinds 9 (coupon item refresh), 13 (journey seat cell) and 25 (flight ticket refund actions) of
 * app.ui.callbacks.ActionHandler: they serve classes of another app version (couponitem.CouponItem,
 * coupon.CouponsFragment, journey.GaldaVikViewHolder with hostActivity, flightticket.*) that this tree
 * does not hold, and no screen here builds these kinds.
 */
class OtherVersionActionHandlerCases(
    val target: Any?, val kind: Int, val arg: Any?
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? = when (kind) {
        9 -> {
            val item = target as couponitem.CouponItem
            // Status and refresh come before notifyItemChanged, so the row at the fragment's
            // selected position is redrawn with the new status.
            item.setStatus(constants.Status.SUCCESS)
            item.refresh()
            val fragment = arg as coupon.CouponsFragment
            val adapter: RecyclerView.Adapter<*> = fragment.getNewCouponAdapter
            adapter.notifyItemChanged(fragment.selectedPosition)
            val user: User? = fragment.session.user
            // No campaign request is sent when the session has no user.
            user?.let {
                val request = CampaignRequest()
                request.email = it.email
                fragment.campaignsViewModel.fetchCampaigns(request)
            }
            Unit
        }
        13 -> {
            val booleanValue = obj as Boolean
            val holder = target as journey.GaldaVikViewHolder
            // The cell is shown only for a true flag with a host activity and session present.
            // Otherwise nothing changes.
            if (booleanValue && holder.hostActivity != null && holder.hostActivity!!.session != null) {
                val itemSeatSelectionExpandableLayout: CytavexSeatSelectionLayout = holder.binding.itemSeatSelectionExpandableLayout
                val tempCell: GaldaVikDetailsCell = holder.hostActivity!!.session.tempCell
                // The journey is assigned before showCell, so the cell is shown against that
                // journey.
                itemSeatSelectionExpandableLayout.journey = arg as GaldaVik
                itemSeatSelectionExpandableLayout.showCell(tempCell)
            }
            Unit
        }
        25 -> {
            val response = obj as FlightTicketRefundAmountResponse?
            val ticket = arg as FlightTicket?
            val fragment = target as flightticket.FlightTicketFragment
            // Only a response whose total is exactly 0.0 opens the zero-refund dialog. A null
            // response skips it and follows the action type.
            if (response != null && response.priceTotal == 0.0) {
                flightticket.FlightTicketFragment.showZeroRefundDialog(ticket!!, response, fragment)
            } else {
                val action = fragment.actionType
                // Open passes the ticket and response as they are, possibly null. Change and
                // cancel need a non-null ticket. An action type matching none of the three does
                // nothing.
                if (action == tickets.TicketActions.ACTION_OPEN_TICKET) {
                    flightticket.FlightTicketFragment.openTicket(ticket, response, fragment)
                } else if (action == tickets.TicketActions.ACTION_CHANGE_TICKET) {
                    val list: ArrayList<*> = flightticket.FlightTicketFragment.passengerList(ticket!!)
                    val context = fragment.requireContext()
                    val activity = fragment.requireActivity()
                    val cytavexActivity = activity as CytavexActivity<*>
                    val changeDialog = dialog.ChangeTicketDialog(context, cytavexActivity, response, ticket, list)
                    // Confirm and dismiss get FlightTicketAction variants 2 and 3, both bound to
                    // the same fragment.
                    changeDialog.setOnConfirmListener(flightticket.FlightTicketAction(fragment, 2))
                    changeDialog.setOnDismissAction(flightticket.FlightTicketAction(fragment, 3))
                    changeDialog.show()
                } else if (action == tickets.TicketActions.ACTION_CANCEL_TICKET) {
                    fragment.showCancelDialog(response, ticket!!, flightticket.FlightTicketFragment.passengerList(ticket))
                }
            }
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
