package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import analytics.AnalyticsLabels
import analytics.TrackedScreen
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.cytavex.androidside.domain.entity.VoucherResponse
import com.cytavex.androidside.presentation.activity.CytavexActivity
import databinding.PriceViewBinding
import app.zalmefen.card.PaymentOptionsFragment
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils

// Bus payment screen: voucher application, price and currency values, and analytics events.
class ZalmeFenActivity : CytavexActivity(), TrackedScreen {

    private var priceViewBinding: PriceViewBinding? = null

    // Price and flow state
    private var ticketDraftFinalPrice = 0.0
    private var purchaseTotalPrice = 0.0
    private var serbiaTotalPrice = 0.0
    private var couponDiscountAmount = 0.0
    private var serviceFeePrice = 0.0
    private var totalPriceAllPassengers = 0.0
    private var installmentPrice = 0.0

    // Payment options fragment (receives the amount to pay)
    private var paymentOptionsFragment: PaymentOptionsFragment? = null

    private var selectedCurrencyCode: String? = null
    private var isCurrencyActive = false
    private var isCheckMasterpassTriggered = false

    // Applies an accepted voucher: updates the prices and shows the discount rows.
    fun applyVoucherResponse(voucherResponse: VoucherResponse) {
        val discountedPrice = voucherResponse.result.discountedPrice
        this.ticketDraftFinalPrice = discountedPrice.toDouble()
        couponDiscountAmount = voucherResponse.result.discountAmount.toDouble()
        if (serbiaTotalPrice != 0.0) {
            serbiaTotalPrice = voucherResponse.result.discountedPrice.toDouble()
        }
        paymentOptionsFragment!!.setAmount(
            purchaseTotalPrice - voucherResponse.result.discountAmount.toDouble()
        )
        if (purchaseTotalPrice == voucherResponse.result.discountAmount) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }
        if (voucherResponse.result.discountedPrice == 0.0) {
            updatePriceDisplay(true)
        } else {
            updatePriceDisplay(false)
        }
        priceViewBinding!!.totalPriceText.paintFlags =
            priceViewBinding!!.totalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        priceViewBinding!!.galdaVikVoucherPriceTextView.text =
            voucherResponse.result.successText
        priceViewBinding!!.couponPriceTextView.text =
            formatPrice(voucherResponse.result.discountAmount.toDouble())
        priceViewBinding!!.totalPriceGreenLabelTextView.text =
            FlightTextUtils.getLocalizedHtml("voucher_description_text_label")
        priceViewBinding!!.totalPriceGreenLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.totalPriceGreenTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponLabelTextView.visibility = View.VISIBLE
        priceViewBinding!!.couponPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherPriceTextView.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.visibility = View.VISIBLE
        priceViewBinding!!.galdaVikVoucherDescriptionInfoText.text =
            voucherResponse.result.detailText
        priceViewBinding!!.galdaVikVoucherCodeDeleteText.text = String.format(
            FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"),
            voucherResponse.result.couponCode
        )
        priceViewBinding!!.galdaVikVoucherDescriptionInfoImage.setOnClickListener {
            priceViewBinding!!.galdaVikVoucherDescriptionInfoContainer.visibility = View.VISIBLE
        }
        trackMasterPassConnect(
            voucherResponse.result.discountAmount.toDouble().toLong(),
            "Voucher", "Open Ticket", "AddSuccess"
        )
    }

    fun getSelectedCurrencyCode(): String? {
        return selectedCurrencyCode
    }

    fun trackPurchaseEvent(eventName: String) {
        val ticketCurrency = session.selectedGaldaVik.journey.currency
        val currencyReferenceCode = session.currencyReferenceCode

        val regionPrice = if (ticketCurrency != currencyReferenceCode)
            CurrencyFormatter.convertFromCode(session.finalPrice, session.selectedGaldaVik.journey.currency)
        else
            session.finalPrice

        val stayPrice = if (ticketCurrency != "")
            CurrencyFormatter.convertFromCode(regionPrice, session.currencyReferenceCode)
        else
            session.finalPrice

        val selectedGaldaVik = session.selectedGaldaVik
        val productName = AnalyticsLabels.productName(
            selectedGaldaVik.originLocation, selectedGaldaVik.destinationLocation, ""
        )
        val partnerName = selectedGaldaVik.partnerName
        val journey = selectedGaldaVik.journey
        val origin = journey.origin
        val destination = journey.destination
        val dateIn = DateUtils2.convertFormat(journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "")
        val timeIn = DateUtils2.formatTime(session.selectedGaldaVik.journey.departure)
        val originLocation = selectedGaldaVik.originLocation
        val destinationLocation = selectedGaldaVik.destinationLocation
        val busCategory = if (FlightTextUtils.isNullOrEmpty(selectedGaldaVik.busType))
            session.selectedGaldaVik.busTypeName
        else
            session.selectedGaldaVik.busType
        val peopleCount = session.busPassengers.size.toString()
        val genders = FlightTextUtils.getPassengerGenders(session.busPassengers)
        val selectedSeatsForEvents = session.selectedSeatsForEvents
        val finalPrice = session.finalPrice
        val selectedCurrencyValue = regionPrice!!
        val referenceValue = stayPrice!!

        val bundle = Bundle()
        bundle.putString("product_name", productName)
        bundle.putString("product_brand", partnerName)
        bundle.putString("origin_location", origin)
        bundle.putString("destination_location", destination)
        bundle.putString("date_in", dateIn)
        bundle.putString("time_in", timeIn)
        bundle.putString("origin", originLocation)
        bundle.putString("destination", destinationLocation)
        bundle.putString("cd_category_1", busCategory)
        bundle.putString("cd_category_2", selectedSeatsForEvents)
        bundle.putString("people_count", peopleCount)
        bundle.putString("gender", genders)
        bundle.putString("cd_value", referenceValue.toString())
        bundle.putString("cd_currency", "")
        bundle.putString("selectedcur_value", selectedCurrencyValue.toString())
        bundle.putString("selectedcur_currency", currencyReferenceCode)
        bundle.putString("original_value", finalPrice.toString())
        bundle.putString("original_currency", ticketCurrency)
        logEvent(eventName, bundle)
    }

    fun getSerbiaTotalPrice(): Double {
        return serbiaTotalPrice
    }

    fun trackBeginCheckout() {
        val bundle = Bundle()
        bundle.putString("quantity", "1")
        bundle.putString("currency", session.selectedGaldaVik.journey.currency)
        val internetPrice = session.selectedGaldaVik.journey.internetPrice
        bundle.putDouble("price", internetPrice.toDouble())
        bundle.putString("origin", session.lastSearchedOriginBusLocation.id.toString())
        bundle.putString("destination", session.lastSearchedDestinationBusLocation.id.toString())
        bundle.putString(
            "start_date",
            DateUtils2.convertFormat(session.selectedGaldaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        )
        bundle.putString("content_type", "bus")
        bundle.putString("number_of_passengers", session.busPassengers.size.toString())
        logEvent("begin_checkout", bundle)
    }

    fun getServiceFeePrice(): Double {
        return serviceFeePrice
    }

    fun setCheckMasterpassTriggered(triggered: Boolean) {
        isCheckMasterpassTriggered = triggered
    }

    fun getTicketDraftFinalPrice(): Double {
        return ticketDraftFinalPrice
    }

    fun setCurrencyActive(active: Boolean) {
        isCurrencyActive = active
    }

    fun getTotalPriceAllPassengers(): Double {
        return totalPriceAllPassengers
    }

    fun setInstallmentPrice(price: Double) {
        installmentPrice = price
    }

    fun formatPrice2(price: Double): String {
        return if (session.activeCurrencyOptional.get().symbolOnRight && session.selectedAppLanguage != "") {
            String.format(
                "",
                CurrencyFormatter.formatOptionalSymbol(price, true),
                session.currencySymbol
            )
        } else {
            String.format(
                "",
                session.currencySymbol,
                CurrencyFormatter.formatOptionalSymbol(price, true)
            )
        }
    }
}
