/*
 * Runs one of several click actions, chosen by the integer type given at construction, against the
 * stored target. Each branch casts target to the class its action needs, so a type paired with the
 * wrong target throws ClassCastException only when the view is tapped. Type 2 is the only branch
 * with its own logic: it builds a card registration fragment and hands it to whichever host can
 * show it.
 */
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

/**
 * Kinds 0, 2-5, 8, 14, 15 and 21 of app.dialog2.ClickDispatcher: written for classes of another app
 * version (MasterpassCardViewHolder, MasterpassCardOption, ClickableSection, ClickableCard,
 * TicketHeaderViewHolder2, FragmentCarListMapBinding, DateAxisFormatter.handleClick, ...) that this
 * tree does not hold; no screen here builds these kinds.
 */
class OtherVersionClickDispatcherCases(val type: Int, val target: Any) : View.OnClickListener {
    /**
     * The clicked view is never read, so the outcome depends only on type and target.
     */
    override fun onClick(v: View) {
        // There is no else branch, so a type not listed here makes the click do nothing.
        when (type) {
            0 -> DateAxisFormatter.handleClick(target as DateAxisFormatter)
            2 -> {
                // Type 2 expects a card view holder whose listener leads back to the card list
                // fragment that owns the session.
                val cardViewHolder = target as MasterpassCardViewHolder
                // Ignore rapid repeated taps
                if (!cardViewHolder.veldaVex.isClickBlocked(1000)) {
                    // With no listener set, the tap is consumed and nothing opens.
                    val masterpassCardListener = cardViewHolder.masterpassCardListener
                    if (masterpassCardListener != null) {
                        // The listener must be a b_2 whose b is the card list fragment; any other
                        // shape throws here.
                        val cardListFragment = (masterpassCardListener as b_2).b as MasterpassCardListFragment
                        val session: CytavexSession = cardListFragment.session
                        val registerCardFragment = MasterpassRegisterCardFragment()
                        // The phone number is copied from the session before the fragment is
                        // handed to a host, so it is already set when the screen is shown.
                        registerCardFragment.phoneNumber = session.masterpassMsisdn
                        // Under ZalmeFenActivity the register screen is shown through the parent
                        // MasterpassRegisterFragment; any other host activity must be a
                        // PaymentInfoActivity or the cast below throws.
                        if (cardListFragment.activity is ZalmeFenActivity) {
                            // If the parent is not the register fragment, both the show call and
                            // the shown notice are skipped without error.
                            val parentFragment: Fragment? = cardListFragment.parentFragment
                            val registerFragment: MasterpassRegisterFragment? =
                                if (parentFragment is MasterpassRegisterFragment) parentFragment else null
                            registerFragment?.showMasterpassRegisterCard(registerCardFragment)
                            // The parent is looked up again rather than reused, and the shown
                            // notice runs only after the show call returns.
                            val currentParentFragment: Fragment? = cardListFragment.parentFragment
                            val currentRegisterFragment: MasterpassRegisterFragment? =
                                if (currentParentFragment is MasterpassRegisterFragment) currentParentFragment else null
                            currentRegisterFragment?.onMasterpassRegisterCardShown()
                        } else {
                            // A detached fragment gives a null activity, and the cast on the next
                            // line then throws instead of showing anything.
                            val activity: FragmentActivity? = cardListFragment.activity
                            (activity as PaymentInfoActivity).showMasterpassRegisterCard(registerCardFragment)
                        }
                    }
                }
            }
            // Types 3 to 5 pass the target to a static handleClick on its own class, which decides
            // what the tap does.
            3 -> MasterpassCardOption.handleClick(target as MasterpassCardOption)
            4 -> ClickableSection.handleClick(target as ClickableSection)
            5 -> ClickableCard.handleClick(target as ClickableCard)
            8 -> HomeTicketsPagerFragment.cancelAllTickets(target as HomeTicketsPagerFragment)
            // Both flags are passed as false on every tap.
            14 -> (target as BusLocationFragment).onCurrentLocationClick(false, false)
            // The binding stores the action as a function value, so this calls whatever lambda is
            // currently assigned.
            15 -> (target as FragmentCarListMapBinding).onUserLocationClick.invoke()
            21 -> {
                // A header with no action listener ignores the tap; otherwise only the action code
                // is sent and the other three arguments are null.
                val actionListener = (target as TicketHeaderViewHolder2).actionListener
                if (actionListener != null) {
                    actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null)
                }
            }
        }
    }
}
