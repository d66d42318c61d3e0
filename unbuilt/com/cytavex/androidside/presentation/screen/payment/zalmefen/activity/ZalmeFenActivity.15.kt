package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.view.View
import android.widget.FrameLayout
import analytics.IntValueListener
import app.binding.BusPriceInfoBinding
import app.binding.CheckoutBinding
import app.zalmefen.card.PassengerInfoFragment
import app.zalmefen.card.PaymentOptionsFragment
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.ui.filter.setFormattedText
import account.viewmodel.AccountViewModel
import payment.upsell.UpsellInsuranceFragment
import payment.upsell.VipSupportFragment
import passenger.PassengerState
import signal.UpsellSignal
import org.bouncycastle.jcajce.provider.digest.a_2
import text.StringUtils
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.presentation.activity.CytavexActivity

class ZalmeFenActivity : CytavexActivity<CheckoutBinding>(), IntValueListener {
    private var voucherDiscountedPrice: Double = 0.0
    private var upsellPrice: Double = 0.0
    private var vipSupportPrice: Double = 0.0
    private var installmentPrice = 0.0
    private var priceForTicketDraftDouble = 0.0
    private var ticketDraftFinalPrice = 0.0
    private var purchaseTotalPrice = 0.0
    private var serviceFeePrice = 0.0
    private var priceTotalWithoutInstallment = 0.0
    private var serbiaTotalPrice = 0.0
    private var upsellPriceString: String? = null
    private var vipUpsellPriceString: String? = null
    private var couponDiscountAmount = 0.0
    private var withCouponTotalPriceString: String? = null
    private var totalPriceString: String? = null
    private var priceViewBinding: BusPriceInfoBinding? = null
    private var OTP_TRANSACTION_TYPE_PURCHASE = 1
    private var OTP_TRANSACTION_TYPE_REGISTER_CARD = 2
    private var OTP_TRANSACTION_TYPE_LINK_ACCOUNT = 0
    val otpTransactionTypePurchase: Int
        get() = OTP_TRANSACTION_TYPE_PURCHASE

    val otpTransactionTypeRegisterCard: Int
        get() = OTP_TRANSACTION_TYPE_REGISTER_CARD

    val otpTransactionTypeLinkAccount: Int
        get() = OTP_TRANSACTION_TYPE_LINK_ACCOUNT

    private var passengerInfoFragment: PassengerInfoFragment? = null
    private var dradeLorList: List<BusDradeLorOffer>? = null
    private var vipSupportFragment: VipSupportFragment? = null
    private var travelInsuranceFragment: UpsellInsuranceFragment? = null
    private var travelInsuranceLayout: FrameLayout? = null
    private var isLoginSignal: UpsellSignal? = null
    val loginSignal get() = isLoginSignal
    private var paymentOptionsFragment: PaymentOptionsFragment? = null
    private var selectedCurrencyCode: String? = null
    private var selectedJourneyCurrency: String? = null
    private var isCurrencyActive = false
    var masterpassPurchaseRefNo: String? = null
    var isMasterpass = false
    var membershipViewModel: AccountViewModel? = null
    var isTerminalUserHasContact = false

    // Resource id supplied to the base activity
    override fun getResourceId(): Int = 2131951621

    /**
     * Checks if Premium Branded Fare is available in the branded fare list.
     */
    fun hasPremiumDradeLor(): Boolean {
        return dradeLorList?.any {
            StringUtils.containsText(it.code, "BusPremiumDradeLor", false) && it.isAvailable
        } ?: false
    }

    /**
     * Checks if Prime Branded Fare is available in the branded fare list.
     */
    fun hasPrimeDradeLor(): Boolean {
        return dradeLorList?.any {
            StringUtils.containsText(it.code, "BusPrimeDradeLor", false) && it.isAvailable
        } ?: false
    }

    /**
     * Unified method to update price display throughout the entire view
     */
    fun updatePriceDisplay(isAnimate: Boolean): Unit = with(priceViewBinding!!) {
        // Calculate total price based on different scenarios
        when {
            // Branches are checked in order, so an applied voucher wins even when
            // priceForTicketDraftDouble is positive. The voucher total is ticketDraftFinalPrice,
            // not the draft double.
            voucherDiscountedPrice != 0.0 -> {
                // Voucher applied scenario
                purchaseTotalPrice = ticketDraftFinalPrice + installmentPrice
            }

            priceForTicketDraftDouble > 0 -> {
                // Standard scenario with ticket draft price
                purchaseTotalPrice = priceForTicketDraftDouble + installmentPrice
            }

            // Reached only when no voucher is applied and priceForTicketDraftDouble is zero or
            // negative.
            ticketDraftFinalPrice > 0 -> {
                // Fallback to ticket draft final price
                purchaseTotalPrice = ticketDraftFinalPrice + installmentPrice
            }

            else -> {
                // No positive draft price
                purchaseTotalPrice = ticketDraftFinalPrice
            }
        }

        // Add additional costs and calculate totals
        if (purchaseTotalPrice > 0) {
            // Extras are added only to a positive base, so a zero total stays zero and still
            // routes to the zero-price branch further down. Example: base 100 plus upsell 10, VIP
            // 5 and fee 2 gives 117.
            purchaseTotalPrice = upsellPrice + vipSupportPrice + serviceFeePrice + purchaseTotalPrice
            // This sum leaves out installmentPrice and serviceFeePrice, and it is refreshed only
            // when the total is positive. Otherwise it keeps the value from the previous call.
            priceTotalWithoutInstallment = ticketDraftFinalPrice + upsellPrice + vipSupportPrice
        }

        // Update price strings
        upsellPriceString = formatPrice(upsellPrice)
        // Both strings are formatted on every call, even when their rows end up hidden below.
        vipUpsellPriceString = formatPrice(vipSupportPrice)
        totalPriceString = formatPrice(purchaseTotalPrice)

        // The insurance row shows only when both a nonzero upsell price and an insurance fragment
        // exist. All other combinations hide it.
        if (upsellPrice != 0.0) {
            // Show travel insurance price
            if (travelInsuranceFragment != null) {
                cancellationGuaranteLabelTextView.visibility = View.VISIBLE
                cancellationGuarantePriceTextView.visibility = View.VISIBLE
                cancellationGuarantePriceTextView.text = upsellPriceString
            } else {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            }
        } else {
            // Hide travel insurance price
            if (travelInsuranceFragment != null) {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            } else {
                cancellationGuaranteLabelTextView.visibility = View.GONE
                cancellationGuarantePriceTextView.visibility = View.GONE
            }

        }

        // Handle VIP support display logic
        if (vipSupportPrice != 0.0) {
            // Show VIP support price
            if (vipSupportFragment != null) {
                // The VIP rows follow the same rule: visible only when the price is nonzero and
                // vipSupportFragment is present.
                vipUpsellLabelTextView.visibility = View.VISIBLE
                vipUpsellPriceTextView.visibility = View.VISIBLE
                vipUpsellPriceTextView.text = vipUpsellPriceString
            } else {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            }
        } else {
            // Hide VIP support price
            if (vipSupportFragment != null) {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            } else {
                vipUpsellLabelTextView.visibility = View.GONE
                vipUpsellPriceTextView.visibility = View.GONE
            }
        }

        // Update coupon price if applicable
        if (couponDiscountAmount != 0.0) {
            // purchaseTotalPrice already includes serviceFeePrice when the base was positive.
            // Example: total 117 with fee 2 and coupon 20 formats 139.
            withCouponTotalPriceString = formatPrice(
                purchaseTotalPrice + couponDiscountAmount + serviceFeePrice
            )
        }

        // Handle currency warning visibility
        if (isCurrencyActive) {
            // The warning depends on the session journey currency, but the TRY/TL equivalence
            // check below uses the cached selectedJourneyCurrency and selectedCurrencyCode fields.
            if (session.selectedGaldaVik.journey.currency != session.currencyReferenceCode) {
                // Currency mismatch
                if ((selectedJourneyCurrency == "TRY" && selectedCurrencyCode == "TL") ||
                    (selectedJourneyCurrency == "TL" && selectedCurrencyCode == "TRY")
                ) {
                    // TRY/TL equivalence - no warning needed
                    binding!!.currencyWarningTextView.visibility = View.GONE
                } else {
                    binding!!.currencyWarningTextView.visibility = View.VISIBLE

                    // Show appropriate currency warning
                    if (session.selectedGaldaVik.journey.currency == "TL" || session.selectedGaldaVik.journey.currency == "TRY") {
                        // Three arguments fill the warning template. The middle amount is draft
                        // plus upsell plus installment, formatted in TL with a left-to-right mark,
                        // and it leaves out VIP support and the service fee.
                        setFormattedText(
                            arrayOf<Any?>(
                                totalPriceString,
                                a_2.g(
                                    "\u200e",
                                    CurrencyFormatter.formatWithSuffix(
                                        ticketDraftFinalPrice + upsellPrice + installmentPrice,
                                        "TL"
                                    )
                                ),
                                totalPriceString
                            ),
                            3,
                            FlightTextUtils.getString("payment_currency_pos_warning_text"),
                            binding!!.currencyWarningTextView
                        )
                    } else {
                        // Non-TL journeys build the warning from serbiaTotalPrice converted by
                        // currencyRonDouble and shown with the session currency symbol.
                        val serbiaPriceText = String.format(
                            "%s %s",
                            CurrencyFormatter.formatAmount(
                                CurrencyFormatter.currencyRonDouble(
                                    serbiaTotalPrice,
                                    session.selectedGaldaVik.journey.currency
                                ).toDouble()
                            ),
                            session.currencySymbol
                        )
                        // The middle argument shows the unconverted serbiaTotalPrice with the raw
                        // journey currency code next to the converted text.
                        setFormattedText(
                            arrayOf<Any?>(
                                serbiaPriceText,
                                "$serbiaTotalPrice ${session.selectedGaldaVik.journey.currency}",
                                serbiaPriceText
                            ),
                            3,
                            FlightTextUtils.getString("payment_currency_pos_warning_text"),
                            binding!!.currencyWarningTextView
                        )
                    }
                }
            } else {
                // Same currency - no warning needed
                binding!!.currencyWarningTextView.visibility = View.GONE
            }
        } else {
            // Currency is not active
            binding!!.currencyWarningTextView.visibility = View.GONE
        }

        // Update all price text views at the end
        binding!!.purchasePriceTextView.text = totalPriceString
        // The same total string feeds the purchase button, the Google Pay label and the green
        // total, so these three always match.
        binding!!.googlePayTotalPriceText.text = totalPriceString
        totalPriceGreenTextView.text = totalPriceString

        // When a coupon is active, only totalPriceText shows the pre-coupon figure built above.
        // The other views keep the plain total.
        if (couponDiscountAmount != 0.0) {
            totalPriceText.text = withCouponTotalPriceString
        } else {
            totalPriceText.text = totalPriceString
        }

        // This runs no matter whether the currency feature is active, so the Serbia price view is
        // rewritten on every call.
        setFormattedText(
            arrayOf<Any?>(
                CurrencyFormatter.formatAmount(
                    CurrencyFormatter.currencyRonDouble(
                        serbiaTotalPrice,
                        session.selectedGaldaVik.journey.currency
                    ).toDouble()
                ), session.currencySymbol
            ), 2, "%s %s", binding!!.purchaseSerbiaPriceTextView
        )

        // Payment options visibility logic
        if (purchaseTotalPrice == 0.0) {
            // Total price is zero - disable payment options
            binding!!.paymentOptionsLayout.isClickable = false
            // At a zero total the options layout stops taking clicks and focus.
            binding!!.paymentOptionsLayout.isFocusable = false

            if (isAnimate) {
                // With isAnimate, a zero total sets options visibility to VISIBLE and a nonzero
                // total sets it to GONE. This line throws if paymentOptionsFragment is still null.
                paymentOptionsFragment!!.setOptionsVisibility(View.VISIBLE)
            }

            binding!!.masterpassContainer.visibility = View.GONE
            travelInsuranceLayout?.visibility = View.GONE
            binding!!.travelInsuranceCheckBox.visibility = View.GONE
            binding!!.travelInsuranceCheckboxTextView.visibility = View.GONE
            binding!!.priorityVipSupport.visibility = View.GONE
            // The installment is cleared only after the totals are computed, so it takes effect on
            // the next call.
            installmentPrice = 0.0
        } else {
            // Total price is non-zero - enable payment options
            binding!!.paymentOptionsLayout.isClickable = true
            binding!!.paymentOptionsLayout.isFocusable = true

            if (isAnimate) {
                paymentOptionsFragment!!.setOptionsVisibility(View.GONE)
            }

            // Both upsell sections are hidden first, then the branded-fare checks below turn them
            // back on selectively.
            travelInsuranceLayout?.visibility = View.GONE
            binding!!.priorityVipSupport.visibility = View.GONE

            val isBusDradeLorPurchased =
                dradeLorList?.any {
                    StringUtils.containsText(it.code, "BusStandardDradeLor", false) && it.isAvailable
                } ?: false

            // Order matters here: the standard fare is checked first, so prime or premium is only
            // considered when no available standard fare exists.
            when {
                isBusDradeLorPurchased -> {
                    travelInsuranceLayout?.visibility = View.VISIBLE
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }

                hasPrimeDradeLor() -> {
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }

                // An available premium fare with no standard or prime fare keeps both sections
                // hidden.
                hasPremiumDradeLor() -> {}
                else -> {
                    travelInsuranceLayout?.visibility = View.VISIBLE
                    // The voucher code text becomes visible only in this branch and is never
                    // hidden in this method.
                    galdaVikVoucherCodeText.visibility = View.VISIBLE
                    binding!!.priorityVipSupport.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Update passengers list
     */
    fun updatePassengers(list: List<Passenger>) {
        // Copying into a local allows a smart cast after the null check. With no fragment, the
        // list is ignored.
        val passengerInfoFragment = passengerInfoFragment
        if (passengerInfoFragment != null) {
            // One list instance is shared by the fragment's seat items and the session's saved
            // passengers, so a change through one shows up in the other.
            val passengerStates = ArrayList(list.map { PassengerState(it) })
            passengerInfoFragment.seatItems = passengerStates
            passengerInfoFragment.session.savedBusPassenger = passengerStates
            // Filters are refreshed after both assignments so they see the new list.
            passengerInfoFragment.updatePassengerFilters(true)
        }
    }
}
