/*
 * Describes one installment option parsed from JSON, where SerializedName maps the hyphenated or
 * underscored keys, and is Parcelable so it can travel in a Bundle or Intent.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var, so an option can be marked after parsing, and it still counts in
 * equals and hashCode.
 */
@Parcelize
data class InstallmentModel(
    @SerializedName("installment-count")
    val installmentCount: Int,
    @SerializedName("total-amount")
    val installmentTotalAmount: Double,
    @SerializedName("installment-amount")
    val installmentAmount: Double,
    @SerializedName("terminal_id")
    val terminalId: Int,
    val name: String?,
    val network: String?,
    val icaCode: String?,
    val rank: Int,
    @SerializedName("installment-commission-rate")
    val installmentCommissionRate: Float,
    var isSelected: Boolean = false,
) : Parcelable
