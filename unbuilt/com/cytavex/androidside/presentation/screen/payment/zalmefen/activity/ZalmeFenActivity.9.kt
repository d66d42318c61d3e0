package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import payment.upsell.UpsellInsuranceFragment

import analytics.IntValueListener
import app.currency2.UiUtils
import app.currency2.FlightTextUtils
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.presentation.activity.CytavexActivity
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import kotlin.math.abs
import app.binding.CheckoutBinding
import app.binding.ContactInfoBinding2

import model.PhoneCode
import signal.UpsellSignal
import app.busfare.BusDradeLorDialog
import app.insurance.BaseMvpFragment
import app.zalmefen.card.BusCardPaymentFragment
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.BusPassengerFragment
import app.zalmefen.card.PassengerInfoFragment

class ZalmeFenActivity : CytavexActivity<CheckoutBinding>(), IntValueListener {

    var userPhoneNationalCode: String? = null
    var userPhoneCodeValue: String? = null
    var passengerInfoFragment: PassengerInfoFragment? = null
    var travelInsuranceFragment: UpsellInsuranceFragment? = null
    var paymentOptionsFragment: PaymentOptionsFragment? = null
    var contactInfoBinding: ContactInfoBinding2? = null
    var travelInsuranceLayout: FrameLayout? = null
    var upsells: MutableList<String> = ArrayList<String>()
    var upsellCheckBoxSignalBool: Boolean = false
    var upsellVisibilitySignal: UpsellSignal? = null
    var upsellResponseSuccessSignal: UpsellSignal? = null
    private var ticketDraftFinalPrice: Double = 0.0
    private var serbiaTotalPrice: Double = 0.0
    private var phoneCodeList: ArrayList<PhoneCode>? = null

    private var lastSelectedDradeLor: BusDradeLorOffer? = null
    private var dradeLorList: MutableList<BusDradeLorOffer>? = null

    /**
     * Requires dradeLorList to be set; a null list throws before the empty check. Each selected
     * offer decides the badge text, colour and visibility of the priority support and insurance
     * rows, and a later selected offer overrides an earlier one's views.
     */
    fun updateDradeLorSelection() {
        if (dradeLorList!!.isNotEmpty()) {
            for (dradeLorOffer in dradeLorList!!) {
                if (dradeLorOffer.getType().equals("BusStandardDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        // Picks the first offer of this type, which need not be the same instance
                        // as the selected one when several offers share the type.
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusStandardDradeLor",
                                false
                            )
                        }
                        updateDradeLorViews()
                        continue
                    }
                }

                if (dradeLorOffer.getType().equals("BusPrimeDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusPrimeDradeLor",
                                false
                            )
                        }

                        val brandedNameLabel =
                            FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_prime_title")
                        binding!!.journeyDetailLayout.txtBusDradeLorName.text =
                            underlineText(brandedNameLabel)
                        binding!!.journeyDetailLayout.txtBusDradeLorName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.white
                            )
                        )
                        binding!!.journeyDetailLayout.busDradeLorBadgeBg.background =
                            ContextCompat.getDrawable(this, R.drawable.rounded_purple_rectangle)

                        binding?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.VISIBLE

                        // Marks the insurance upsell as checked and then hides its layout, so the
                        // prime fare keeps insurance selected without showing the option.
                        travelInsuranceFragment?.setUpsellChecked(true)

                        // The posted runnable has an empty body, so the 250 ms delay runs no work.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        }, 250)

                        // Priority VIP support is shown only for the prime fare; the premium
                        // branch hides it.
                        binding?.priorityVipSupport?.visibility = View.VISIBLE
                        travelInsuranceLayout?.visibility = View.GONE

                        continue
                    }
                }

                if (dradeLorOffer.getType().equals("BusPremiumDradeLor", false)) {
                    if (dradeLorOffer.isSelected()) {
                        lastSelectedDradeLor = dradeLorList!!.firstOrNull {
                            it.getType().equals(
                                "BusPremiumDradeLor",
                                false
                            )
                        }

                        val brandedNameLabel =
                            FlightTextUtils.getLocalizedHtml("dialog_bus_branded_fare_premium_title")
                        binding!!.journeyDetailLayout.txtBusDradeLorName.text =
                            underlineText(brandedNameLabel)
                        binding!!.journeyDetailLayout.txtBusDradeLorName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_F2A559
                            )
                        )
                        binding!!.journeyDetailLayout.busDradeLorBadgeBg.background =
                            ContextCompat.getDrawable(this, R.drawable.rounded_back_f2a559_10)

                        binding?.journeyDetailLayout?.busDradeLorInformation?.visibility = View.VISIBLE

                        // Unlike the prime branch, this uses a non-null assertion and throws if
                        // the insurance fragment has not been set.
                        travelInsuranceFragment!!.setUpsellChecked(true)

                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        }, 250)

                        binding?.priorityVipSupport?.visibility = View.GONE
                        travelInsuranceLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called with the keyboard's bottom margin; a positive value means the keyboard is open and
     * zero or less restores the layout.
     */
    override fun onValue(bottomMargin: Int) {
        // Moves the mail suggestion panel up by the margin so it sits above the keyboard.
        binding!!.mailSuggestionLayout.setTranslationY(-bottomMargin.toFloat())
        if (bottomMargin > 0) {
            val layoutParams = binding!!.rootScrollView.getLayoutParams()
            (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = bottomMargin
            binding!!.rootScrollView.setLayoutParams(layoutParams)
            val arr = IntArray(2)
            val currentFocus = getCurrentFocus()
            if (currentFocus != null) {
                currentFocus.getLocationInWindow(arr)
                // Distance in pixels from the focused view's top to the screen bottom; with a 2000
                // px display and the view at y 1500 this is 500.
                val viewAbsoluteY = getResources().getDisplayMetrics().heightPixels - arr[1]
                val defPadding: Int = UiUtils.dpToPx(this, 30f)
                // Scrolls by minus the gap between that distance and the margin, plus 30 dp of
                // padding. With 500 px, an 800 px margin and 90 px padding the scroll is -300 + 90
                // = -210.
                binding!!.rootScrollView.smoothScrollBy(
                    0,
                    (-abs((viewAbsoluteY - bottomMargin).toDouble()) + defPadding).toInt()
                )
            }
            // Suggestions appear only while the mail field has focus; typing in other fields keeps
            // them hidden.
            if (contactInfoBinding!!.contactInfoMailInputLayout.inputEditText.isFocused()) {
                binding!!.mailSuggestionLayout.setVisibility(View.VISIBLE)
            }
            return
        }
        val layoutParams2 = binding!!.rootScrollView.getLayoutParams()
        (layoutParams2 as ConstraintLayout.LayoutParams).bottomMargin = 0
        binding!!.rootScrollView.setLayoutParams(layoutParams2)
        binding!!.mailSuggestionLayout.setVisibility(View.GONE)
    }

    fun observePhoneInput() {
        addDisposable(contactInfoBinding!!.contactInfoPhoneInputLayout.inputEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val i = event.type
                // Only events of type 0 carry a country change; other event types leave the stored
                // phone codes untouched.
                if (i == 0) {
                    this.userPhoneNationalCode =
                        event.countryNationalCode
                    this.userPhoneCodeValue =
                        event.countryCallingCode
                }
            })
    }

    fun showCancellationDialog(message: String?) {
        val dialog = BusDradeLorDialog(message)
        // Uses the field's current value, which stays 0 unless assigned elsewhere in the class.
        dialog.setCancellationInMinutes(cancellationAllowanceMinutes)
        dialog.showDialog(supportFragmentManager, dialog.tag)
    }

    private var cancellationAllowanceMinutes = 0
    fun validatePaymentOptions(): Boolean {
        // When the bank card container is visible, its form alone is validated and the pager page
        // is ignored.
        if (paymentOptionsFragment!!.binding.containerBankCreditCard.visibility == View.VISIBLE) {
            return paymentOptionsFragment!!.creditCardFragment.validateCardInputs()
        } else {
            val page: BaseMvpFragment? =
                paymentOptionsFragment!!.pagerAdapter.getPage(paymentOptionsFragment!!.binding.paymentOptionsViewPager.getCurrentItem()) as BaseMvpFragment?
            if (page is BusCardPaymentFragment) {
                return page.validateCardInputs()
            }
        }
        return true
    }

    fun selectPhoneCode(code: String) {
        // Every matching entry is marked selected and the last match sets the spinner. Entries
        // that do not match are not cleared, so earlier selections stay true.
        for (i in 0 until phoneCodeList!!.size) {
            val phoneCode = phoneCodeList!![i]
            // Compares after removing "+", so the code must be passed without a plus, for example
            // "90" matches "+90".
            if (phoneCode.Value.replace("+", "") == code) {
                contactInfoBinding!!.contactPhoneCodeSpinner.setSelection(i)
                userPhoneCodeValue = phoneCodeList!![i].Value
                userPhoneNationalCode = phoneCodeList!![i].Code
                phoneCodeList!![i].Selected = true
            }
        }
    }

    fun setSerbiaTotalPrice(serbiaTotalPrice: Double) {
        this.serbiaTotalPrice = serbiaTotalPrice
    }

    fun setTicketDraftFinalPrice(ticketDraftFinalPrice: Double) {
        this.ticketDraftFinalPrice = ticketDraftFinalPrice
    }

    fun validatePassengerInfo(): Boolean {
        val fragment = passengerInfoFragment!!
        // Stops at the first invalid passenger so that only one error page is brought into view.
        for (i in 0 until fragment.passengerFragments.size) {
            val page =
                fragment.passengerFragments[i] as BusPassengerFragment
            if (!page.validateInputs()) {
                // With a single passenger there is no pager to move, so only the inputs show their
                // errors.
                if (fragment.passengerFragments.size > 1) {
                    fragment.binding.passengerInfoPassengersViewPager.selectPage(i, false)
                    fragment.passengerIndicatorAdapter.setSelectedIndex(i)
                    fragment.passengerIndicatorAdapter.notifyDataSetChanged()
                }
                return false
            }
        }
        return true
    }

    fun validateContactInfo(): Boolean {
        if (!validatePhoneNumber()) {
            // The phone is checked before the mail, so when both are invalid only the phone field
            // gets error status 9.
            contactInfoBinding!!.contactInfoPhoneInputLayout.setStatus(9)
            return false
        }

        if (!contactInfoBinding!!.contactInfoMailInputLayout.isInputValid()) {
            contactInfoBinding!!.contactInfoMailInputLayout.setStatus(9)
            // The mail field needs an explicit view refresh after its status changes; the phone
            // path does not call one.
            contactInfoBinding!!.contactInfoMailInputLayout.updateStatusView()
            return false
        }
        return true
    }


}
