/*
 * Bundles a price summary's titles, currency code, total, two nested payment parts and optional
 * extras into a Parcelable whose parcel code @Parcelize generates.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllPriceDetails(
    val cardTitle: String,
    val currencyCode: String,
    val totalPriceTitle: String,
    val totalPrice: Double,
    val cardPaymentInfo: CardPaymentInfo,
    val officePaymentInfo: OfficePaymentInfo,
    val extras: String?
) : Parcelable
