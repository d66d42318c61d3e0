/*
 * Holds invoice billing details as Parcelable data, and country defaults to Türkiye when the
 * constructor call leaves it out.
 */
package com.cytavex.androidside.car.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceData(
    @SerializedName("Address")
    val address: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TaxOffice")
    val taxOffice: String,
    @SerializedName("TaxNumber")
    val taxNumber: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("District")
    val district: String,
    @SerializedName("Country")
    val country: String = "Türkiye"
) : Parcelable {

    /**
     * With title T, taxNumber 9 and address A, this returns "T (9)" with "A" on a second line and
     * drops every other field.
     */
    override fun toString(): String {
        return "$title ($taxNumber)\n$address"
    }
}
