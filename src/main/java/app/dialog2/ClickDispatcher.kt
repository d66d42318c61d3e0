/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * kind and a target object, both fixed at construction. onClick switches on the kind, casts the
 * target to the class that kind expects and calls its handler. Most kinds pass the click to a
 * static helper on the target's class or to a listener the target holds. A few act directly, such
 * as moving a web view back, dismissing, handling a back press or showing a popup.
 */
package app.dialog2

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity
import app.payment.masterpass.MasterpassLinkCardFragment
import app.bus.cancel.FerryTicketInquiryFragment
import app.bus.cancel.AboutUsFragment
import app.flight.journey2.JourneySummaryViewHolder
import app.alerts.JourneyAlertViewHolder
import app.alerts.RouteAlertViewHolder
import alerts.JourneyAlertsFragment
import alerts.RouteAlertsFragment
import alerts.CallbackAdapter
import app.ticket.TicketConstants
import app.binding.AboutUsWebBinding
import ticket.ui.HotelSearchPnrViewHolder
import ticket.ui.SearchPnrViewHolder
import ticket.ui.FlightTicketPnrViewHolder
import ticket.ui.SegmentViewHolder
import ticket.ui.QuavaDexViewHolder
import app.banner3.SeeAllHotelsViewHolder
import app.banner3.HotelTitleViewHolder
import app.banner3.VehicleBannerViewHolder
import app.banner3.HotelBannerViewHolder
import app.banner3.EmptyHotelBannerViewHolder
import app.banner3.EmptyCarBannerViewHolder
import app.banner3.HotelCampaignBannerViewHolder
import jc.PartnerSearchFragment

/**
 * Shared click listener; [type] selects how the click is handled for [target]. Kinds 0, 2-5, 8, 14,
 * 15 and 21 of the original dispatcher served classes of another app version that this tree does
 * not hold (no screen here builds them), so they are left out.
 */
class ClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked View is ignored, so one instance behaves the same whatever view it is attached
     * to. Every branch requires target to be an instance of the class it casts to; because these
     * are plain as casts, a mismatch throws ClassCastException at click time rather than at
     * construction.
     */
    override fun onClick(v: View) {
        when (type) {
            1 -> MasterpassLinkCardFragment.requestMasterpassLink(target as MasterpassLinkCardFragment)
            6 -> {
                val fragment = target as AboutUsFragment
                // Kinds 6 and 7 both read the fragment's binding as AboutUsWebBinding. The web
                // view goes back only when it has history, so a click on its first page does
                // nothing.
                if ((fragment.binding as AboutUsWebBinding).aboutUsWebView.canGoBack()) {
                    (fragment.binding as AboutUsWebBinding).aboutUsWebView.goBack()
                }
            }
            7 -> {
                val fragment = target as FerryTicketInquiryFragment
                if ((fragment.binding as AboutUsWebBinding).aboutUsWebView.canGoBack()) {
                    (fragment.binding as AboutUsWebBinding).aboutUsWebView.goBack()
                }
            }
            9 -> (target as PartnerSearchFragment).dismiss()
            10 -> JourneySummaryViewHolder.openFlightSearch(target as JourneySummaryViewHolder)
            11 -> (target as RentCarListActivity).onBackPressed()
            12 -> {
                val viewHolder = target as JourneyAlertViewHolder
                val dialogListener = viewHolder.dialogListener
                // A null listener makes the click a no-op. The adapter position is read here, at
                // click time, so the dialog gets the row's current index rather than one captured
                // at bind time.
                if (dialogListener != null) {
                    val adapterPosition = viewHolder.adapterPosition
                    // The listener must be a CallbackAdapter. Its fragment and items list are
                    // passed together with the position to the fragment's static dialog helper.
                    val adapter = dialogListener as CallbackAdapter
                    JourneyAlertsFragment.showAlertDialog(
                        adapter.fragment as JourneyAlertsFragment,
                        adapter.items as List<*>,
                        adapterPosition
                    )
                }
            }
            13 -> {
                val viewHolder = target as RouteAlertViewHolder
                val alertCancelDialogListener = viewHolder.alertCancelDialogListener
                // Same flow as kind 12, but for route alerts: a null listener is ignored, and
                // otherwise the CallbackAdapter's fragment and items go to RouteAlertsFragment.
                if (alertCancelDialogListener != null) {
                    val adapterPosition = viewHolder.adapterPosition
                    val adapter = alertCancelDialogListener as CallbackAdapter
                    RouteAlertsFragment.showAlertDialog(
                        adapter.fragment as RouteAlertsFragment,
                        adapter.items as List<*>,
                        adapterPosition
                    )
                }
            }
            16 -> (target as ListPopupWindow).show()
            17 -> {
                val actionListener = (target as SearchPnrViewHolder).actionListener
                // The PNR click action carries no payload, so the three remaining arguments are
                // null. Without a listener the click is dropped.
                if (actionListener != null) {
                    actionListener.onTicketsUpdated(TicketConstants.ACTION_PNR_CLICK, null, null, null)
                }
            }
            18 -> FlightTicketPnrViewHolder.notifyPnrClicked(target as FlightTicketPnrViewHolder)
            19 -> {
                val checkInListener = (target as SegmentViewHolder).checkInListener
                // Without a check-in listener the click is dropped.
                if (checkInListener != null) {
                    checkInListener.onAction()
                }
            }
            20 -> QuavaDexViewHolder.notifyPnrClicked(target as QuavaDexViewHolder)
            22 -> HotelSearchPnrViewHolder.onSearchClicked(target as HotelSearchPnrViewHolder)
            23 -> SeeAllHotelsViewHolder.onButtonClick(target as SeeAllHotelsViewHolder)
            24 -> HotelTitleViewHolder.onButtonClick(target as HotelTitleViewHolder)
            25 -> VehicleBannerViewHolder.onButtonClick(target as VehicleBannerViewHolder)
            // Kinds 26 to 28 and the final else branch all call invokeClickListener on a banner
            // holder. Any kind not matched earlier, including an unknown number, reaches the else
            // branch and casts target to HotelCampaignBannerViewHolder.
            26 -> HotelBannerViewHolder.invokeClickListener(target as HotelBannerViewHolder)
            27 -> EmptyHotelBannerViewHolder.invokeClickListener(target as EmptyHotelBannerViewHolder)
            28 -> EmptyCarBannerViewHolder.invokeClickListener(target as EmptyCarBannerViewHolder)
            else -> HotelCampaignBannerViewHolder.invokeClickListener(target as HotelCampaignBannerViewHolder)
        }
    }
}
