/*
 * Routes callbacks from the bus ticket dialogs and pickers back into one BusTicketFragment,
 * implementing several listener interfaces at once so a single object can be handed to each of
 * them. Each method forwards its argument to the fragment, its view model or a UI helper. The type
 * given at construction only changes behaviour in onCancelRequested.
 */
package app.bus.cancel

import analytics.ResultCallback
import app.currency2.ChatHelper
import app.currency2.FlightTextUtils
import app.currency2.UiUtils
import app.insurance.CancelConfirmListener
import app.ticket.BusTicketCancelListener
import app.ticket.CancelBusOrderListener
import app.ticket.OnCancelRequestListener
import app.ticket.OnTicketIdSelectedListener
import app.ticket.StringClickListener
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.CancelBusTicket
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.zopim.android.sdk.api.ZopimChat

class BusTicketCallbacks(busTicketFragment: BusTicketFragment,i: Int): BusTicketCancelListener, ResultCallback, CancelConfirmListener, OnCancelRequestListener, StringClickListener,
    OnTicketIdSelectedListener, CancelBusOrderListener {

    /**
     * Besides picking the cancel path, type does nothing here; TicketActionClickListener builds an
     * instance with 1 to receive partner search results.
     */
    val type: Int
    val fragment: BusTicketFragment

    init {
        type = i
        fragment = busTicketFragment
    }

    override fun onCancelBusTicket(ticket: CancelBusTicket?) {
        // The ticket must be non-null, since !! throws NullPointerException before the fragment is
        // reached.
        fragment.onCancelBusTicket(ticket!!)
    }

    override fun onCancelRequested(cancelBusOrderRequest: CancelBusOrderRequest?) {
        var int = type

        // Type 3 sends the request to the fragment's cancelBusOrderV2, which needs it non-null;
        // every other type passes it, possibly null, to the view model's cancelBusOrder.
        if (int != 3){
            fragment.viewModel.cancelBusOrder(cancelBusOrderRequest)
        } else {
            fragment.cancelBusOrderV2(cancelBusOrderRequest!!)
        }
    }

    override fun onResult(result: MutableMap<*, *>?) {
        // Unchecked cast: keys are assumed to be strings, and a null result reaches
        // applySelectedPartner as null.
        fragment.applySelectedPartner(result as Map<String, Any>?)
    }

    override fun onClick(v: String?) {
        UiUtils.copyPnrToClipboard(fragment.getContext(), v, FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"))
    }

    override fun onConfirm() {
        var accessToken: CytavexSession = fragment.session
        var name: String? = null
        var email: String? = null

        // Name and e-mail are only passed to live support for a logged-in user
        if (accessToken.isLogin){
            var user: User? = accessToken.user

            name = if(user != null){
                user.fullName
            } else {
                null
            }
            email = if (user != null) {
                user.email
            } else {
                null
            }
        }

        // The overload is chosen by whether a user object exists, not by isLogin, so a stored user
        // with isLogin false still sends the topic text but null name and e-mail, while no user
        // sends only the source tag.
        if (accessToken.user != null){
            var tt1 = fragment.requireActivity() as CytavexActivity<*>
            ChatHelper.openLiveSupport(tt1, name,null, email,"Bilet \u0130ptal \u0130\u015flemi", "android-otobusbiletiiptalwebview")
        } else {
            var tt1 = fragment.requireActivity() as CytavexActivity<*>
            ChatHelper.openLiveSupport(tt1,null,null,null,null, "android-otobusbiletiiptalwebview")
        }
        // Tracked on both branches, after live support has been opened.
        ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_bus_tickets_page"))
    }

    override fun onTicketIdSelected(ticketId: Long?) {
        // The id goes unchanged, possibly null, to fetchETicket.
        fragment.viewModel.fetchETicket(ticketId)
    }

}
