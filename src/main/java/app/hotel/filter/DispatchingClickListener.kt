/*
 * Lets one View.OnClickListener class stand in for many click handlers: the integer callbackId
 * picks a branch in onClick, and handler is cast to the type that branch expects. The pair passed
 * at construction must therefore match, or the cast throws ClassCastException when the click
 * happens rather than when the listener is built. Most branches dismiss a dialog, pop navigation,
 * toggle view visibility or forward to a method on a fragment, view holder or binding. A few read
 * state held by other objects and change it in place, such as the selected-index Ref.IntRef in
 * branch 17 or the fragment's campaign list in branch 25.
 */
package app.hotel.filter

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.cytavex.androidside.R
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment
import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment
import com.cytavex.androidside.car.ui.payment.RentCarContractWebViewFragment
import com.cytavex.androidside.car.ui.success.RentalAgreementFragment
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.useinsider.insider.Insider

import androidx.navigation.fragment.NavHostFragment

import kotlin.jvm.internal.Ref

import app.campaign.CampaignFragment
import app.hotel.room.HotelRoomCallbacks
import app.busticket.BusFeatureDialog

import app.binding.RentCarCancelBinding
import app.binding.CarCheckoutBinding
import app.binding.RentCarDetailBinding2
import app.binding.HotelDetailBinding
import app.binding.ContactAndVisitorBinding
import app.binding.CampaignScreenBinding

import app.hotel.roomselection.HotelMediaViewHolder
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.dialog.WebContentDialogFragment
import app.payment.HotelPayment3dSecureFragment
import app.payment.holder.PassengerNameViewHolder
import presentation.account.MainFragment
import app.hotel.list.HotelPhotoAdapter2
import app.hotel.HotelDetailFragment
import app.hotel.PelvoVelPassengerFragment
import app.hotel.HotelFacilitiesFragment as HotelDialogFragment
import app.hotel.SpinnerSelectionListener
import app.passenger.ui.PassengerInfoViewHolder
import campaign.viewholder.AllCampaignViewHolder
import campaign.viewholder.CampaignInfoSectionViewHolder
import campaign.viewholder.EmptyCampaignViewHolder
import app.busfare.BusDradeLorDialog2
import app.campaign3.CampaignDetailFragment
import app.campaign3.CampaignListFragment as CampaignPageFragment
import app.campaign3.CampaignTabsFragment
import app.campaign3.NotLoginDialogFragment
import app.carui.InstallmentOptionsDialogFragment
import payment.viewholder.InstallmentOptionsViewHolder
import app.rentcar.reservation.RentCarPnrSearchFragment
import payment.upsell.TravelInsuranceFragment
import payment.upsell.VipSupportFragment2
import app.galdavik.viewmodel.MultiActionConsumer
import app.galdavik.viewmodel.PurchaseErrorConsumer
import app.currency2.FlightTextUtils
import extensions.ViewExtensions

/**
 * Routes a click to the action selected by [callbackId], applied to [handler].
 */
class DispatchingClickListener(
    val callbackId: Int,
    val handler: Any
) : View.OnClickListener {

    /**
     * Wraps a plain lambda under id 0, the branch that invokes handler as a () -> Unit; for
     * example DispatchingClickListener { close() } runs close() on each click.
     */
    constructor(action: () -> Unit) : this(0, action)

    /**
     * The clicked view v is ignored; every branch acts only on handler, which is recast on each
     * click.
     */
    override fun onClick(v: View?) {
        when (callbackId) {
            0 ->
            {
                (handler as () -> Unit).invoke()
            }
            1 -> {
                val fragment = handler as CampaignFragment
                // FLAG_ACTIVITY_CLEAR_TOP with the OPEN_SEARCH extra brings back a MainActivity
                // already in the task and finishes the activities above it, instead of stacking a
                // new one.
                fragment.startActivity(Intent(fragment.requireActivity(), MainActivity::class.java).apply {
                    putExtra(IntentKeys.OPEN_SEARCH, true)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }

            2 -> (handler as HotelDialogFragment).dismiss()

            3 -> {
                // Opens the phone-code dropdown, then installs SpinnerSelectionListener with id 2
                // and this fragment so the chosen item is handled by the fragment; the listener is
                // assigned again on every click.
                val f = handler as PelvoVelPassengerFragment
                (f.binding as ContactAndVisitorBinding).hotelPhoneCodeSpinner.performClick()
                (f.binding as ContactAndVisitorBinding).hotelPhoneCodeSpinner.onItemSelectedListener =
                    SpinnerSelectionListener(2, f)
            }

            29 -> {
                (handler as PassengerInfoViewHolder).let { vh ->
                    PassengerInfoViewHolder.toggleExpanded(vh)
                }
            }

            5 ->
            {
                (handler as RentCar3DSecureBottomSheetFragment).dismiss()
            }

            6 ->
            {
                // The fragment is passed through NavHostFragment.findNavController before popBackStack is called, not called directly.
                NavHostFragment.findNavController(handler as RentCarBillingAddressBottomSheetFragment).popBackStack()
            }

            7 -> {
                // Opens the phone-code dropdown by simulating a tap on the spinner.
                val f = handler as RentCarCheckoutFragment
                (f.requireBinding() as CarCheckoutBinding).spinnerPhoneCode.performClick()
            }

            8 ->
            {
                NavHostFragment.findNavController(handler as RentCarContractWebViewFragment).popBackStack()
            }

            9 -> (handler as InstallmentOptionsDialogFragment).dismiss()

            // Delegates to the fragment's own search handler, so this tap behaves like its search
            // action.
            10 -> (handler as RentCarPnrSearchFragment).onSearchClicked()

            11 -> {
                // Moves the cancel flow forward by hiding the reason section and showing the
                // approve section.
                val binding = handler as RentCarCancelBinding

                ViewExtensions.hide(binding.rootReason)
                ViewExtensions.show(binding.rootApprove)
            }

            // The confirmation prompt is built on the io.reactivex.schedulers.Schedulers.io() scheduler and its result handled on
            // the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler; addDisposable ties the subscription to the fragment.
            12 -> {
                // The alert takes a message, a style, a role, then a title and two further labels,
                // all looked up by key through FlightTextUtils; its result goes to
                // MultiActionConsumer under id 1 with this fragment.
                val fragment = handler as HotelPayment3dSecureFragment
                fragment.addDisposable(
                    fragment.showAlert(
                        FlightTextUtils.getLocalizedHtml("payment_3d_cancel_message"),
                        MessageStyle.WARNING,
                        PartyRole.CLIENT,
                        FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"),
                        FlightTextUtils.getLocalizedHtml("give_up"),
                        FlightTextUtils.getLocalizedHtml("cancel")
                    )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(MultiActionConsumer(1, fragment))
                )
            }

            13 -> {
                val binding = handler as RentCarDetailBinding2

                // Visibility is the only expansion state: VISIBLE counts as expanded and collapses
                // to GONE, while GONE or INVISIBLE expands to VISIBLE.
                val isExpanded = binding.priceInfoBody.visibility == View.VISIBLE

                binding.priceInfoBody.visibility =
                    if (isExpanded) View.GONE else View.VISIBLE

                // The icon is chosen from isExpanded as read before the change: a panel that was
                // open, now GONE, gets ic_rent_firm_visible, and one that was closed gets
                // ic_howto_chevron.
                binding.ivPriceInfoToggleButton.setImageResource(
                    if (isExpanded)
                        R.drawable.ic_rent_firm_visible
                    else
                        R.drawable.ic_howto_chevron
                )
            }

            14 -> (handler as RentalAgreementFragment).dismiss()

            15 ->
            {
                (handler as MainActivity).openMarketPage()
            }

            16 -> (handler as BusFeatureDialog).dismiss()

            17 -> {
                val vh = handler as HotelMediaViewHolder
                val itemClickListener = vh.itemSelectedListener
                val position = vh.adapterPosition

                (itemClickListener as PurchaseErrorConsumer).let { listener ->
                    val targetFragment = listener.first as HotelDetailFragment
                    // The item listener is a PurchaseErrorConsumer used as a four-slot holder: the
                    // detail fragment, the media list, the shared selected index and the thumbnail
                    // adapter, read as first through fourth.
                    val mediaList = listener.second as ArrayList<HotelSeasonsMediaFiles>
                    val selectedIndex = listener.third as Ref.IntRef
                    val mediaAdapter = listener.fourth as HotelPhotoAdapter2

                    // Show the chosen image and move the thumbnail selection to it
                    (targetFragment.binding as HotelDetailBinding).imageViewPagerHotelDetail.setCurrentPagePosition(position)

                    // The old item is cleared and redrawn before the new one is marked, so one
                    // item stays selected; for example selectedIndex 2 and a tap at 5 clear item
                    // 2, set item 5 and store 5, while tapping item 2 again clears then resets it.
                    mediaList[selectedIndex.element].isSelectedByUser = false
                    mediaAdapter.notifyItemChanged(selectedIndex.element)

                    mediaList[position].isSelectedByUser = true
                    mediaAdapter.notifyItemChanged(position)

                    // Written back into the shared IntRef, which the next tap reads to know which
                    // item to clear.
                    selectedIndex.element = position
                }
            }

            18 -> (handler as TravelInsuranceFragment).dismiss()
            19 -> (handler as VipSupportFragment2).dismiss()

            // Logout: clears the user before the token (so it reads as a sign-out, not an expired
            // login), clears the login flag, sends a "logout" event to Insider, then
            // switches MainActivity to tab 0.
            20 -> {
                val fragment = handler as MainFragment
                fragment.session.updateUser(null)
                fragment.session.updateToken(null)
                fragment.session.isLoginClick = false
                Insider.Instance.tagEvent("logout").build()
                (fragment.activity as MainActivity).selectTab(0)
            }

            21 -> {
                // With no listener set the tap does nothing; otherwise the listener receives the
                // holder's current adapter position.
                val vh = handler as PassengerNameViewHolder
                vh.itemSelectedListener?.onItemSelected(vh.adapterPosition)
            }

            22 -> (handler as NotLoginDialogFragment).dismiss()

            23 ->
            {
                (handler as CampaignDetailFragment).dismiss()
            }


            // Opens the tapped campaign's content in a non-cancelable web dialog; the holder's
            // adapter position indexes fragment.getShowableCampaigns(), so it must match that list.
            25 -> {
                val vh = handler as AllCampaignViewHolder
                val onClickListener = vh.onClickListener
                // A holder without a listener ignores taps.
                if (onClickListener != null) {
                    val adapterPosition = vh.adapterPosition
                    // The listener is a HotelRoomCallbacks whose target is the campaign fragment
                    // that owns the list being shown.
                    val fragment = (onClickListener as HotelRoomCallbacks).target as app.campaign3.CampaignFragment
                    // Both content and name are read from the same list entry, cast to
                    // AllCampaignResponse.
                    val content = (fragment.getShowableCampaigns()[adapterPosition] as AllCampaignResponse).content
                    val name = (fragment.getShowableCampaigns()[adapterPosition] as AllCampaignResponse).name
                    val dialog = WebContentDialogFragment()
                    val bundle = Bundle()
                    // The content is passed under WEB_VIEW_SOURCE and the name under "title" as
                    // the dialog's arguments.
                    bundle.putString(IntentKeys.WEB_VIEW_SOURCE, content)
                    bundle.putString("title", name)
                    dialog.setCancelable(false)
                    // The dialog is given the fragment's session and shown on the parent fragment
                    // manager; its tag is still null here because it has not been added yet.
                    dialog.setSession(fragment.session)
                    dialog.arguments = bundle
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }

            26 -> {
                (handler as CampaignInfoSectionViewHolder).let { vh ->
                    CampaignInfoSectionViewHolder.toggleExpanded(vh)
                }
            }

            27 ->
            {
                // Acts only when the holder has a listener, whose target must be the campaign list
                // fragment nested inside CampaignTabsFragment.
                val inner = (handler as EmptyCampaignViewHolder).onClickListener
                if(inner != null)
                {
                    val home = (inner as HotelRoomCallbacks).target as CampaignPageFragment

                    // Reaches the enclosing tabs screen and moves its pager to page index 1, the
                    // second tab.
                    val ParentFragment = home.parentFragment
                    val cmp = ParentFragment as CampaignTabsFragment
                    (cmp.binding as CampaignScreenBinding).campaignViewPager.currentItem = 1

                }
            }

            // Id 28 dismisses its dialog; any id matched by no branch falls to else, which
            // requires handler to be an InstallmentOptionsViewHolder and toggles its details.
            28 -> (handler as BusDradeLorDialog2).dismiss()

            else -> InstallmentOptionsViewHolder.toggleDetails(handler as InstallmentOptionsViewHolder)
        }
    }
}
