/*
 * Parcelable card payment total whose detail lines default to an empty list.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class CardPaymentInfo(
    val totalAmount: Double,
    val details: List<Details> = ArrayList()
): Parcelable
