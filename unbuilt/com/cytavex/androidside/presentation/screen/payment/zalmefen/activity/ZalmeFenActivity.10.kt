package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import analytics.IntValueListener
import app.binding.CheckoutBinding
import databinding.ContactInfoBinding
import databinding.PaymentOptionsBinding
import app.zalmefen.card.BusCardPaymentFragment
import app.zalmefen.card.BusPassengerFragment
import app.zalmefen.card.PaymentOptionsFragment
import app.zalmefen.card.PassengerInfoFragment
import localization.getLocalizedHtml
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PaymentOption
import com.cytavex.androidside.domain.entity.PurchasePaymentCard
import com.cytavex.androidside.domain.model.GaldaVikShuttleResponseDataModel
import com.cytavex.androidside.presentation.activity.CytavexActivity

/**
 * Payment screen for a bus journey: turns the passenger, contact and payment-option inputs into
 * the values sent for purchase, and fills the cancellation/change text.
 */
class ZalmeFenActivity: CytavexActivity(), IntValueListener {

    /**
     * When non-zero, this price replaces every passenger's session price in buildPassengerList2;
     * 0.0 means the session prices are kept.
     */
    private var passengerTicketDraft = 0.0
    private var passengerInfoFragment: PassengerInfoFragment? = null

    private var paymentOptionsFragment: PaymentOptionsFragment? = null

    private var contactInfoBinding: ContactInfoBinding? = null

    private var selectedShuttle: GaldaVikShuttleResponseDataModel? = null

    private var phoneUtil: PhoneNumberUtil? = null
    private var isValidPhone: Boolean = false
    private var userPhoneCodeValue: String? = null
    private var userPhoneNationalCode: String? = null


    /**
     * Builds one Passenger per session bus passenger, merging fragment input with session data,
     * then replaces session.busPassengers with the result. Returns an empty list when there is no
     * session or no passengers.
     */
    fun buildPassengerList2(): ArrayList<Passenger> {
        val passengers = ArrayList<Passenger>()
        session?.let { session ->
            val busPassengers = session.busPassengers

            if (busPassengers != null && !busPassengers.isEmpty()) {
                val passengerInfoDatas = ArrayList<Passenger>()
                // The i-th fragment is read for the i-th session passenger, so there must be at
                // least as many passenger fragments as session passengers or the indexing below
                // fails.
                for (passengerFragment in passengerInfoFragment!!.passengerFragments as ArrayList<BusPassengerFragment>) {
                    passengerInfoDatas.add(passengerFragment.getPassengerInfo())
                }
                val selectedJourney = session.selectedGaldaVik

                // Indexes session.busPassengers before it is overwritten at the end, so every read
                // below still sees the original entries.
                for (i in 0 until session.busPassengers.size) {

                    val passenger = Passenger()

                    // Phone and country code are only set when a dialing code has been chosen;
                    // otherwise phone stays at its default while phoneNationalNumber is still
                    // filled below.
                    if (!TextUtils.isEmpty(userPhoneCodeValue)) {

                        // "+90 " would become "90", which is then prefixed to the typed number,
                        // e.g. "90" + "5321234567".
                        val phoneCountryCode = userPhoneCodeValue!!.replace("+", "").replace(" ", "")
                        if (!TextUtils.isEmpty(contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString())) {
                            passenger.phone = "$phoneCountryCode${contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()}"
                            passenger.phoneCountryCode = phoneCountryCode
                            observePhoneInput()
                        } else {
                            passenger.phone = ""
                        }
                    }

                    passenger.phoneNationalNumber = contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()
                    passenger.email = contactInfoBinding!!.contactInfoMailInputLayout.getInputString()
                    passenger.name = passengerInfoDatas[i].name
                    passenger.journey = session.selectedGaldaVik.id.toString()
                    passenger.seat = session.busPassengers[i].seat
                    if (passengerTicketDraft == 0.0)
                        passenger.price = session.busPassengers[i].price
                    else
                        passenger.price = passengerTicketDraft
                    passenger.serviceFee = session.selectedGaldaVik.markupFee
                    // A missing nationality falls back to the localized default country code.
                    passenger.nationality = if (passengerInfoDatas[i].nationality == null) getLocalizedHtml("default_country_code_for_nationality") else passengerInfoDatas[i].nationality
                    passenger.govId = passengerInfoDatas[i].govId
                    passenger.foreignGovId = passengerInfoDatas[i].foreignGovId
                    passenger.passportNo = passengerInfoDatas[i].passportNo

                    // One shuttle chosen for the whole journey applies to every passenger unless
                    // the journey asks for a shuttle stop per passenger.
                    val shuttleCode = if (!selectedJourney.showShuttleStopsByPassenger && selectedShuttle != null) selectedShuttle!!.shuttleCode else passengerInfoDatas[i].shuttleInfo
                    passenger.shuttleInfo = shuttleCode

                    passenger.passportExpirationDate = passengerInfoDatas[i].passportExpirationDate

                    // With branded fares, gender is always sent as false and the seat selection
                    // method is sent; without them, the session passenger's gender is kept.
                    if (selectedJourney.brandedFaresForDetail.size != 0){

                        val selectedFare : GaldaVikBrandedFares? = when {
                            // With several fares the one marked selected is used; if none is
                            // marked, no dradeLorCode is set. With exactly one, that one is
                            // used.
                            selectedJourney.brandedFaresForDetail.size > 1 -> selectedJourney.brandedFaresForDetail.firstOrNull { it.isSelectTicket == true }
                            else -> selectedJourney.brandedFaresForDetail.firstOrNull()
                        }

                        passenger.gender = false
                        selectedFare?.let {
                            passenger.dradeLorCode= it.code
                        }

                        passenger.seatSelectionMethod = session.hasSeatSelectionVariable

                    }else{


                        passenger.gender = session.busPassengers[i].gender

                    }

                    passenger.type = session.busPassengers[i].type

                    passenger.finalPrice = session.busPassengers[i].finalPrice
                    // Birth date comes from the form first, then from the session passenger, else
                    // null, so an empty string is never sent.
                    if (!TextUtils.isEmpty(passengerInfoDatas[i].birthDate)) {
                        passenger.birthDate = passengerInfoDatas[i].birthDate
                    } else {
                        if (!TextUtils.isEmpty(session.busPassengers[i].birthDate)) {
                            passenger.birthDate =
                                session.busPassengers[i].birthDate
                        } else {
                            passenger.birthDate = null
                        }
                    }

                    if(!TextUtils.isEmpty(passengerInfoDatas[i].hesCode)){
                        passenger.hesCode = passengerInfoDatas[i].hesCode
                    }

                    passengers.add(passenger)
                }

                // Overwrites the session list, so calling this again reads the rebuilt passengers,
                // including any passengerTicketDraft price already applied.
                session.busPassengers = passengers

            }
        }
        return passengers
    }

    fun setUserPhoneNationalCode(userPhoneNationalCode: String?) {
        this.userPhoneNationalCode = userPhoneNationalCode
    }

    /**
     * Parses dialing code plus typed number with the national region as the default region, and
     * requires both libphonenumber validity and the input layout's own validation. On failure the
     * input is switched to status 9 and redrawn; a parse error only logs and returns false without
     * changing the input status.
     */
    fun validatePhoneNumber(): Boolean {
        try {
            val phoneNumberProto = phoneUtil!!.parse(
                "$userPhoneCodeValue${contactInfoBinding!!.contactInfoPhoneInputLayout.getInputString()}",
                userPhoneNationalCode
            )

            isValidPhone = phoneUtil!!.isValidNumber(phoneNumberProto)

            if (isValidPhone && contactInfoBinding!!.contactInfoPhoneInputLayout.validate()) {
                return true
            } else {
                contactInfoBinding!!.contactInfoPhoneInputLayout.setStatus(9)
                contactInfoBinding!!.contactInfoPhoneInputLayout.refreshStatus()
            }
        } catch (e: NumberParseException) {
            Log.e(" was thrown: ", e.toString())
        }
        return false
    }

    /**
     * A visible bank credit card container means the credit card form is used; otherwise the first
     * BusCardPaymentFragment among the option fragments builds the card.
     */
    fun getSelectedPaymentCard(): PurchasePaymentCard {
        if ((paymentOptionsFragment!!.binding as PaymentOptionsBinding).containerBankCreditCard.visibility == View.VISIBLE) {
            return paymentOptionsFragment!!.creditCardFragment.buildPaymentCard()
        } else {
            paymentOptionsFragment!!.fragments.iterator().forEach { (it as? BusCardPaymentFragment)?.let { return it.buildPaymentCard() } }
        }
        // No card payment fragment is available
        throw NullPointerException()
    }

    /**
     * Builds "<bold label>:" followed by a sentence on how long before departure the ticket can be
     * opened, changed or cancelled. An info text from the journey takes precedence over the
     * offset-based wording.
     */
    fun updateCancellationOffsetText(galdaVik: GaldaVik) {
        val htmlText = Html.fromHtml(
                "<b>" + getLocalizedHtml(
                        "bus_payment_ticket_transactions_text"
                ) + ":</b>"
        )
        var hesText = ""
        // Each flag tells whether the offset is still usable before departure; the combination of
        // the three picks which localized sentence is shown.
        var isInOpenOffset = isTimeLimitReached(galdaVik.openOffset, galdaVik.journey.departure)
        var isInCancelOffset = isTimeLimitReached(galdaVik.cancellationOffset, galdaVik.journey.departure)
        var isInChangeOffset = isTimeLimitReached(galdaVik.changeOffset, galdaVik.journey.departure)
        // No info text and a zero cancellation offset hides the text view entirely; the label is
        // still set on it.
        if (galdaVik.cancellationOffsetInfoText == null && galdaVik.cancellationOffset == 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout.galdaVikCancellationOfsetTextview.visibility = View.GONE
            hesText = ""
        } else if (galdaVik.cancellationOffsetInfoText != null && galdaVik.cancellationOffset == 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            hesText = " " + Html.fromHtml(galdaVik.cancellationOffsetInfoText)
        } else if (galdaVik.cancellationOffsetInfoText != null && galdaVik.cancellationOffset > 0) {
            (binding!! as CheckoutBinding).journeyDetailLayout.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            hesText = " " + Html.fromHtml(galdaVik.cancellationOffsetInfoText)
        } else {
            (binding!! as CheckoutBinding).journeyDetailLayout.galdaVikCancellationOfsetTextview.visibility = View.VISIBLE
            // When all three apply, sentences with shared values are merged so equal offsets are
            // stated once, e.g. open=change=cancel=24 gives the common text with 24.
            if (isInOpenOffset && isInChangeOffset && isInCancelOffset) {
                if (galdaVik.openOffset == galdaVik.changeOffset && galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_common_text"
                            ), galdaVik.changeOffset
                    )
                } else if (galdaVik.openOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_change_common_cancel_diff"
                            ), galdaVik.openOffset, galdaVik.cancellationOffset
                    )
                } else if (galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_different"
                            ), galdaVik.cancellationOffset, galdaVik.changeOffset
                    )
                } else if (galdaVik.cancellationOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_cancel_and_change_common_open_diff"
                            ), galdaVik.cancellationOffset, galdaVik.openOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_all_different"
                            ), galdaVik.openOffset, galdaVik.changeOffset, galdaVik.cancellationOffset
                    )
                }
            } else if (isInOpenOffset && !isInCancelOffset && !isInChangeOffset) {
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_open"
                        ), galdaVik.openOffset
                )
            } else if (!isInOpenOffset && isInCancelOffset && !isInChangeOffset) {
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_cancel"
                        ), galdaVik.cancellationOffset
                )
            } else if (!isInOpenOffset && !isInCancelOffset && isInChangeOffset) {
                hesText = " " + String.format(
                        getLocalizedHtml(
                                "bus_payment_ticket_transactions_just_change"
                        ), galdaVik.changeOffset
                )
            } else if (!isInOpenOffset && isInCancelOffset && isInCancelOffset) {
                if (galdaVik.changeOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_cancel"
                            ), galdaVik.cancellationOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_cancel_different"
                            ), galdaVik.cancellationOffset, galdaVik.changeOffset
                    )
                }
            } else if (isInOpenOffset && !isInCancelOffset && isInChangeOffset) {
                if (galdaVik.openOffset == galdaVik.changeOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_open"
                            ), galdaVik.openOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_change_and_open_different"
                            ), galdaVik.openOffset, galdaVik.changeOffset
                    )
                }
            } else if (isInOpenOffset && isInCancelOffset && !isInChangeOffset) {
                if (galdaVik.openOffset == galdaVik.cancellationOffset) {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_cancel"
                            ), galdaVik.cancellationOffset
                    )
                } else {
                    hesText = " " + String.format(
                            getLocalizedHtml(
                                    "bus_payment_ticket_transactions_open_and_cancel_different"
                            ), galdaVik.openOffset, galdaVik.cancellationOffset
                    )
                }
            } else {
                hesText = " " + getLocalizedHtml(
                        "bus_payment_ticket_transactions_no_change"
                )
            }
        }

        // concat keeps the bold span from the HTML label while appending the plain sentence.
        val finalText = TextUtils.concat(htmlText, hesText)
        (binding!! as CheckoutBinding).journeyDetailLayout.galdaVikCancellationOfsetTextview.text = finalText
    }

    /**
     * Returns null when there is no options fragment or no options. A visible credit card
     * container means "Card"; a "Card" option paired with a selected Masterpass card is reported
     * as a ThirdParty option with id 1012; otherwise the option on the current pager page is
     * returned.
     */
    fun getSelectedPaymentOption(): PaymentOption? {
        if (paymentOptionsFragment != null) {
            if (paymentOptionsFragment!!.adapter.dataList.isEmpty()) {
                return null
            }
            return if ((paymentOptionsFragment!!.binding as PaymentOptionsBinding).containerBankCreditCard.visibility == View.VISIBLE) {
                PaymentOption("Card")
            } else if ((paymentOptionsFragment!!.adapter.dataList.get(
                            (paymentOptionsFragment!!.binding as PaymentOptionsBinding).paymentOptionsViewPager.currentItem
                    ) as PaymentOption).type.equals("Card") && paymentOptionsFragment!!.session.selectedMasterpassCard != null
            ) {
                // Masterpass card
                PaymentOption(1012, "ThirdParty")
            } else paymentOptionsFragment!!.adapter.dataList.get(
                    (paymentOptionsFragment!!.binding as PaymentOptionsBinding).paymentOptionsViewPager.currentItem
            ) as PaymentOption
        }
        return null
    }

}
