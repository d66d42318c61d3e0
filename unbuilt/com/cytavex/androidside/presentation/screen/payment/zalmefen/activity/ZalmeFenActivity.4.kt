package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import binding.ContactInfoBinding
import app.veldavex.ClickBlocker
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.KeyValueModel
import com.cytavex.androidside.domain.entity.UpsellOffer
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.presentation.activity.BaseActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import java.util.Calendar
import java.util.concurrent.TimeUnit
import listener.CheckoutListener
import app.zalmefen.card.PassengerInfoFragment
import signal.UpsellSignal
import payment.upsell.UpsellInsuranceFragment
import payment.upsell.VipSupportFragment
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.bus.payment.ZalmeFenViewModel

class ZalmeFenActivity : BaseActivity<CheckoutBinding>(), CheckoutListener {
    private var user: User? = null
    private var zalmeFenViewModel: ZalmeFenViewModel? = null
    private var contactInfoBinding: ContactInfoBinding? = null
    private var priceViewBinding: BusPriceInfoBinding? = null
    var passengerInfoFragment: PassengerInfoFragment? = null
        private set
    private var vipSupportFragment: VipSupportFragment? = null
    private var travelInsuranceFragment: UpsellInsuranceFragment? = null
    private var travelInsuranceLayout: FrameLayout? = null

    private var hepstarUpsellOffer: UpsellOffer? = null
    private var vipUpsellOffer: UpsellOffer? = null
    private var insurancePriceForDialog: String? = null

    private var upsellVisibilitySignal: UpsellSignal? = null
    private var upsellResponseSuccessSignal: UpsellSignal? = null
    private var vipUpsellResponseSuccessSignal: UpsellSignal? = null
    var paymentOptionSelectionButtonVisibilitySignal: UpsellSignal? = null
        private set

    private var priceForTicketDraftDouble: Double = 0.0
    private var symbolOnRight: Boolean = false
    private var passengerTicketDraft: Double = 0.0
    private var upsellPrice: Double = 0.0
    private var vipSupportPrice: Double = 0.0

    private var returnUrl: String? = null
    var otpTransactionType: Int = -1
        private set
    private val blocker = ClickBlocker()

    private fun clearMasterpassIfPhoneMatches(contactNumber: String?) {
        // The number is compared only with the logged-in user's own phone. Clearing the stored
        // number comes before clearing and refetching the contacts.
        if(session.isLogin && contactNumber == session.user.phone){
            session.masterpassMsisdn = null
            zalmeFenViewModel!!.clearTerminalUserContact()
            zalmeFenViewModel!!.fetchTerminalUserContacts()
        }
    }

    private fun showVoucherLogin() {
        // The voucher login container replaces the voucher code container. The login-click flag is
        // reset only after the contact info has been refilled.
        session.showCouponInput = true
        trackEvent("Voucher", "Login", "ReturnToCheckout")
        priceViewBinding!!.zalmeFenVoucherCodeContainer.visibility = View.GONE
        priceViewBinding!!.zalmeFenVoucherLoginContainer.visibility = View.VISIBLE
        fillContactInfo()
        session.isLoginClick = false
        trackEvent("Voucher", "Login", "LoginSuccess")

    }

    private fun getLegalPageUrl(countryCode: String?, pageType: String): String {
        var url = ""
        if (pageType == "clarification") {
            url = if (countryCode == "tr-TR") {
                "https://www.travelshop.example/aydinlatma-metni"
            } else {
                "https://www.travelshop.example/" + session.selectedAppLanguage.substring(0, 2) + "/clarification-text"
            }
        } else if (pageType == "cookie") {
            url = if (countryCode == "tr-TR") {
                "https://www.travelshop.example/cookie-policy"
            } else {
                "https://www.travelshop.example/" + session.selectedAppLanguage.substring(0, 2) + "/cookie-policy"
            }
        }
        // Any page type other than "clarification" or "cookie" returns an empty string.
        return url
    }

    companion object CardExpiryCheck {
        // -1 means no recorded use; such timestamps count as old
        fun isOlderThan90Days(lastUseAtTimestamp: Long): Boolean {
            if (lastUseAtTimestamp == -1L) return true
            val now = Calendar.getInstance().timeInMillis
            // The time difference is truncated to whole days. For example, 89 days and 23 hours
            // counts as 89 days, so it is not yet old. A timestamp in the future gives a negative
            // number of days and is never treated as old.
            val diffDays = TimeUnit.MILLISECONDS.toDays(now - lastUseAtTimestamp)

            return diffDays >= 90
        }
    }

    private fun getDradeLorLabel(f: Int, s: String?): Spanned? {
        // Codes 1 to 3 choose the cancel, change or feature label. Any other code returns null
        // instead of text.
        val key = when (f) {
            1 -> "branded_fare_cancel_label"
            2 -> "branded_fare_change_label"
            3 -> "branded_fare_feature_label"
            else -> return null
        }
        val text = FlightTextUtils.localizedHtml(key)
        // The localized template is expected to contain one format slot, which is filled with s
        // before the HTML is parsed.
        return Html.fromHtml(String.format(text, s))
    }

    private fun underlined(text: String): SpannableString {
        val string = SpannableString(text)
        string.setSpan(UnderlineSpan(), 0, text.length, 0)
        return string
    }

    private var clientSecret: String? = null

    private var googlePayLauncher: GooglePayLauncher? = null

    private var enableUpsellPopup = false
    private var cancellationAllowanceMinutes = 0

    private fun applyUpsellOffers(upsellOffers: List<UpsellOffer>) {
        for (upsellOffer in upsellOffers) {
            val partnerCode = upsellOffer.partnerCode
            if (!FlightTextUtils.isNullOrEmpty(partnerCode)) {
                if (FlightTextUtils.containsIgnoreCase(partnerCode!!, "Hepstar")
                    || FlightTextUtils.containsIgnoreCase(partnerCode, "OBBusRefundGuaranteeUpsell")
                ) {
                    // Guests get their saved preference. For logged-in users, the value the offer
                    // arrived with is kept.
                    if (!session.isLogin) {
                        upsellOffer.upsellChecked = session.busTravelInsurancePref
                    }
                    // Branded fares override the stored preference, so this check must run after
                    // the guest preference is applied. Prime and premium fares force insurance on,
                    // while VIP support is forced on only for premium fares.
                    if (hasPrimeDradeLor() || hasPremiumDradeLor()) {
                        upsellOffer.upsellChecked = true
                    }
                    hepstarUpsellOffer = upsellOffer
                    binding!!.travelInsuranceCheckBox.visibility = View.VISIBLE
                    binding!!.travelInsuranceCheckboxTextView.visibility = View.VISIBLE
                    // Only the first matching offer creates and places the fragment. Later offers
                    // reuse it in the layout already chosen and only replace its offer.
                    if (travelInsuranceFragment == null) {
                        if (upsellOffer.positions.isAndroidUpsellPositionUp) {
                            travelInsuranceLayout = binding?.travelInsuranceLayout
                            travelInsuranceFragment = UpsellInsuranceFragment()
                            supportFragmentManager.beginTransaction()
                                .add(R.id.travelInsuranceLayout, travelInsuranceFragment!!).commitAllowingStateLoss()
                        } else {
                            // When the offer is not shown in the upper position, rank 1 goes to
                            // layout B and any other rank goes to layout C.
                            if (upsellOffer.upsellPositionRank == 1) {
                                travelInsuranceLayout = binding?.travelInsuranceLayoutB
                                travelInsuranceFragment = UpsellInsuranceFragment()
                                supportFragmentManager.beginTransaction().add(R.id.travelInsuranceLayoutB, travelInsuranceFragment!!).commitAllowingStateLoss()
                            } else {
                                travelInsuranceLayout = binding?.travelInsuranceLayoutC
                                travelInsuranceFragment = UpsellInsuranceFragment()
                                supportFragmentManager.beginTransaction().add(R.id.travelInsuranceLayoutC, travelInsuranceFragment!!).commitAllowingStateLoss()
                            }
                        }
                    }
                    travelInsuranceFragment!!.setUpsellOffer(upsellOffer)
                    // Only the first passenger's price is read, and it is applied to every
                    // passenger. An empty price list throws here.
                    val price: Double = upsellOffer.passengerPrices[0].value
                    // Each passenger's price is rounded before it is multiplied, so the total is
                    // always a whole amount per passenger. For example, 12.6 for 3 passengers
                    // gives 13 × 3 = 39, not 37.8 rounded to 38.
                    val priceValue = (Math.round(price) * session.busPassengers.size).toDouble()
                    insurancePriceForDialog = if (symbolOnRight) {
                        CurrencyFormatter.formatOptionalSymbol(Math.round(priceValue), true) + " " + session.currencySymbol
                    } else {
                        session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(Math.round(priceValue), true)
                    }
                    val localizedHtml = FlightTextUtils.localizedHtml(
                        "price_cancellation_insurance_checkbox_label")

                    val text = String.format(
                        localizedHtml, insurancePriceForDialog, "${session.busPassengers.size}\u200e"
                    )
                    // The label text wraps the bold part in two "span1" markers. The start index
                    // is taken before the markers are removed, so it lands where the bold text
                    // begins once the first marker is gone. The end is the second marker's index
                    // minus 5 because the first marker's five characters are removed before it.
                    // For example, in "Pay span1₺ 40span1 now", the start is 4 and the end is 18 −
                    // 5 = 13.
                    val indexStart = text.indexOf("span1")
                    val indexEnd = text.lastIndexOf("span1") - 5
                    val replace = Regex("span1").replace(text, "")
                    val word = SpannableString(replace)
                    // This throws if the localized text does not contain both markers, because the
                    // start index would then be -1.
                    word.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, 0)
                    binding!!.travelInsuranceCheckboxTextView.text = word
                    upsellResponseSuccessSignal!!.onNext(true)

                    // The popup flag and the cancellation allowance are set only for
                    // refund-guarantee offers. For other insurance offers, the values from an
                    // earlier offer stay as they were.
                    if (FlightTextUtils.containsIgnoreCase(partnerCode, "OBBusRefundGuaranteeUpsell")) {
                        enableUpsellPopup = upsellOffer.enableUpsellPopup
                        val data: List<KeyValueModel<String>>? = upsellOffer.data
                        // A missing data list, a missing key, or a value that is not a number all
                        // fall back to 0 minutes.
                        val approveExterminateValue = data?.let { list ->
                            list.firstOrNull { obj ->
                                obj.key == "UpsellCancellationAllowanceInMinutes"
                            }
                                ?.value
                        }
                            ?: "0"
                        cancellationAllowanceMinutes = approveExterminateValue.toIntOrNull() ?: 0
                        travelInsuranceFragment!!.setCancellationInMinutes(cancellationAllowanceMinutes)
                    }

                    if (upsellOffer.upsellChecked) {
                        trackCheckoutEvent(
                            "Bus Checkout",
                            "Cancellation Insurance",
                            "Cancellation Insurance Default Selected"
                        )
                    }
                } else if (FlightTextUtils.containsIgnoreCase(partnerCode, "OBPrioritizedSupportUpsell")) {
                    if (!session.isLogin) {
                        upsellOffer.upsellChecked = session.vipSupportPref
                    }
                    if (hasPremiumDradeLor()) {
                        upsellOffer.upsellChecked = true
                    }
                    vipUpsellOffer = upsellOffer
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                    if (vipSupportFragment == null) {
                        vipSupportFragment = VipSupportFragment()
                        supportFragmentManager.beginTransaction().add(R.id.priorityVipSupport, vipSupportFragment!!).commitAllowingStateLoss()
                    }
                    vipSupportFragment!!.setUpsellOffer(upsellOffer)
                    vipUpsellResponseSuccessSignal!!.onNext(true)

                    if (upsellOffer.upsellChecked) {
                        trackCheckoutEvent(
                            "Bus Checkout",
                            "VIP Support Insurance",
                            "VIP Support Insurance Default Selected"
                        )
                    }
                }
            }
        }
        // This is sent once after the loop, even when the list is empty. It reports whether any
        // insurance or VIP offer has been kept so far, including offers from earlier calls.
        val hasAnyUpsell = hepstarUpsellOffer != null || vipUpsellOffer != null
        upsellVisibilitySignal!!.onNext(hasAnyUpsell)
    }

    fun isVipSupportChecked(): Boolean {
        val vipSupportFragment = this.vipSupportFragment
        // This returns false until the VIP support fragment has been created.
        return vipSupportFragment != null && vipSupportFragment.binding.vipSupportCheckBox.isChecked
    }

    // Appends the tapped suggestion text to the mail address already typed in
    fun appendMailDomain(view: TextView) {
        val inputString = contactInfoBinding!!.contactInfoMailInputLayout.inputString
        // Nothing is appended while the mail field is empty, so a suggestion is never added to an
        // empty address.
        if (!FlightTextUtils.isNullOrEmpty(inputString)) {
            contactInfoBinding!!.contactInfoMailInputLayout.setText(String.format("%s%s", inputString, view.text))
        }
    }

    private val EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE = ""
    private val EVENT_ACTION_FOR_CANCELLATION_INSURANCE = ""

    private val EVENT_LABEL_YES_BUTTON_FOR_CANCELLATION_INSURANCE = ""

    private val EVENT_LABEL_NO_BUTTON_FOR_CANCELLATION_INSURANCE = ""

}
