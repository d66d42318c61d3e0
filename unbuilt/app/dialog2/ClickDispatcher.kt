package app.dialog2

import android.support.v4.media.b_2
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity
import app.payment.masterpass.MasterpassLinkCardFragment
import app.payment.masterpass.MasterpassRegisterCardFragment
import app.payment.masterpass.MasterpassRegisterFragment
import app.payment.masterpass.MasterpassCardListFragment
import app.payment.masterpass.card.MasterpassCardViewHolder
import app.payment.masterpass.card.MasterpassCardOption
import app.section.ClickableSection
import app.card.ClickableCard
import app.info.InfoDialogFragment
import app.bus.cancel.HomeTicketsPagerFragment
import app.bus.cancel.FerryTicketInquiryFragment
import app.bus.cancel.AboutUsFragment
import app.flight.journey2.JourneySummaryViewHolder
import app.alerts.JourneyAlertViewHolder
import app.alerts.RouteAlertViewHolder
import alerts.JourneyAlertsFragment
import alerts.RouteAlertsFragment
import alerts.CallbackAdapter
import app.ticket.TicketConstants
import app.buslocation.BusLocationFragment
import app.binding.AboutUsWebBinding
import app.carlist.FragmentCarListMapBinding
import ticket.ui.HotelSearchPnrViewHolder
import ticket.ui.SearchPnrViewHolder
import ticket.ui.FlightTicketPnrViewHolder
import ticket.ui.SegmentViewHolder
import ticket.ui.QuavaDexViewHolder
import ticket.ui.TicketHeaderViewHolder2
import app.banner3.SeeAllHotelsViewHolder
import app.banner3.HotelTitleViewHolder
import app.banner3.VehicleBannerViewHolder
import app.banner3.HotelBannerViewHolder
import app.banner3.EmptyHotelBannerViewHolder
import app.banner3.EmptyCarBannerViewHolder
import app.banner3.HotelCampaignBannerViewHolder

/** Shared click listener; [type] selects how the click is handled for [target]. */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {

    /**
     * Each branch casts target to the one type it expects, so a listener built with a type and a
     * target that don't match throws ClassCastException on the first click, not at construction.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> DateAxisFormatter.handleClick(target as DateAxisFormatter)
            1 -> MasterpassLinkCardFragment.handleClick(target as MasterpassLinkCardFragment)
            2 -> {
                // Taps within 1000 ms of the previous accepted one are dropped, so only one
                // register-card screen is opened per burst of taps.
                val cardViewHolder = target as MasterpassCardViewHolder
                // Ignore rapid repeated taps
                if (!cardViewHolder.veldaVex.isClickBlocked(1000)) {
                    val masterpassCardListener = cardViewHolder.masterpassCardListener
                    if (masterpassCardListener != null) {
                        // The card listener must wrap a MasterpassCardListFragment; the fragment
                        // supplies the session whose Masterpass MSISDN pre-fills the new
                        // register-card screen.
                        val cardListFragment = (masterpassCardListener as b_2).b as MasterpassCardListFragment
                        val session: CytavexSession = cardListFragment.session
                        val registerCardFragment = MasterpassRegisterCardFragment()
                        registerCardFragment.phoneNumber = session.masterpassMsisdn
                        // Under ZalmeFenActivity the register screen is shown through the parent
                        // MasterpassRegisterFragment; any other host activity must be a
                        // PaymentInfoActivity or the cast below throws.
                        if (cardListFragment.activity is ZalmeFenActivity) {
                            val parentFragment: Fragment? = cardListFragment.parentFragment
                            // If the parent is not a MasterpassRegisterFragment, both calls in
                            // this branch are skipped and the click has no effect.
                            val registerFragment: MasterpassRegisterFragment? =
                                if (parentFragment is MasterpassRegisterFragment) parentFragment else null
                            registerFragment?.showMasterpassRegisterCard(registerCardFragment)
                            // The parent is read again after showing the register screen, so the
                            // shown-callback reaches whatever parent the list fragment has at that
                            // point.
                            val currentParentFragment: Fragment? = cardListFragment.parentFragment
                            val currentRegisterFragment: MasterpassRegisterFragment? =
                                if (currentParentFragment is MasterpassRegisterFragment) currentParentFragment else null
                            currentRegisterFragment?.onMasterpassRegisterCardShown()
                        } else {
                            val activity: FragmentActivity? = cardListFragment.activity
                            (activity as PaymentInfoActivity).showMasterpassRegisterCard(registerCardFragment)
                        }
                    }
                }
            }
            3 -> MasterpassCardOption.handleClick(target as MasterpassCardOption)
            4 -> ClickableSection.handleClick(target as ClickableSection)
            5 -> ClickableCard.handleClick(target as ClickableCard)
            6 -> {
                val fragment = target as AboutUsFragment
                // Back only navigates inside the web view; when it has no history the click does
                // nothing rather than closing the screen.
                if ((fragment.binding as AboutUsWebBinding).aboutUsWebView.canGoBack()) {
                    (fragment.binding as AboutUsWebBinding).aboutUsWebView.goBack()
                }
            }
            7 -> {
                val fragment = target as FerryTicketInquiryFragment
                // Reads the same AboutUsWebBinding layout as case 6, so this fragment's binding
                // must be of that type.
                if ((fragment.binding as AboutUsWebBinding).aboutUsWebView.canGoBack()) {
                    (fragment.binding as AboutUsWebBinding).aboutUsWebView.goBack()
                }
            }
            8 -> HomeTicketsPagerFragment.cancelAllTickets(target as HomeTicketsPagerFragment)
            9 -> (target as InfoDialogFragment).closeDialog()
            10 -> JourneySummaryViewHolder.handleClick(target as JourneySummaryViewHolder)
            11 -> (target as RentCarListActivity).onBackPressed()
            12 -> {
                val viewHolder = target as JourneyAlertViewHolder
                val dialogListener = viewHolder.dialogListener
                if (dialogListener != null) {
                    // The holder's current adapter position picks the item from the adapter's
                    // list; no check is made here for a holder no longer bound to a position.
                    val adapterPosition = viewHolder.adapterPosition
                    // The dialog listener must be a CallbackAdapter carrying both the alerts
                    // fragment and the item list.
                    val adapter = dialogListener as CallbackAdapter
                    JourneyAlertsFragment.onAlertSelected(
                        adapter.fragment as JourneyAlertsFragment,
                        adapter.items as List<*>,
                        adapterPosition
                    )
                }
            }
            13 -> {
                val viewHolder = target as RouteAlertViewHolder
                val alertCancelDialogListener = viewHolder.alertCancelDialogListener
                if (alertCancelDialogListener != null) {
                    val adapterPosition = viewHolder.adapterPosition
                    // Same flow as case 12, routed to RouteAlertsFragment instead.
                    val adapter = alertCancelDialogListener as CallbackAdapter
                    RouteAlertsFragment.onAlertSelected(
                        adapter.fragment as RouteAlertsFragment,
                        adapter.items as List<*>,
                        adapterPosition
                    )
                }
            }
            // Both flags are passed as false on every click.
            14 -> (target as BusLocationFragment).onCurrentLocationClick(false, false)
            15 -> (target as FragmentCarListMapBinding).onUserLocationClick.invoke()
            16 -> (target as ListPopupWindow).show()
            17 -> {
                val actionListener = (target as SearchPnrViewHolder).actionListener
                if (actionListener != null) {
                    // Only the action code is sent; the three payload arguments are always null.
                    actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null)
                }
            }
            18 -> FlightTicketPnrViewHolder.handleClick(target as FlightTicketPnrViewHolder)
            19 -> {
                val checkInListener = (target as SegmentViewHolder).checkInListener
                if (checkInListener != null) {
                    checkInListener.onCheckInClick()
                }
            }
            20 -> QuavaDexViewHolder.handleClick(target as QuavaDexViewHolder)
            21 -> {
                val actionListener = (target as TicketHeaderViewHolder2).actionListener
                if (actionListener != null) {
                    // Sends the same PNR-click action as case 17, so both headers trigger
                    // identical handling.
                    actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null)
                }
            }
            22 -> HotelSearchPnrViewHolder.handleClick(target as HotelSearchPnrViewHolder)
            23 -> SeeAllHotelsViewHolder.handleClick(target as SeeAllHotelsViewHolder)
            24 -> HotelTitleViewHolder.handleClick(target as HotelTitleViewHolder)
            25 -> VehicleBannerViewHolder.handleClick(target as VehicleBannerViewHolder)
            26 -> HotelBannerViewHolder.handleClick(target as HotelBannerViewHolder)
            27 -> EmptyHotelBannerViewHolder.handleClick(target as EmptyHotelBannerViewHolder)
            // Every type outside 0..28, including negatives, falls through to the hotel campaign
            // banner handler.
            28 -> EmptyCarBannerViewHolder.handleClick(target as EmptyCarBannerViewHolder)
            else -> HotelCampaignBannerViewHolder.handleClick(target as HotelCampaignBannerViewHolder)
        }
    }
}
