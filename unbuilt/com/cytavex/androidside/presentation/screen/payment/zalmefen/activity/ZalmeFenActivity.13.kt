package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import analytics.FieldValidator
import analytics.IntValueListener
import analytics.PaymentPresenter
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import app.binding.ContactInfoBinding2
import app.zalmefen.ZalmeFenCallback
import app.zalmefen.ZalmeFenObserver
import app.zalmefen.FunctionObserver
import app.zalmefen.MasterpassInfoAction
import app.zalmefen.PaymentLinkSpan
import app.zalmefen.card.BusCardPaymentFragment
import app.zalmefen.card.PaymentOptionsFragment
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.BusPassengersForTerms
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.User
import com.cytavex.androidside.domain.model.BusTermsOfUseRequest
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.currency2.LocaleHelper
import app.currency2.UnderlinedLinkHelper
import app.dialog2.MasterpassDialog
import insurance.InsuranceManager
import app.bus.payment.ZalmeFenViewModel
import phone.PhoneCode
import signal.UpsellSignal
import validation.ValidationConstants
import validation.ValidationErrors

class ZalmeFenActivity : CytavexActivity(), IntValueListener {

    private lateinit var zalmeFenViewModel: ZalmeFenViewModel
    private var insuranceManager: InsuranceManager? = null

    private val MASTERPASS_INFORMATION_KEY = "masterpass_information"
    private var masterPassCheckBoxSignal: UpsellSignal? = null
    private var keyboardHeightProvider: PaymentPresenter? = null
    private var phoneCodeList: ArrayList<PhoneCode>? = null
    private var userPhoneNationalCode: String? = null
    private var userPhoneCodeValue: String? = null
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var countDownTimer: CountDownTimer? = null
    private var user: User? = null
    private lateinit var priceViewBinding: BusPriceInfoBinding
    private lateinit var contactInfoBinding: ContactInfoBinding2
    private var masterpass3DSecureDialog: MasterpassDialog? = null
    private var isCheckMasterpassTriggered = false
    private var isComingFromRalriBex = false

    fun buildTermsOfUseRequest(): BusTermsOfUseRequest {
        return BusTermsOfUseRequest().apply {
            documentType = "PaymentBusTermsOfUseText"
            // "Card" maps to the card label; every other code, including an unknown one, is sent
            // as Masterpass. Requires the payment options page to exist, or this throws.
            paymentTypeName = paymentOptionsFragment!!.getPaymentMethodCode().let {
                when (it) {
                    "Card" -> "Banka Kredi Kartı"
                    else -> "Masterpass"
                }
            }
            val data = BusPassengersForTerms()
            data.journeyID = session.selectedGaldaVik.id.toString()
            // Only the first passenger is sent with the journey id; an empty passenger list throws
            // here.
            data.passenger = buildPassengerList()[0] as Passenger?
            busPassengers.add(0, data)
        }
    }

    fun getInsuranceManager(): InsuranceManager? {
        return insuranceManager
    }

    fun setupSmsAndMailPermission() {
        var text: String = FlightTextUtils.getLocalizedHtml("payment_ticket_announcement_permission_text")
        // The link starts where the marker stood in the raw text.
        val start = text.indexOf("span1")
        val tts = Regex("span1")

        text = tts.replace(text, "")

        val span = SpannableString(Html.fromHtml(text))
        val linkSpan = PaymentLinkSpan(this, 5)
        // Turkish and any other language link from the removed marker to the end of the text.
        if (LocaleHelper.getSavedLanguage(this) == "tr") {
            span.setSpan(linkSpan, start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (LocaleHelper.getSavedLanguage(this) == "de") {
            // German and English links start at the beginning of the text with fixed lengths of 13
            // and 7 characters; the text must be at least that long or setSpan throws.
            span.setSpan(linkSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (LocaleHelper.getSavedLanguage(this) == "en") {
            span.setSpan(linkSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            span.setSpan(linkSpan, start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (binding as CheckoutBinding).smsAndMailPermissionTextView.setLinksClickable(true)
        (binding as CheckoutBinding).smsAndMailPermissionTextView.setMovementMethod(
            LinkMovementMethod.getInstance()
        )
        (binding as CheckoutBinding).smsAndMailPermissionTextView.setText(span, TextView.BufferType.SPANNABLE)

        if (session.user != null) {
            // The listener edits this copy held in the user field, not session.user.
            val user = User(session.user)
            this.user = user

            val preferences = user.preferences

            // Bit 1 is email, bit 4 is SMS and bit 0x40 is explicit consent; the checkbox is
            // hidden only when all three are set.
            val isEmailPermitted = (preferences and 1L) != 0L
            val isSmsPermitted = (preferences and 4L) != 0L
            val isExplicitConsentPermitted = (preferences and 0x40L) != 0L

            if (isEmailPermitted && isSmsPermitted && isExplicitConsentPermitted) {
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.isChecked = true
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.visibility = View.GONE
                (binding as CheckoutBinding).smsAndMailPermissionTextView.visibility = View.GONE
            } else {
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.isChecked = false
                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.visibility = View.VISIBLE
                (binding as CheckoutBinding).smsAndMailPermissionTextView.visibility = View.VISIBLE

                (binding as CheckoutBinding).smsAndMailPermissionCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked) {
                        // Each bit is subtracted only when set, so unchecking twice never drives
                        // preferences below the other bits; for example 0x45 becomes 0 and a
                        // second pass leaves it at 0.
                        if ((user.preferences and 1L) != 0L) {
                            user.preferences = user.preferences - 1L
                        }
                        if ((user.preferences and 4L) != 0L) {
                            user.preferences = user.preferences - 4L
                        }
                        if ((user.preferences and 0x40L) != 0L) {
                            user.preferences = user.preferences - 0x40L
                        }
                    } else {
                        // Setting uses OR, so bits already present stay unchanged; 0x04 becomes
                        // 0x45.
                        user.preferences = user.preferences or 1L
                        user.preferences = user.preferences or 4L
                        user.preferences = user.preferences or 0x40L
                    }
                }
            }
        }
    }
    fun updateTicketPrice(price: Double, fare: GaldaVik) {
        // Without branded fares the count comes from the session passengers; with them it comes
        // from the first fare's ticket count.
        if (session.selectedGaldaVik.brandedFaresForDetail
                .isEmpty()
        ) {
            priceViewBinding.passengerCountLabelTextView.text = String.format(
                FlightTextUtils.getLocalizedHtml("price_passenger_count_label"),
                session.busPassengers.size
            )
            // The left-to-right mark U+200E is stripped from every formatted price so the label
            // holds only visible characters.
            if (session.selectedGaldaVik.journey.currency == "TRY" || fare.journey.currency == "TL") {
                priceViewBinding.ticketPriceTextView.text =
                    formatPrice(price).replace("\u200E", "")
            } else if (session.selectedGaldaVik.journey.currency == "RON") {
                priceViewBinding.ticketPriceTextView.text =
                    CurrencyFormatter.formatRomanianLei(price).replace("\u200E", "")
            } else {
                priceViewBinding.ticketPriceTextView.text = CurrencyFormatter.formatWithCurrencyCode(
                    price,
                    session.selectedGaldaVik.journey.currency
                ).replace("\u200E", "")
            }
        } else {
            priceViewBinding.passengerCountLabelTextView.text = String.format(
                FlightTextUtils.getLocalizedHtml("price_passenger_count_label"),
                session.selectedGaldaVik
                    .brandedFaresForDetail[0].ticketCount
            )

            // In this branch the fare's currency is checked first, so RON and EUR follow the fare,
            // while the fallback still formats with the selected journey's currency.
            if (fare.journey.currency == "RON") {
                priceViewBinding.ticketPriceTextView.text =
                    CurrencyFormatter.formatRomanianLei(price).replace("\u200E", "")
            } else if (session.selectedGaldaVik.journey.currency == "TRY" || fare.journey.currency == "TL") {
                priceViewBinding.ticketPriceTextView.text =
                    formatPrice(price).replace("\u200E", "")
            } else if (fare.journey.currency == "EUR") {
                priceViewBinding.ticketPriceTextView.text =
                    CurrencyFormatter.formatEuroPrice(price).replace("\u200E", "")
            } else {
                priceViewBinding.ticketPriceTextView.text = CurrencyFormatter.formatWithCurrencyCode(
                    price,
                    session.selectedGaldaVik.journey.currency
                ).replace("\u200E", "")
            }
        }
    }

    override fun onBackPressed() {
        // Only a page opened from the journey list reports RESULT_OK on back, letting that list
        // react; otherwise the result is left as is.
        if (isComingFromRalriBex) {
            setResult(Activity.RESULT_OK, Intent())
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Masterpass selections and the timer are cleared on destroy so a later payment page never
        // sees a stale card or receives timer ticks; session is nulled last because the lines
        // before it still read it.
        super.onDestroy()
        keyboardHeightProvider?.close()
        session.masterpassMsisdn = null
        session.selectedMasterpassCard = null
        session.visibleMasterpassCard = null
        countDownTimer?.cancel()
        session = null
    }

    override fun onPause() {
        super.onPause()
        // The keyboard listener is detached while paused and reattached on resume, so height
        // changes arrive only while the page is in front.
        keyboardHeightProvider?.setListener(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setListener(this)
    }

    fun fillContactInfo() {
        if (session.isLogin) {
            // A first temporary passenger without a name means passenger details are still
            // missing, so that form is shown.
            if (!session.tempPassengers.isNullOrEmpty() && TextUtils.isEmpty(session.tempPassengers[0].name)) {
                showPassengerInfoFragment()
            }

            zalmeFenViewModel.fetchUserPassengers()

            // The observer is attached after the fetch starts; LiveData still delivers the latest
            // value on observe.
            zalmeFenViewModel.getUserPassengers().observe(this, ZalmeFenObserver(this, 1))

            // An email the user already typed is kept; the account email fills the field only when
            // it is empty.
            if (contactInfoBinding.contactInfoMailInputLayout.getInputString().isEmpty()) {
                contactInfoBinding.contactInfoMailInputLayout.setText(session.user.email)
            }

            // The phone code title and selection use the account's codes only when both are
            // present; otherwise the full code list is set up.
            if (session.user.phoneRegionCode != null && session.user.phoneCountryCode != null) {
                contactInfoBinding.contactPhoneCodeTitle.text =
                    session.user.phoneRegionCode + "+" + session.user.phoneCountryCode
                selectPhoneCode(session.user.phoneCountryCode)
            } else {
                setupPhoneCodes(phoneCodeList)
            }

            contactInfoBinding.contactInfoPhoneInputLayout.setupPhoneInput(
                userPhoneNationalCode,
                userPhoneCodeValue,
                FieldValidator(
                    ValidationConstants.VALID_PHONE_MIN_LENGTH,
                    ValidationConstants.VALID_PHONE_LENGTH,
                    ValidationErrors.phoneErrors()
                )
            )

            // The national number is set after setupPhoneInput so the validator configured there
            // applies to it.
            contactInfoBinding.contactInfoPhoneInputLayout.setText(session.user.phoneNationalNumber)

            zalmeFenViewModel.getUserInfo().observe(
                this,
                FunctionObserver(ZalmeFenCallback(this, 2))
            )

            zalmeFenViewModel.fetchUserInfo()

            // The coupon request is one-shot: the flag is cleared after showing the voucher field
            // and hiding the login prompt.
            if (session.showCouponInput) {
                priceViewBinding.zalmeFenVoucherCodeContainer.visibility = View.VISIBLE
                session.showCouponInput = false
                priceViewBinding.zalmeFenVoucherLoginContainer.visibility = View.GONE
            }
        } else {
            // Guests get only the phone code list; no account data is fetched.
            setupPhoneCodes(phoneCodeList)
        }
    }

    fun setupMasterpassTexts() {

        val text = Html.fromHtml(
            FlightTextUtils.getLocalizedHtml("masterpass_info_message")
        )

        val span = SpannableString(text)

        // Set Terms Of Use Text for Masterpass
        val masterpassTermsText = Html.fromHtml(
            FlightTextUtils.getLocalizedHtml("bus_masterpass_terms_and_conditions_text")
        )
        val masterpassTermsTextSpan = SpannableString(masterpassTermsText)

        (binding as CheckoutBinding).masterpassAddCardTextView.setLinksClickable(true)
        (binding as CheckoutBinding).masterpassAddCardTextView.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).masterpassAddCardTextView.setText(span, TextView.BufferType.SPANNABLE)
        (binding as CheckoutBinding).masterpassTermsCardTextView.setText(
            masterpassTermsTextSpan,
            TextView.BufferType.SPANNABLE
        )

        // The terms view's text set earlier is replaced by this underlined link, so only the link
        // remains.
        val linkSpanWhatIsMasterpass = UnderlinedLinkHelper.createUnderlinedLink(
            this,
            "what_is_masterpass_underline",
            MasterpassInfoAction(this, 0)
        )

        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setLinksClickable(true)
        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).whatIsMasterpassTextViewId.setText(
            linkSpanWhatIsMasterpass,
            TextView.BufferType.SPANNABLE
        )

        val linkSpanMasterpassTermsText = UnderlinedLinkHelper.createUnderlinedLink(
            this,
            "masterpass_term_of_use",
            MasterpassInfoAction(this, 1)
        )

        (binding as CheckoutBinding).masterpassTermsCardTextView.setLinksClickable(true)
        (binding as CheckoutBinding).masterpassTermsCardTextView.setMovementMethod(LinkMovementMethod.getInstance())
        (binding as CheckoutBinding).masterpassTermsCardTextView.setText(
            linkSpanMasterpassTermsText,
            TextView.BufferType.SPANNABLE
        )

        (binding as CheckoutBinding).masterpassAddCardTextView.text = FlightTextUtils.getLocalizedHtml(MASTERPASS_INFORMATION_KEY)
    }

    fun showPaymentOptions() {
        // Throws if the signal was never created; it tells listeners the Masterpass checkbox is
        // on.
        masterPassCheckBoxSignal!!.onNext(true)
        // Showing the options clears any chosen Masterpass card so the new page starts with none
        // selected.
        session.selectedMasterpassCard = null
        paymentOptionsFragment = PaymentOptionsFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Drops the previous entry from the back stack before the new options page goes in.
        supportFragmentManager.popBackStack()
        fragmentTransaction.replace(R.id.paymentOptionContainer, paymentOptionsFragment!!, null)
        fragmentTransaction.addToBackStack(null)
        // Committing while state may already be saved avoids a crash, at the cost of losing the
        // change if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun getMasterPassCheckBoxSignal(): UpsellSignal? = masterPassCheckBoxSignal

    // Answer of the first card payment page among the payment options, false when there is none.
    fun isCardPaymentSelected(): Boolean {
        // Throws if the options page has not been shown yet.
        for (fragment in paymentOptionsFragment!!.fragments) {
            if (fragment is BusCardPaymentFragment) {
                return fragment.isAppliedModifiersExist()
            }
        }
        return false
    }

    fun getMasterpass3DSecureDialog(): MasterpassDialog? = masterpass3DSecureDialog

    fun isCheckMasterpassTriggered() = isCheckMasterpassTriggered
}
