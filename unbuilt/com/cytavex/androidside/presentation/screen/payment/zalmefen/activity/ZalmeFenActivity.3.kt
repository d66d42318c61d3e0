package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.lifecycleScope
import app.bus.payment.ZalmeFenViewModel
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import databinding.ContactInfoBinding
import databinding.TravelInsuranceBinding
import app.zalmefen.ZalmeFenCallbacks
import app.veldavex.ClickBlocker
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.AccountLinkError
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.localstorage.StorageKeys
import masterpass.MasterpassManager
import app.model.VoucherType
import rx.WorkerSchedulers
import mainthread.MainThreadSchedulers
import analytics.IntValueListener
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.entity.TerminalUserContact
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.shared.LoginFragment
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.zalmefen.card.PaymentOptionsFragment
import payment.upsell.UpsellInsuranceFragment
import signal.UpsellSignal
import payment.upsell.VipSupportFragment

class ZalmeFenActivity: CytavexActivity(), IntValueListener {

    private var dradeLorList: List<BusDradeLorOffer> = emptyList()
    private var selectedShuttle: GaldaVikShuttleResponseDataModel? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var totalPriceAllPassengers = 0.0
    private var priceTotalWithoutInstallment = 0.0
    private var priceViewBinding: BusPriceInfoBinding? = null
    private var userPhoneCodeValue: String? = null
    private var vipSupportFragment: VipSupportFragment? = null
    private var travelInsuranceFragment: UpsellInsuranceFragment? = null
    private var couponDiscountAmount = 0.0
    private var ticketDraftFinalPrice = 0.0
    private var savedPassenger: List<Passenger>? = null
    private var isTerminalUserHasContact = false
    private var isValidPhone = false
    private var isVoucherOpened = false
    private var upsellPrice = 0.0
    private var vipSupportPrice = 0.0
    private var isInsuranceCheckBoxClick = false
    private var isUpsellResponseSuccess = false
    private var isPriceDetailVisibility = false

    private var upsellCheckBoxSecondSignal: UpsellSignal? = null
    private var contactInfoBinding: ContactInfoBinding? = null
    private var enableUpsellPopup = false
    private val blocker = ClickBlocker()
    private val masterpassCheckboxBlocker = ClickBlocker()
    private var voucherActive = false
    private var dradeLorListBeforeCouponApplied: List<BusDradeLorOffer> = emptyList()
    private var accountAccessResult: String? = null
    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var masterpassManager: MasterpassManager? = null
    private var termsAndConditionsText: SpannableString? = null

    companion object {
        // True when no time is stored (-1) or the stored time is at least 90 days ago.
        fun isOlderThan90Days(timeMillis: Long): Boolean {
            if (timeMillis != -1L) {
                val elapsed = Calendar.getInstance().timeInMillis - timeMillis
                if (TimeUnit.MILLISECONDS.toDays(elapsed) < 90) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Reverts a coupon: restores the fare list saved before the coupon was applied (when one was
     * saved), then clears the voucher from the session and resets the price area to the
     * undiscounted total.
     */
    fun removeVoucher(activity: ZalmeFenActivity) {
        // An empty saved list means no fare list was replaced by the coupon, so the current
        // branded fares are kept as they are.
        if (activity.dradeLorListBeforeCouponApplied.isNotEmpty()) {
            (activity.binding!! as CheckoutBinding).journeyDetailLayout.llBusDradeLorLayout.visibility = VISIBLE
            activity.dradeLorList = activity.dradeLorListBeforeCouponApplied
            // Clearing the saved copy keeps a second removal from restoring a stale list.
            activity.dradeLorListBeforeCouponApplied = emptyList()
            activity.updateDradeLorSelection()
        }
        activity.requestUpsellOffers()
        // Read before the session voucher is cleared below; after that the tracking label can no
        // longer be built.
        val paymentType = activity.session.voucherResponse.paymentType
        if (findDradeLorByCode(paymentType) == VoucherType.VOUCHER_REFUNDABLE){
            activity.trackEvent("Voucher","Open Ticket","Removed")
        } else {
            activity.trackEvent("Voucher",activity.session.voucherResponse.headerText,"Removed")
        }
        activity.session.voucherResponse = null
        activity.couponDiscountAmount = 0.0
        activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = VISIBLE
        activity.priceViewBinding!!.zalmeFenVoucherDescriptionInfoContainer.visibility = GONE
        activity.priceViewBinding!!.galdaVikVoucherPriceLayout.visibility = GONE
        activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = GONE
        activity.priceViewBinding!!.couponLabelTextView.visibility = GONE
        activity.priceViewBinding!!.couponPriceTextView.visibility = GONE
        activity.priceViewBinding!!.totalPriceGreenLabelTextView.text = FlightTextUtils.getLocalizedHtml("total_amount")
        // Clears only the strike-through bit and keeps every other paint flag on the total price
        // text.
        activity.priceViewBinding!!.totalPriceText.paintFlags = activity.priceViewBinding!!.totalPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // The draft price goes back to the full total for all passengers because the coupon
        // discount no longer applies.
        activity.ticketDraftFinalPrice = activity.totalPriceAllPassengers
        activity.updatePriceDisplay(true)
        // The card options get the amount without installment charges, not the draft price.
        activity.paymentOptionsFragment!!.setAmount(activity.priceTotalWithoutInstallment)
    }

    public fun setTordeLin(activity: ZalmeFenActivity, passengers: List<Passenger>) {
        activity.savedPassenger = passengers
    }

    fun toggleInsuranceCheckBox(activity: ZalmeFenActivity) {
        // Flips the stored state first so the signal and the checkbox both receive the same new
        // value.
        activity.isInsuranceCheckBoxClick = activity.isInsuranceCheckBoxClick.not()
        activity.upsellCheckBoxSecondSignal!!.onNext(activity.isInsuranceCheckBoxClick)
        (activity.binding!! as CheckoutBinding).travelInsuranceCheckBox.isChecked = activity.isInsuranceCheckBoxClick
    }

    public fun setUpsellPrice(activity: ZalmeFenActivity, price: Double) {
        activity.upsellPrice = price
    }

    fun checkUpsellBeforeProceed(activity: ZalmeFenActivity) {
        // The popup path is taken only when the popup is enabled and the insurance fragment exists
        // with its checkbox unchecked; a missing fragment counts as not eligible.
        if (activity.enableUpsellPopup && activity.travelInsuranceFragment?.let { !(it.binding as TravelInsuranceBinding).travelInsuranceCheckBox.isChecked } == true) {
            // A missing stored date reads as -1, which counts as older than 90 days, so the dialog
            // shows the first time.
            if (Companion.isOlderThan90Days(activity.localStorage.getLong(StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE, -1))) {
                activity.showCancellationInsuranceDialog()
            } else {
                activity.hideKeyboard()
            }
        } else {
            activity.hideKeyboard()
        }
    }

    public fun setUpsellResponseSuccess(activity: ZalmeFenActivity, isSuccess: Boolean) {
        activity.isUpsellResponseSuccess = isSuccess
    }

    public fun onInsuranceCheckedChanged(activity: ZalmeFenActivity, buttonView: CompoundButton, isInsuranceCheckBoxClick: Boolean) {
        // The signal is sent before the stored flag changes, so subscribers see the new value
        // while the flag still holds the old one.
        activity.upsellCheckBoxSecondSignal!!.onNext(isInsuranceCheckBoxClick)
        activity.isInsuranceCheckBoxClick = isInsuranceCheckBoxClick
        if (isInsuranceCheckBoxClick) {
            activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Selected From Checkbox")
        } else {
            activity.trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Deselected From Checkbox")
        }
    }

    public fun setVipSupportPrice(activity: ZalmeFenActivity, vipPrice: Double) {
        activity.vipSupportPrice = vipPrice
    }

    public fun handlePaymentClick(activity: ZalmeFenActivity) {
        // Proceeds straight to validation when no upsell popup is needed or insurance is already
        // chosen.
        if (!activity.enableUpsellPopup || activity.isInsuranceCheckBoxClick) {
            if (activity.validateCheckoutForm()) {
                activity.zalmeFenViewModel!!.fetchBusOrderCodeStripe(activity.buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
            } else if (!(activity.binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked) {
                // Button index 1 is the agree button; accepting only ticks the checkbox and does
                // not start the purchase.
                activity.addDisposable(activity.showDialog(activity.termsAndConditionsText, MessageStyle.WARNING, PartyRole.SERVICE, "",
                        FlightTextUtils.getLocalizedHtml("terms_and_conditions_decline_text"),
                        FlightTextUtils.getLocalizedHtml("terms_and_conditions_agree_text")).subscribeOn(WorkerSchedulers.io).observeOn(MainThreadSchedulers.mainThread())
                        .subscribe { buttonIndex ->
                            if (buttonIndex == 1) {
                                (activity.binding!! as CheckoutBinding).termsAndConditionsCheckBox.isChecked = true
                            }
                        })
            }
        } else if (!isOlderThan90Days(activity.localStorage.getLong(StorageKeys.BUS_UPSELL_POPUP_SHOW_DATE, -1))) {
            if (activity.validateCheckoutForm()) {
                activity.zalmeFenViewModel!!.fetchBusOrderCodeStripe(activity.buildPurchaseRequest(PurchasePaymentCard("none"), "", ""))
            }
        } else {
            activity.showCancellationInsuranceDialog()
        }
    }

    public fun setVoucherActive(activity: ZalmeFenActivity, isActive: Boolean) {
        activity.voucherActive = isActive
    }

    public fun handleTerminalUserContacts(activity: ZalmeFenActivity, terminalUserContacts: List<TerminalUserContact>) {
        // Both terminal IDs are treated as the same Masterpass terminal.
        val ID_MASTERPASS = 12
        val ID_MASTERPASS_DEV = 1012
        if (terminalUserContacts.isNotEmpty()) {
            // Only the first matching terminal is looked at; the loop stops there even when its
            // contact is empty.
            for (terminalContact in terminalUserContacts) {
                if (terminalContact.terminalID == ID_MASTERPASS || terminalContact.terminalID == ID_MASTERPASS_DEV) {
                    if (terminalContact.contact != null && terminalContact.contact.isNotEmpty()) {
                        activity.session.masterpassMsisdn = FormatUtils.normalizePhone(terminalContact.contact)
                        activity.isTerminalUserHasContact = true
                    }
                    break
                }
            }
        } else if (activity.accountAccessResult.equals(AccountLinkError.USER_NOT_FOUND.toString(), ignoreCase = false)) {
            activity.accountAccessResult = null
            activity.zalmeFenViewModel!!.updateMasterpassUser()
        } else if (activity.accountAccessResult.equals(AccountLinkError.ACCOUNT_NOT_LINKED_TO_MERCHANT.toString(), ignoreCase = false)) {
            activity.accountAccessResult = null
            activity.masterpassManager!!.linkMasterpassToAccount.accept(true)
        }
    }

    public fun resetVoucherOpened(activity: ZalmeFenActivity) {
        activity.isVoucherOpened = false
    }

    public fun onMasterpassCheckedChanged(activity: ZalmeFenActivity, buttonView: CompoundButton, isChecked: Boolean) {
        // tryClick with a 5000 ms window; the body runs only when it returns false.
        if (!activity.masterpassCheckboxBlocker.tryClick(5000)) {
            // This coroutine only waits and does nothing after; the code below does not wait for
            // it.
            activity.lifecycleScope.launch {
                delay(5000)
            }
            activity.masterpassManager!!.isMasterpassChecked.accept(isChecked)
            // The phone is re-observed only when it is non-empty and valid, before isValidPhone is
            // read below.
            if (!TextUtils.isEmpty(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString) && activity.validatePhoneNumber()) {
                activity.observePhoneInput()
            }
            // A card registration is requested only when the checkbox is turned on and both the
            // phone and the payment options are valid.
            if (activity.isValidPhone && isChecked && activity.validatePaymentOptions()) {
                // The MSISDN is built from the typed phone number and the selected phone code.
                activity.session.masterpassMsisdn = FormatUtils.joinCleaned(activity.contactInfoBinding!!.contactInfoPhoneInputLayout.inputString, activity.userPhoneCodeValue)
                activity.masterpassManager!!.setMsisdn.accept(activity.session.masterpassMsisdn)
                activity.masterpassManager!!.registerNewCard.accept(activity.getMasterPassRegisterCardRequest())
            }
        }
    }

    public fun showMailSuggestion(activity: ZalmeFenActivity, suggestedEmail: String) {
        val message = String.format(FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_message"), 
                                  suggestedEmail, activity.contactInfoBinding!!.contactInfoMailInputLayout.inputString)
        activity.addDisposable(activity.showDialog(
            Html.fromHtml(message), 
            MessageStyle.PLAIN, 
            PartyRole.SERVICE,
            FlightTextUtils.getLocalizedHtml("payment_mail_did_you_mean_title"),
            FlightTextUtils.getLocalizedHtml("no"),
            FlightTextUtils.getLocalizedHtml("yes")
        ).observeOn(MainThreadSchedulers.mainThread())
            .subscribe { buttonIndex ->
                    if (buttonIndex == 1) {
                        // Index 1 is the "yes" button; the mail field is replaced only on that
                        // button.
                        activity.contactInfoBinding!!.contactInfoMailInput.setText(suggestedEmail)
                    }
                })
    }

    public fun onShuttleSelected(
    activity: ZalmeFenActivity,
    adapter: ArrayAdapter<GaldaVikShuttleResponseDataModel>,
    binding: CheckoutBinding,
    popupMenu: ListPopupWindow,
    position: Int
) {
    (activity.binding!! as CheckoutBinding).textViewServiceValidationText.visibility = View.GONE
    // getItem can return null for a position outside the adapter, which the !! below turns into a
    // crash.
    val selectedItem = adapter.getItem(position)
    activity.selectedShuttle = selectedItem
    binding.shuttleSelectionText.text = selectedItem!!.shuttleText
    popupMenu.dismiss()
}

    fun togglePriceDetail(activity: ZalmeFenActivity) {
        if (!activity.isPriceDetailVisibility) {
            activity.priceViewBinding!!.priceDetailContainer.visibility = VISIBLE
            activity.priceViewBinding!!.firstDividerViewPriceInfo.visibility = VISIBLE
            activity.priceViewBinding!!.totalPriceGreenLabelTextView.visibility = VISIBLE
            activity.priceViewBinding!!.totalPriceGreenTextView.visibility = VISIBLE
            // Expanding swaps the arrow icon; collapsing sets the other icon below.
            activity.priceViewBinding!!.imageTotalPrice.setImageResource(2131231340)
        } else {
            // The green total row stays visible while a coupon discount is applied, because it
            // shows the discounted amount.
            if (activity.couponDiscountAmount == 0.0) {
                activity.priceViewBinding!!.totalPriceGreenLabelTextView.visibility = GONE
                activity.priceViewBinding!!.totalPriceGreenTextView.visibility = GONE
            }
            activity.priceViewBinding!!.priceDetailContainer.visibility = GONE
            activity.priceViewBinding!!.firstDividerViewPriceInfo.visibility = GONE
            activity.priceViewBinding!!.imageTotalPrice.setImageResource(2131231339)
        }
        // The flag is flipped only after the views change, so the branches above read the state
        // before the toggle.
        activity.isPriceDetailVisibility = activity.isPriceDetailVisibility.not()
    }

    public fun toggleVoucherSection(activity: ZalmeFenActivity) {
        // When vouchers cannot be used, the section never opens and a warning is shown instead.
        if (activity.voucherActive) {
            if (activity.isVoucherOpened) {
                activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = GONE
                activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = GONE
                activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = GONE
                activity.priceViewBinding!!.galdaVikVoucherUpdownImage.setImageResource(2131231339)
                activity.trackEventNoLabel("Voucher", "Open")
            } else {
                // Logged-in users see the code entry, or the delete row when a voucher is already
                // applied; guests see the login prompt.
                if (activity.session.isLogin) {
                    if (activity.session.voucherResponse == null) {
                        activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = VISIBLE
                    } else {
                        activity.priceViewBinding!!.zalmeFenVoucherCodeDeleteContainer.visibility = VISIBLE
                    }
                    activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = GONE
                } else {
                    activity.trackEventNoLabel("Voucher", "Close")
                    activity.priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = GONE
                    activity.priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = VISIBLE
                }
                activity.priceViewBinding!!.galdaVikVoucherUpdownImage.setImageResource(2131231340)
            }
            // The open flag changes only when vouchers are active.
            activity.isVoucherOpened = activity.isVoucherOpened.not()
        } else {
            activity.showMessage(FlightTextUtils.getLocalizedHtml("cannot_used_coupon_firm_error_message"), MessageStyle.WARNING, PartyRole.SERVICE, FlightTextUtils.getLocalizedHtml("voucher_response_error_title"))
        }
    }

    public fun hideVipSupportFragment(activity: ZalmeFenActivity) {
        activity.vipSupportFragment?.checkSupportOption(false)
    }

    public fun openLoginDialog(activity: ZalmeFenActivity) {
        // tryClick with a 1000 ms window; the login dialog opens only when it returns false.
        if (!activity.blocker.tryClick(1000)) {
            activity.trackEvent("Voucher", "Login", "LoginOpened")
            val loginFragment = LoginFragment()
            loginFragment.setFullScreen(true)
            loginFragment.markAsVoucher()
            // Passenger entries are saved to the session before login, so the listener has them
            // after login finishes.
            activity.session.tempPassengers = activity.buildPassengerList()
            loginFragment.setLoginListener(ZalmeFenCallbacks(activity))
            loginFragment.show(activity.supportFragmentManager, loginFragment.tag)
        }
    }

}
