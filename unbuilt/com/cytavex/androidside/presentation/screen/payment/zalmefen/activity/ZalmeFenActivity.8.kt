package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import analytics.IntValueListener
import android.graphics.Paint
import android.text.Spanned
import android.util.Log
import android.view.View
import app.crashreport.CrashlyticsHolder
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.currency2.ImageLoader
import app.currency2.LocaleUtils
import app.dateoption.adapter.ClickDispatcher
import app.loading.JourneyClickListener
import app.settings.RemoteConfigKeys
import app.ui.util.ColorUtils
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.presentation.activity.CytavexActivity
import signal.UpsellSignal
import java.util.Collections

class ZalmeFenActivity : CytavexActivity(), IntValueListener {

    private var isMasterpassOtpConfirmed: Boolean = false

    var updateInstallmentPriceSignal = UpsellSignal.create()
    var updateTicketDraftFinalPriceSignal = UpsellSignal.create()
    var upsellCheckSignal = UpsellSignal.create()
    var upsellCheckBoxSignal = UpsellSignal.create()
    var upsellCheckBoxSecondSignal = UpsellSignal.create()
    var updateUpsellPriceSignal = UpsellSignal.create()
    var updateVipUpsellPriceSignal = UpsellSignal.create()
    var isMasterpass = false
    var purchaseTotalPrice: Double = 0.0
    var paymentOptions: List<PaymentOption>? = null
    var priceTotalWithoutInstallment: Double = 0.0
    var masterpassPurchaseRefNo: String? = null

    private var totalPriceAllPassengers = 0.0

    /**
     * Stays 0.0 in this class unless it is assigned elsewhere.
     */
    private var passengerTicketDraft : Double = 0.0 // per-passenger price; 0.0 means each passenger's own price is used
    var otpTransactionType = -1
    private var dradeLorList = listOf<BusDradeLorOffer>()

    fun showGaldaVik(galdaVik: GaldaVik, passengers: List<Passenger>) {
        // Resets the running total, so calling this again for the same journey does not add the
        // passengers twice.
        totalPriceAllPassengers = 0.0


        // Any failure in reading the image key or loading the image is only reported to
        // Crashlytics. That includes the !! on a missing partner image URL. The rest of the
        // journey details still get filled in.
        try {
            val partnerImageUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.PARTNER_SMALL]
            ImageLoader.loadImageAutomatic(binding.journeyDetailLayout.galdaVikPartnerImageView, partnerImageUrl!!.replace("{id}", galdaVik.partnerId.toString()))
        } catch (e: Exception) {
            CrashlyticsHolder.getInstance().recordException(e)
        }

        binding.journeyDetailLayout.galdaVikTimeTextView.text = DateUtils2.convertDateStringToTime(galdaVik.journey.departure)
        binding.journeyDetailLayout.galdaVikDateTextView.text = DateUtils2.formatDate("dd MMMM EEE", DateUtils2.parseDateSafe(galdaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss"))

        // International routes get underlined, clickable origin and destination with an icon. The
        // boolean passed to JourneyClickListener tells origin (true) apart from destination
        // (false).
        if (!galdaVik.isDomesticRoute) {

            val wrappedDrawable = ColorUtils.DrawableLoader.getDrawable(this@ZalmeFenActivity, R.drawable.im_icon_bus_international)
            binding.journeyDetailLayout.galdaVikOriginTextView.text = underlineText(galdaVik.journey.origin)
            binding.journeyDetailLayout.galdaVikOriginTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
            binding.journeyDetailLayout.galdaVikOriginTextView.compoundDrawablePadding = 5
            binding.journeyDetailLayout.galdaVikDestinationTextView.text = underlineText(galdaVik.journey.destination)
            binding.journeyDetailLayout.galdaVikDestinationTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
            binding.journeyDetailLayout.galdaVikDestinationTextView.compoundDrawablePadding = 5
            binding.journeyDetailLayout.galdaVikOriginTextView.setOnClickListener(JourneyClickListener(4, galdaVik, this, true))
            binding.journeyDetailLayout.galdaVikDestinationTextView.setOnClickListener(JourneyClickListener(4, galdaVik, this, false))
        } else {
            binding.journeyDetailLayout.galdaVikOriginTextView.text = galdaVik.journey.origin
            binding.journeyDetailLayout.galdaVikDestinationTextView.text = galdaVik.journey.destination
        }

        var minPrice = 0.0
        for (p in session.busPassengers) {
            // A minPrice of 0.0 doubles as "not set yet". A passenger priced at exactly 0 is
            // therefore replaced by the next price rather than kept as the minimum. For example,
            // prices 0, 80 and 60 give 60.
            if ((minPrice == 0.0) || (minPrice > p.price.toDouble())) {
                minPrice = p.price.toDouble()
            }
        }
        showJourneyPrice(minPrice, galdaVik)

        binding.journeyDetailLayout.galdaVikPassengerCountTextView.setText(
                String.format(LocaleUtils.getCurrentLocale()
                        , "%d %s", passengers.size, FlightTextUtils.getLocalizedHtml("passenger")))


        val ss = ("(" + FlightTextUtils.getLocalizedHtml("bus_payment_journey_seat_info_seat_number_label") + " ")
        val stringBuilder = StringBuilder(ss)


        for (p in passengers) {

            // A non-zero passengerTicketDraft replaces every passenger's own price. For example,
            // three passengers with a draft of 50.0 total 150.0 whatever their prices are.
            if (passengerTicketDraft == 0.0) {
                totalPriceAllPassengers += p.price.toDouble()
            } else {
                totalPriceAllPassengers += passengerTicketDraft
            }
            val seatNumberAsString: Any = p.seat?:""
            stringBuilder.append(seatNumberAsString)
            // indexOf finds the first equal element. If two passengers compare equal, the
            // separator can be written or skipped at the wrong place.
            if ((passengers.indexOf(p) < (passengers.size - 1))) {
                stringBuilder.append(", ")
            }
            // The visibility set for the last passenger wins. The seat line shows only when that
            // passenger has a seat, even if earlier ones had seats.
            if (p.seat != null) {
                binding.journeyDetailLayout.galdaVikPassengerSeatInfoTextView.visibility = View.VISIBLE
            } else {
                binding.journeyDetailLayout.galdaVikPassengerSeatInfoTextView.visibility = View.GONE
            }
        }

        val content = stringBuilder.append(")")
        binding.journeyDetailLayout.galdaVikPassengerSeatInfoTextView.text = content
        updateTicketPrice(totalPriceAllPassengers, galdaVik)

        // The departure is parsed again here with the same pattern used for the date label, to
        // decide on the night-time warning. A null departure throws at this point.
        val departureDate = DateUtils2.parseDateSafe(galdaVik.journey.departure!!, "yyyy-MM-dd'T'HH:mm:ss")

        if (DateUtils2.isNightTime(departureDate)) {
            binding.journeyDetailLayout.galdaVikWarningLayout.visibility = View.VISIBLE
            binding.journeyDetailLayout.galdaVikWarningTextView.text = FormatUtils.formatNextDayInfo(departureDate, this, true)
        } else {
            binding.journeyDetailLayout.galdaVikWarningLayout.visibility = View.GONE
        }

        if (galdaVik.disableSingleSeatSelection) {
            val seatList = ArrayList<Int>()

            for (passenger in passengers) seatList.add(passenger.seat)
            Collections.sort(seatList)

            // Runs over adjacent pairs of the sorted seats, so one match is enough to show the
            // two-seat info. With fewer than two passengers the range is empty and nothing is
            // shown. For example, seats 14, 12, 13 sort to 12, 13, 14, and the pair 12 and 13
            // matches at once.
            for (i in 0 until seatList.size - 1) {
                if (seatList[i] + 1 == seatList[i + 1]) {
                    // adjacent seat numbers: show the two-seat info
                    binding.journeyDetailLayout.galdaVikInfoTwoSeat.visibility = View.VISIBLE
                    break
                }
            }
        }

        // Load DradeLor for bus detail
        val brandedFaresForDetail = galdaVik.brandedFaresForDetail
        if (brandedFaresForDetail.isNotEmpty()) {
            // Iterates the branded fares of the session's selected journey, not those of the
            // galdaVik argument. The argument's list only decides whether this branch runs at
            // all. Each element overwrites the same view, so the last element decides what shows.
            var selectedJourneys = session.selectedGaldaVik.brandedFaresForDetail
            for (element in selectedJourneys) {
                var branchFareType: Spanned? = null

                // The label search takes the first policy with a non-empty description, then falls
                // back to the first feature of policy type 1 with one. When neither is found the
                // label stays null and the plain cancellation text is used.
                run findLabel@{
                    element!!.policiesDradeLor?.forEach { policy ->
                        val description = policy.getGaldaVikPolicies().description
                        if (!description.isNullOrEmpty()) {
                            val policyType = policy.getGaldaVikPolicies().policyType
                            branchFareType = getDradeLorLabel(policyType, description)
                            return@findLabel
                        }
                    }
                    element.features?.forEach { feature ->
                        val description = feature.description
                        if (!description.isNullOrEmpty()) {
                            val policyType = feature.policyType
                            if (policyType == 1) {
                                branchFareType = getDradeLorLabel(policyType, description)
                                return@findLabel
                            }
                        }
                    }
                    branchFareType = null
                }

                if (branchFareType != null) {
                    binding.journeyDetailLayout.galdaVikCancellationOfsetTextview.apply {
                        visibility = View.VISIBLE
                        text = branchFareType
                    }
                } else {
                    binding.journeyDetailLayout.galdaVikCancellationOfsetTextview.visibility = View.GONE
                    updateCancellationOffsetText(galdaVik)
                }
            }
        } else {
            updateCancellationOffsetText(galdaVik)
        }


        if (galdaVik.isTimeZoneNotEqual) {
            binding.journeyDetailLayout.galdaVikTimeZoneContainer.visibility = View.VISIBLE

            binding.journeyDetailLayout.galdaVikTimeZoneText.text = String.format(FlightTextUtils.getLocalizedHtml("local_time_warning"))

        }
        if (galdaVik.hasBusShuttle) {
            binding.journeyDetailLayout.galdaVikBusShuttle.visibility = View.VISIBLE
        }
        // dradeLorList is never filled in this class. The branded fare selector shows only when
        // something else has set it before this runs.
        if (dradeLorList.isNotEmpty()){
            binding.journeyDetailLayout.llBusDradeLorLayout.visibility= View.VISIBLE
            binding.journeyDetailLayout.txtBusDradeLorSelection.text = FlightTextUtils.getLocalizedHtml("bus_branded_fare_package_select")
        }
    }

    fun confirmMasterpassOtp() {
        isMasterpassOtpConfirmed = true
    }


    fun showAnnouncement() {

        // A missing or malformed announcement config is only logged, and it leaves the
        // announcement views as they were before the failing step.
        try {
            val shouldShow = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.SHOW_ANNNOUNCEMENT]
            val description = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_TEXT]
            val url = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL]
            val urlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters[RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT]

            // The container is shown only for the exact string "1". Any other value, or a missing
            // value, hides it.
            binding.annoucementContainer.visibility = if (shouldShow == "1") View.VISIBLE else View.GONE

            binding.textviewAnnouncementDescription.text = description
            binding.textviewAnnouncementUrl.text = urlText

            binding.textviewAnnouncementUrl.setPaintFlags(binding.textviewAnnouncementUrl.paintFlags or Paint.UNDERLINE_TEXT_FLAG)

            binding.textviewAnnouncementUrl.setOnClickListener(
                    ClickDispatcher(this, 12, url)
            )
        } catch (e: Exception) {
            Log.e("announcementUISettings", e.localizedMessage)
        }
    }
}
